/*
 * Returned batch of one-to-one chat messages held as ImChatFriendNotify entries, with the same
 * source, request id, count, cursor index id and ptime fields as the group return notify. count is
 * stored separately from the list.
 */
package com.fenberix.im.sdk.lib.model.cloud;

import com.fenberix.im.sdk.lib.model.chat.ImChatFriendNotify;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * [云端IM P2P消息返回]
 * 
 */
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
public class ImCloudP2PMsgReturnNotify {

	private String source;

	/** 产生请求数据包时，对应的唯一标示数据 */
	private long id;
	/** 聊天消息数 */
	private int count;

	/** 游标索引id */
	private long indexId;

	private int ptime;
	/** 聊天消息数组 */
	private List<ImChatFriendNotify> chatMsg;

	@Override
	public String toString() {
		// A null chatMsg list prints as null.
		return "ImCloudP2PMsgReturnNotify [source=" + source + ", id=" + id
				+ ", count=" + count + ", indexId=" + indexId + ", ptime="
				+ ptime + ", chatMsg=" + chatMsg + "]";
	}
}
