/*
 * One entry of the recent-chat list: an index id, the unread flag, the last P2PChatMsg and the
 * peer's NearChatInfo.
 */
package com.fenberix.im.sdk.lib.model.friend;

import com.fenberix.im.sdk.lib.model.cloud.P2PChatMsg;

/**
 * 最近聊天列表信息
 *
 */
public class ImRecentContactList {
    private int endId;//聊天列表索引id
    /**
     * Declared int, so nothing stops values other than 0 and 1 from being stored.
     */
    private int unRead;//未读信息(0:已读末读:1)
    private P2PChatMsg chatMsg;
    private NearChatInfo chatInfo;
    
	public ImRecentContactList() {
		super();
	}
	public ImRecentContactList(int endId, int unRead, P2PChatMsg chatMsg,
			NearChatInfo info) {
		super();
		this.endId = endId;
		this.unRead = unRead;
		this.chatMsg = chatMsg;
		// The parameter is named info, so the field is assigned without this. Renaming the
		// parameter to chatInfo would turn this into a self-assignment and leave the field null.
		chatInfo = info;
	}
	public NearChatInfo getChatInfo() {
		return chatInfo;
	}
	public P2PChatMsg getChatMsg() {
		return chatMsg;
	}
	public int getEndId() {
		return endId;
	}
	public int getUnRead() {
		return unRead;
	}
	public void setChatInfo(NearChatInfo info) {
		chatInfo = info;
	}
	public void setChatMsg(P2PChatMsg chatMsg) {
		this.chatMsg = chatMsg;
	}
	public void setEndId(int endId) {
		this.endId = endId;
	}
	public void setUnRead(int unRead) {
		this.unRead = unRead;
	}
	@Override
	public String toString() {
		return "ImRecentContactList [endId=" + endId + ", unRead=" + unRead
				+ ", chatMsg=" + chatMsg + ", chatInfo=" + chatInfo + "]";
	}
}
