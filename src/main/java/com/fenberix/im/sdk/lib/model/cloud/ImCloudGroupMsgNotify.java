/*
 * Group message notification from the cloud side, carrying source, request id, begin and end ids,
 * a time, one GroupChatMsg and an unread count, all with Lombok accessors and constructors.
 */
package com.fenberix.im.sdk.lib.model.cloud;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * 云端群消息通知
 * 
 */
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
public class ImCloudGroupMsgNotify {

	private String source;

	/** 产生请求数据包时，对应的唯一标示数据 */
	private long id;

	private long beginid;

	private long endid;

	private long time;

	private GroupChatMsg groupMessage;

	private int unread;

	@Override
	public String toString() {
		// groupMessage prints through GroupChatMsg.toString.
		return "ImCloudGroupMsgNotify [source=" + source + ", id=" + id
				+ ", beginid=" + beginid + ", endid=" + endid + ", time="
				+ time + ", groupMessage=" + groupMessage + ", unread="
				+ unread + "]";
	}
}
