/*
 * Holds a result, a message and a user id; Lombok's constructor takes them in that order, and only
 * toString reads them.
 */
package com.fenberix.im.sdk.lib.model.group;

import lombok.AllArgsConstructor;

/**
 * 修改群成员名片返回
 */
@AllArgsConstructor
public class ImGroupSetOtherResp {
	private int result;
	private String msg;
	private long userid;

	@Override
	public String toString() {
		return "ImGroupSetOtherResp [result=" + result + ", msg=" + msg + ", userid=" + userid + "]";
	}
}
