/*
 * Stores one user's profile as plain fields: two long ids, nickname, icon address, online and
 * shieldmsg as ints, level strings, ext, a boxed sex, group, remark and uid. Values come from the
 * twelve-argument constructor or from the no-argument one plus setters, and they are read back
 * through getters. toString prints all thirteen fields, fenberixId first.
 */
package com.fenberix.im.sdk.lib.model.tool;

/**
 * Profile of a user as seen in lists. It keeps both fenberixId and userid as separate longs.
 */
public class UserInfo {

	private long fenberixId;// 用户账号
	private String nickname;// 用户昵称
	private long userid;// 用户ID
	private String iconurl;// 用户头像
	private int online;// 用户是否在线
	// 用户等级
	private String userlevel;

	// vip等级
	private String viplevel;

	// 用户回传透传字段
	private String ext;
	/** 点对点消息是否被屏蔽 */
	private int shieldmsg;

	/**
	 * sex is a boxed Byte, so it may be null. getSex then returns null, unboxing that into a byte
	 * throws NullPointerException, and toString prints the text null.
	 */
	private Byte sex;
	private String group;
	private String remark;
	private String uid;

	/**
	 * Leaves both ids, online and shieldmsg at 0 and every object field, sex included, null.
	 */
	public UserInfo() {
		super();
	}

	/**
	 * This constructor takes no fenberixId, so fenberixId stays 0 until setFenberixId is called.
	 */
	public UserInfo(String nickname, long userid, String iconurl, int online, String userlevel, String viplevel, String ext,
			int shieldmsg, Byte sex, String group, String remark, String uid) {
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

	public Byte getSex() {
		return sex;
	}

	public int getShieldmsg() {
		return shieldmsg;
	}

	public String getUid() {
		return uid;
	}

	/**
	 * userid and fenberixId are independent: setting one never changes the other, and toString
	 * shows both.
	 */
	public long getUserid() {
		return userid;
	}

	public String getUserlevel() {
		return userlevel;
	}

	public String getViplevel() {
		return viplevel;
	}

	public long getFenberixId() {
		return fenberixId;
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

	/**
	 * online is stored as any int, and no set of allowed values is enforced here.
	 */
	public void setOnline(int online) {
		this.online = online;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setSex(Byte sex) {
		this.sex = sex;
	}

	public void setShieldmsg(int shieldmsg) {
		this.shieldmsg = shieldmsg;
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

	public void setFenberixId(long fenberixId) {
		this.fenberixId = fenberixId;
	}

	@Override
	public String toString() {
		return "UserInfo [fenberixId=" + fenberixId + ", nickname=" + nickname + ", userid=" + userid + ", iconurl=" + iconurl
				+ ", online=" + online + ", userlevel=" + userlevel + ", viplevel=" + viplevel + ", ext=" + ext + ", shieldmsg="
				+ shieldmsg + ", sex=" + sex + ", group=" + group + ", remark=" + remark + ", uid=" + uid + "]";
	}
	
	
}
