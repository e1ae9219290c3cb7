/*
 * Describes one user in a wheat list: a user id, an int role code and a nickname, all plain
 * mutable fields. TroopWheatListNotify keeps a list of these next to its raw list of ids.
 */
package com.fenberix.im.sdk.lib.model.troops;

public class WheatInfo {

	private long userId;

	private int role;

	private String nickname;

	public WheatInfo() {
		super();
	}

	public WheatInfo(long userId, int role, String nickname) {
		super();
		this.userId = userId;
		this.role = role;
		this.nickname = nickname;
	}

	public String getNickname() {
		return nickname;
	}

	public int getRole() {
		return role;
	}

	public long getUserId() {
		return userId;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setRole(int role) {
		this.role = role;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	@Override
	public String toString() {
		return "WheatInfo [userId=" + userId + ", role=" + role + ", nickname="
				+ nickname + "]";
	}

}
