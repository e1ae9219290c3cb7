/*
 * One-to-one version of ImCloudGroupMsgNotify, holding source, request id, begin and end ids,
 * time, one P2PChatMsg and an unread count, with Lombok accessors and constructors.
 */
package com.fenberix.im.sdk.lib.model.cloud;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
public class ImCloudP2PMsgNotify {

	private String source;

	/** 产生请求数据包时，对应的唯一标示数据 */
	private long id;

	private long beginid;

	private long endid;

	private long time;

	private P2PChatMsg p2pMsg;

	private int unread;

	@Override
	public String toString() {
		// The p2pMsg value is printed under the label p2pMsgs.
		return "ImCloudP2PMsgNotify [source=" + source + ", id=" + id
				+ ", beginid=" + beginid + ", endid=" + endid + ", time="
				+ time + ", p2pMsgs=" + p2pMsg + ", unread=" + unread + "]";
	}
}
