/*
 * Holds a group id, a user id and an alias string, given positionally to Lombok's all-arguments
 * constructor.
 */
package com.fenberix.im.sdk.lib.model.group;

import lombok.AllArgsConstructor;

/**
 * 群成员名片被修改通知
 */
@AllArgsConstructor
public class ImGroupSetOtherNotify {
	private long groupid;
	private long userid;
	private String alias;

	@Override
	public String toString() {
		return "ImGroupSetOtherNotify [groupid=" + groupid + ", userid=" + userid + ", alias=" + alias + "]";
	}
}
