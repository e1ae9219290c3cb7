/*
 * Holds group, user and operator ids and a message; Lombok's constructor takes them in declaration
 * order, so reordering the fields changes its signature.
 */
package com.fenberix.im.sdk.lib.model.group;

import lombok.AllArgsConstructor;

/**
 * 群成员被踢通知
 */
@AllArgsConstructor
public class ImGroupKickNotify {
	private long groupid;
	private long userid;
	private long operid;
	private String msg;

	@Override
	public String toString() {
		return "ImGroupKickNotify [groupid=" + groupid + ", userid=" + userid + ", operid=" + operid + ", msg=" + msg + "]";
	}
}
