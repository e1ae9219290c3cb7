/*
 * Describes one member of a group: identity, profile data, in-group alias and role, level and
 * score values, last-online time, online status and a separate String uid. GroupUserListNotify
 * carries a list of these. The class only stores values given to its constructor and setters and
 * checks none of them.
 */
package com.fenberix.im.sdk.lib.model.group;

public class GroupUser {
	/**
	 * Numeric member identifier; uid below is a second, String identifier.
	 */
	private long userId;

	private String nickName;//昵称
	
	private String iconUrl;//头像

	private byte sex;//性别, 1:男性, 2:女性

	private String alias;//群名片
	
	/**
	 * The role codes are plain ints, and nothing here rejects values outside 1 to 3.
	 */
	private int role;//角色值: 1,群主, 2,管理员, 3,普通用户

	private int level;//用戶等級
	
	private int grade;//积分等级

	/**
	 * Counts seconds, not milliseconds, so multiply by 1000 before building a java.util.Date: a
	 * value of 60 becomes 60000 ms.
	 */
	private int last_online;//最近在线时间 Unix时间 从 1970-01-01 00:00:00 开始的SEC数
	
	/**
	 * Because 0 is the online state, an instance built with the no-argument constructor reads as
	 * online until setOnline is called.
	 */
	private int online;//在线状态 0：在线 1：离线
	
	private String uid;

	
	
	

	/**
	 * Leaves all numeric fields at 0; for role, that matches none of the listed codes.
	 */
	public GroupUser() {}


	
	@Override
	public String toString() {
		return "GroupUser [userId=" + userId + ", nickName=" + nickName + ", iconUrl=" + iconUrl + ", sex=" + sex
				+ ", alias=" + alias + ", role=" + role + ", level=" + level + ", grade=" + grade + ", last_online="
				+ last_online + ", online=" + online + ", uid=" + uid + "]";
	}



	/**
	 * Parameters follow field order; level, grade, last_online and online are four adjacent ints,
	 * so swapped arguments compile without error.
	 */
	public GroupUser(long userId, String nickName, String iconUrl, byte sex,
			String alias, int role, int level, int grade, int last_online,
			int online, String uid) {
		super();
		this.userId = userId;
		this.nickName = nickName;
		this.iconUrl = iconUrl;
		this.sex = sex;
		this.alias = alias;
		this.role = role;
		this.level = level;
		this.grade = grade;
		this.last_online = last_online;
		this.online = online;
		this.uid = uid;
	}


	public String getAlias() {
		return alias;
	}


	public int getGrade() {
		return grade;
	}


	public String getIconUrl() {
		return iconUrl;
	}


	public int getLast_online() {
		return last_online;
	}


	public int getLevel() {
		return level;
	}


	public String getNickName() {
		return nickName;
	}


	public int getOnline() {
		return online;
	}


	public int getRole() {
		return role;
	}


	public byte getSex() {
		return sex;
	}


	public String getUid() {
		return uid;
	}


	public long getUserId() {
		return userId;
	}


	public void setAlias(String alias) {
		this.alias = alias;
	}


	public void setGrade(int grade) {
		this.grade = grade;
	}


	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}


	public void setLast_online(int last_online) {
		this.last_online = last_online;
	}


	public void setLevel(int level) {
		this.level = level;
	}


	public void setNickName(String nickName) {
		this.nickName = nickName;
	}


	public void setOnline(int online) {
		this.online = online;
	}


	public void setRole(int role) {
		this.role = role;
	}


	public void setSex(byte sex) {
		this.sex = sex;
	}


	public void setUid(String uid) {
		this.uid = uid;
	}


	public void setUserId(long userId) {
		this.userId = userId;
	}


	
	
	
}
