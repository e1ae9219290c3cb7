/*
 * Holds a group id and a GroupUser; toString prints the user through string concatenation, giving
 * "null" when it is absent.
 */
package com.fenberix.im.sdk.lib.model.group;

import lombok.AllArgsConstructor;

/**
 * 新成员入群通知
 */
@AllArgsConstructor
public class ImGroupUserJoinNotify {
	private long groupid;
	private GroupUser user;

	@Override
	public String toString() {
		return "ImGroupUserJoinNotify [groupid=" + groupid + ", user=" + user + "]";
	}
}
