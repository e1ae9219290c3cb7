/*
 * Holds one contact entry: display name, a numeric and a String user identifier, avatar, status
 * flags, levels, grouping, remark and a distance value. An instance is filled either all at once
 * by the thirteen-argument constructor or through the no-argument constructor plus setters. No
 * method checks or converts a value, so each getter returns exactly what was last stored.
 */
package com.fenberix.im.sdk.lib.model.friend;

public class NearChatInfo {

	private String nickname;//昵称

	/**
	 * Numeric identifier; uid below is a separate String identifier, and nothing in this class
	 * ties the two together.
	 */
	private long userid;

	private String iconurl;//头像
	
	private int online;//0有效1无效

	/**
	 * Kept as text, unlike the int level in GroupUser, so level values from the two classes cannot
	 * be compared directly.
	 */
	private String userlevel;//user账号等级

	private String viplevel;//vip等级

	private String ext;

	private int shieldmsg;//是否屏蔽该联系人的消息0,不屏蔽，1屏蔽

	private byte sex;//性别, 1:男性, 2:女性

	/**
	 * The group codes are held as a String, so a value such as "1" must be compared with equals,
	 * not ==.
	 */
	private String group;//所属分组  ---   1：我的好友，2：我的朋友。
	
	private String remark;//备注

	/**
	 * Plain int with no unit given in code; it stays 0 if the no-argument constructor is used and
	 * setTimes is never called.
	 */
	private int times;//距离

	private String uid;

	/**
	 * Leaves every String field null and every numeric field 0, so any value read later must first
	 * be set through its setter.
	 */
	public NearChatInfo() {}

	
	@Override
	public String toString() {
		// Prints all thirteen fields in declaration order, with unset Strings shown as null;
		// useful for logging.
		return "NearChatInfo [nickname=" + nickname + ", userid=" + userid + ", iconurl=" + iconurl + ", online="
				+ online + ", userlevel=" + userlevel + ", viplevel=" + viplevel + ", ext=" + ext + ", shieldmsg="
				+ shieldmsg + ", sex=" + sex + ", group=" + group + ", remark=" + remark + ", times=" + times
				+ ", uid=" + uid + "]";
	}

	/**
	 * Copies each argument into the matching field with no validation; several adjacent parameters
	 * are Strings, so a swapped argument still compiles.
	 */
	public NearChatInfo(String nickname, long userid, String iconurl, int online, String userlevel, String viplevel,
			String ext, int shieldmsg, byte sex, String group, String remark, int times, String uid) {
		super();
		this.nickname = nickname;
		this.userid = userid;
		this.iconurl = iconurl;
		this.online = online;
		this.userlevel = userlevel;
		this.viplevel = viplevel;
		this.ext = ext;
		this.shieldmsg = shieldmsg;
		this.sex = sex;
		this.group = group;
		this.remark = remark;
		this.times = times;
		this.uid = uid;
	}


	public String getExt() {
		return ext;
	}

	public String getGroup() {
		return group;
	}

	public String getIconurl() {
		return iconurl;
	}

	public String getNickname() {
		return nickname;
	}

	public int getOnline() {
		return online;
	}

	public String getRemark() {
		return remark;
	}

	/**
	 * Returns the raw byte; the 1/2 codes are not enforced, and 0 means the value was never set.
	 */
	public byte getSex() {
		return sex;
	}

	public int getShieldmsg() {
		return shieldmsg;
	}

	public int getTimes() {
		return times;
	}


	public String getUid() {
		return uid;
	}

	public long getUserid() {
		return userid;
	}

	public String getUserlevel() {
		return userlevel;
	}

	public String getViplevel() {
		return viplevel;
	}

	public void setExt(String ext) {
		this.ext = ext;
	}

	public void setGroup(String group) {
		this.group = group;
	}

	public void setIconurl(String iconurl) {
		this.iconurl = iconurl;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setOnline(int online) {
		this.online = online;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setSex(byte sex) {
		this.sex = sex;
	}

	public void setShieldmsg(int shieldmsg) {
		this.shieldmsg = shieldmsg;
	}

	public void setTimes(int times) {
		this.times = times;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public void setUserid(long userid) {
		this.userid = userid;
	}

	public void setUserlevel(String userlevel) {
		this.userlevel = userlevel;
	}

	public void setViplevel(String viplevel) {
		this.viplevel = viplevel;
	}

	
	
	
}
