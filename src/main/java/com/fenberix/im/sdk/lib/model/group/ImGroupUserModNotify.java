/*
 * Holds a group id and user id with nickname, icon url, alias, role, level and uid; Lombok's
 * constructor takes all eight in declaration order, and no getters exist.
 */
package com.fenberix.im.sdk.lib.model.group;

import lombok.AllArgsConstructor;

/**
 * 群成员信息变更通知
 */
@AllArgsConstructor
public class ImGroupUserModNotify {
	private long groupid;
	private long userid;
	private String nickname;
	private String iconurl;
	private String alias;
	private int role;
	private int level;
	private String uid;

	@Override
	public String toString() {
		return "ImGroupUserModNotify [groupid=" + groupid + ", userid=" + userid + ", nickname=" + nickname + ", iconurl=" + iconurl + ", alias=" + alias + ", role=" + role + ", level=" + level + ", uid=" + uid + "]";
	}
}
