/*
 * Holds one troop member as plain mutable state: a numeric user id, nickname and icon strings, the
 * int codes gag and role, and an ext1 string. Nothing is checked, so null strings and any int
 * value are stored and returned unchanged.
 */
package com.fenberix.im.sdk.lib.model.troops;

public class TroopUser {

	private long userId;

	private String nickname;

	private String iconUrl;

	private int gag;

	private int role;

	private String ext1;

	/**
	 * Leaves every field at its default (0 or null) so that the setters can fill it in later.
	 */
	public TroopUser() {
		super();
	}

	public TroopUser(long userId, String nickname, String iconUrl, int gag,
			int role, String ext1) {
		super();
		this.userId = userId;
		this.nickname = nickname;
		this.iconUrl = iconUrl;
		this.gag = gag;
		this.role = role;
		this.ext1 = ext1;
	}

	public String getExt1() {
		return ext1;
	}

	public int getGag() {
		return gag;
	}

	public String getIconUrl() {
		return iconUrl;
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

	public void setExt1(String ext1) {
		this.ext1 = ext1;
	}

	public void setGag(int gag) {
		this.gag = gag;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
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

	/**
	 * Null fields print as the text "null".
	 */
	@Override
	public String toString() {
		return "TroopUser [userId=" + userId + ", nickname=" + nickname
				+ ", iconUrl=" + iconUrl + ", gag=" + gag + ", role=" + role
				+ ", ext1=" + ext1 + "]";
	}

}
