/*
 * Carries what a third-party login returned: a result code and description, a numeric openId, and
 * string profile fields such as nickname, icon address, account id and name, level, vip level,
 * extension data and sex. The object is filled either by the eleven-argument constructor or by the
 * no-argument constructor followed by setters, and it is read back through getters. Nothing is
 * validated, and toString lists every field for logging.
 */
package com.fenberix.im.sdk.lib.model.login;

/**
 * 第三方登录
 * 
 */
public class ImThirdLoginResp {

	/** 第三方返回码 **/
	private int result;
	/** 第三方返回描述 **/
	private String describe;
	/** 第三方帐户ID **/
	private long openId;

	/** 第三方用户昵称 **/
	private String nickName;
	/** 第三方用户头像地址 **/
	private String iconUrl;
	/** 第三方用户登录账号 **/
	private String thirdUserId;
	/** 第三方用户帐户名 **/
	private String thirdUserName;
	/** 用户等级 **/
	private String level;
	/** VIP等级 **/
	private String vip;
	/** 扩展字段 **/
	private String ext;
	/** 用户性别 0：未知 1：男 2：女 **/
	private String sex;

	

	/**
	 * Leaves openId and result at 0 and every String field null until the setters are called.
	 */
	public ImThirdLoginResp() {
		super();
	}


	/**
	 * Eight String parameters follow one another after openId, so swapping two of them, for
	 * example iconUrl and thirdUserId, compiles without error and silently stores the values in
	 * the wrong fields.
	 */
	public ImThirdLoginResp(int result, String describe, long openId, String nickName, String iconUrl, String thirdUserId,
			String thirdUserName, String level, String vip, String ext, String sex) {
		super();
		this.result = result;
		this.describe = describe;
		this.openId = openId;
		this.nickName = nickName;
		this.iconUrl = iconUrl;
		this.thirdUserId = thirdUserId;
		this.thirdUserName = thirdUserName;
		this.level = level;
		this.vip = vip;
		this.ext = ext;
		this.sex = sex;
	}


	public String getDescribe() {
		return describe;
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


	public String getNickName() {
		return nickName;
	}


	public long getOpenId() {
		return openId;
	}


	public int getResult() {
		return result;
	}


	public String getSex() {
		return sex;
	}


	public String getThirdUserId() {
		return thirdUserId;
	}


	public String getThirdUserName() {
		return thirdUserName;
	}


	public String getVip() {
		return vip;
	}


	public void setDescribe(String describe) {
		this.describe = describe;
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


	public void setNickName(String nickName) {
		this.nickName = nickName;
	}


	public void setOpenId(long openId) {
		this.openId = openId;
	}


	public void setResult(int result) {
		this.result = result;
	}


	/**
	 * Sex is kept as a String, and the codes 0, 1 and 2 named in the field comment are not
	 * checked, so any text is stored.
	 */
	public void setSex(String sex) {
		this.sex = sex;
	}


	public void setThirdUserId(String thirdUserId) {
		this.thirdUserId = thirdUserId;
	}


	public void setThirdUserName(String thirdUserName) {
		this.thirdUserName = thirdUserName;
	}


	public void setVip(String vip) {
		this.vip = vip;
	}


	@Override
	public String toString() {
		return "ImThirdLoginResp [result=" + result + ", describe=" + describe + ", openId=" + openId + ", nickName=" + nickName
				+ ", iconUrl=" + iconUrl + ", thirdUserId=" + thirdUserId + ", thirdUserName=" + thirdUserName + ", level=" + level
				+ ", vip=" + vip + ", ext=" + ext + ", sex=" + sex + "]";
	}


	
}
