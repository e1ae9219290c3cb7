/*
 * Carries one user search result as mutable fields with matching getters and setters. It is filled
 * either field by field after the empty constructor or all at once through the eight-argument
 * constructor. toString renders every field for logging.
 */
package com.fenberix.im.sdk.lib.model.friend;

/**
 * Plain data holder for one user search result. It carries two identifiers: a numeric fenberixId and
 * a String userId.
 */
public class SearchUserInfo {

	private long fenberixId;
	private String userId;
	private String nickName;
	private String iconUrl;
	/**
	 * Level and vip are free text; no format is enforced here.
	 */
	private String level;
	private String vip;
	private String ext;
	private byte sex;//性别, 1:男性, 2:女性
	
	
	/**
	 * Leaves the Strings null and fenberixId and sex at 0 until setters run.
	 */
	public SearchUserInfo() {}


	/**
	 * Assigns each argument unchanged; the numeric identifier comes first, then the String
	 * identifier.
	 */
	public SearchUserInfo(long fenberixId, String userId, String nickName,
			String iconUrl, String level, String vip, String ext, byte sex) {
		super();
		this.fenberixId = fenberixId;
		this.userId = userId;
		this.nickName = nickName;
		this.iconUrl = iconUrl;
		this.level = level;
		this.vip = vip;
		this.ext = ext;
		this.sex = sex;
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


	public byte getSex() {
		return sex;
	}

	public String getUserId() {
		return userId;
	}

	public String getVip() {
		return vip;
	}

	public long getFenberixId() {
		return fenberixId;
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

	public void setSex(byte sex) {
		this.sex = sex;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setVip(String vip) {
		this.vip = vip;
	}

	public void setFenberixId(long fenberixId) {
		this.fenberixId = fenberixId;
	}


	@Override
	public String toString() {
		return "SearchUserInfo [fenberixId=" + fenberixId + ", userId=" + userId + ", nickName=" + nickName + ", iconUrl="
				+ iconUrl + ", level=" + level + ", vip=" + vip + ", ext=" + ext + ", sex=" + sex + "]";
	}
	
	
	
}
