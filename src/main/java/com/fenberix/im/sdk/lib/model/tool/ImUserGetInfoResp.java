/*
 * Holds the profile returned when querying one user id: the numeric userid, sex, nickname, head
 * icon address, user and vip levels, ext, a result code where 0 means success, a message and a
 * caller-supplied uid. It is filled by the ten-argument constructor or by setters after the
 * no-argument one, and toString lists every field. No value is validated.
 */
package com.fenberix.im.sdk.lib.model.tool;

/**
 * 获取一个YunvaId对应的查询信息
 * 
 */
public class ImUserGetInfoResp {
	/** FenberixId **/
	private long userid;
	/** 用户性别 -1：未知 1：男 0：女 **/
	private String sex;
	/** 昵称 **/
	private String nickName;
	/** 用户回传的头像url **/
	private String headIcon;
	/** 用户等级 **/
	private String userlevel;
	/** viP等级 **/
	private String viplevel;
	/** 用户回传的扩展字段 **/
	private String ext;
	/** 返回码 0 成功 其他 失败 **/
	private int result;
	/** 描述 **/
	private String msg;
	/** 用户回传的uid **/
	private String uid;

	public ImUserGetInfoResp() {
		super();
	}

	/**
	 * result and msg come eighth and ninth, between ext and uid, so calls must follow this
	 * signature rather than the result-first order used by several other response types.
	 */
	public ImUserGetInfoResp(long userid, String sex, String nickName, String headIcon, String userlevel, String viplevel,
			String ext, int result, String msg, String uid) {
		super();
		// userid is the numeric FenberixId; uid is the caller-supplied string id, kept as a separate
		// value.
		this.userid = userid;
		this.sex = sex;
		this.nickName = nickName;
		this.headIcon = headIcon;
		this.userlevel = userlevel;
		this.viplevel = viplevel;
		this.ext = ext;
		this.result = result;
		this.msg = msg;
		this.uid = uid;
	}

	public String getExt() {
		return ext;
	}

	public String getHeadIcon() {
		return headIcon;
	}

	public String getMsg() {
		return msg;
	}

	public String getNickName() {
		return nickName;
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

	public void setHeadIcon(String headIcon) {
		this.headIcon = headIcon;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setResult(int result) {
		this.result = result;
	}

	/**
	 * Sex is a free String. The field comment names -1, 1 and 0, a coding unlike the 0, 1 and 2
	 * given for sex in ThirdBindInfoResp, and nothing here converts between the two.
	 */
	public void setSex(String sex) {
		this.sex = sex;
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

	@Override
	public String toString() {
		return "ImUserGetInfoResp [userid=" + userid + ", sex=" + sex + ", nickName=" + nickName + ", headIcon=" + headIcon
				+ ", userlevel=" + userlevel + ", viplevel=" + viplevel + ", ext=" + ext + ", result=" + result + ", msg=" + msg
				+ ", uid=" + uid + "]";
	}

	

}
