/*
 * Holds binding information returned for a user: a result code where 0 means success, a message,
 * the numeric yunvaid, and profile strings including nickname, icon address, level, vip level,
 * extension data, sex and a caller-supplied uid. Fields are set by the ten-argument constructor or
 * by setters and read by getters, with no validation.
 */
package com.fenberix.im.sdk.lib.model.login;

/**
 * 绑定信息
 * 
 */
public class ThirdBindInfoResp {
	/** 返回码 0 成功 其他 失败 **/
	private int result;
	/** 描述 **/
	private String msg;
	/** FenberixID **/
	private long yunvaid;
	/** 昵称 **/
	private String nickname;
	/** 用户回传的头像url **/
	private String iconUrl;
	/** 用户等级 **/
	private String level;
	/** viP等级 **/
	private String vip;
	/** 用户回传的扩展字段 字符 **/
	private String ext;
	/** 用户性别 0：未知 1：男 2：女 **/
	private String sex;
	/** 用户回传的uid **/
	private String uid;

	public ThirdBindInfoResp() {
		super();
	}

	/**
	 * After yunvaid the remaining seven parameters are all Strings, so their order must match this
	 * signature exactly; a swap such as uid with ext still compiles.
	 */
	public ThirdBindInfoResp(int result, String msg, long yunvaid, String nickname, String iconUrl, String level, String vip,
			String ext, String sex, String uid) {
		super();
		this.result = result;
		this.msg = msg;
		this.yunvaid = yunvaid;
		this.nickname = nickname;
		this.iconUrl = iconUrl;
		this.level = level;
		this.vip = vip;
		this.ext = ext;
		this.sex = sex;
		this.uid = uid;
	}

	public String getExt() {
		return ext;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public String getLevel() {
		return level;
	}

	public String getMsg() {
		return msg;
	}

	public String getNickname() {
		return nickname;
	}

	public int getResult() {
		return result;
	}

	public String getSex() {
		return sex;
	}

	public String getUid() {
		return uid;
	}

	public String getVip() {
		return vip;
	}

	/**
	 * yunvaid is a long number while uid is a String passed back from the caller. They are
	 * separate values, and neither is derived from the other.
	 */
	public long getYunvaid() {
		return yunvaid;
	}

	public void setExt(String ext) {
		this.ext = ext;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setResult(int result) {
		this.result = result;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public void setVip(String vip) {
		this.vip = vip;
	}

	public void setYunvaid(long yunvaid) {
		this.yunvaid = yunvaid;
	}

	@Override
	public String toString() {
		return "ThirdBindInfoResp [result=" + result + ", msg=" + msg + ", yunvaid=" + yunvaid + ", nickname=" + nickname
				+ ", iconUrl=" + iconUrl + ", level=" + level + ", vip=" + vip + ", ext=" + ext + ", sex=" + sex + ", uid="
				+ uid + "]";
	}

}
