/*
 * Holds a group id, a user id and an int online flag; Lombok makes an empty constructor plus
 * getters and setters, so fields are filled one by one.
 */
package com.fenberix.im.sdk.lib.model.group;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * 群成员上下线通知
 */
@NoArgsConstructor
@Getter
@Setter
public class ImGroupMemberOnlineNotify {
	private long groupid;
	private long userid;
	private int online;

	@Override
	public String toString() {
		return "ImGroupMemberOnlineNotify [groupid=" + groupid + ", userid=" + userid + ", online=" + online + "]";
	}
}
