/*
 * Holds group, user and operator ids and a role, all four as int, passed positionally to Lombok's
 * all-arguments constructor.
 */
package com.fenberix.im.sdk.lib.model.group;

import lombok.AllArgsConstructor;

/**
 * 群成员角色变更通知
 */
@AllArgsConstructor
public class ImGroupSetRoleNotify {
	private int groupid;
	private int userid;
	private int operid;
	private int role;

	@Override
	public String toString() {
		return "ImGroupSetRoleNotify [groupid=" + groupid + ", userid=" + userid + ", operid=" + operid + ", role=" + role + "]";
	}
}
