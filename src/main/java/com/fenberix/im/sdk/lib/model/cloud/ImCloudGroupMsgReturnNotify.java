/*
 * Returned batch of group chat messages held as ImChatGroupNotify entries, with source, request
 * id, count, cursor index id and ptime. count is a separate stored value and is never computed
 * from the list size here.
 */
package com.fenberix.im.sdk.lib.model.cloud;

import com.fenberix.im.sdk.lib.model.chat.ImChatGroupNotify;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
public class ImCloudGroupMsgReturnNotify {
	private String source;
	/** 产生请求数据包时，对应的唯一标示数据 */
	private long id;
	/** 聊天消息数 */
	private int count;

	/** 游标索引id */
	private long indexId;
	
	private int ptime;
	/** 聊天消息数组 */
	private List<ImChatGroupNotify> groupChatMsg;

	@Override
	public String toString() {
		// A null groupChatMsg list prints as null.
		return "ImCloudGroupMsgReturnNotify [source=" + source + ", id=" + id
				+ ", count=" + count + ", indexId=" + indexId + ", ptime="
				+ ptime + ", groupChatMsg=" + groupChatMsg + "]";
	}
}
