/*
 * Holds a result, a message and a user id, passed to Lombok's constructor in that order; only
 * toString reads them.
 */
package com.fenberix.im.sdk.lib.model.group;

import lombok.AllArgsConstructor;

/**
 * 踢出群成员返回
 */
@AllArgsConstructor
public class ImGroupKickResp {
	private int result;
	private String msg;
	private long userid;

	@Override
	public String toString() {
		return "ImGroupKickResp [result=" + result + ", msg=" + msg + ", userid=" + userid + "]";
	}
}
