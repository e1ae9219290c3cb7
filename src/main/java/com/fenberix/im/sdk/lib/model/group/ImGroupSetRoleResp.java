/*
 * Holds a result, a message and an int user id, given to Lombok's constructor in declaration
 * order.
 */
package com.fenberix.im.sdk.lib.model.group;

import lombok.AllArgsConstructor;

/**
 * 设置群成员角色返回
 */
@AllArgsConstructor
public class ImGroupSetRoleResp {
	private int result;
	private String msg;
	private int userid;

	@Override
	public String toString() {
		return "ImGroupSetRoleResp [result=" + result + ", msg=" + msg + ", userid=" + userid + "]";
	}
}
