/*
 * Mutable holder for a result code and message plus one user's profile fields and a third-party
 * id. Values go in through the full constructor or through the no-argument constructor followed by
 * setters. They come out through getters and toString, and nothing is validated or derived on the
 * way.
 */
package com.fenberix.im.sdk.lib.model.friend;

public class GetThirdBindInfoResp {
	
	private int result;
	private String msg;
	/**
	 * Boxed Long, so it stays null after the no-argument constructor, and unboxing it into a long
	 * then throws NullPointerException.
	 */
	private Long fenberixId;       //云娃ID
	private String nickname;    //昵称
	private String iconUrl;     //头像
	private String level;       //等级
	private String vip; 
	private String  ext;       //扩展字段
	private String  uId;       //三方的 id

	public GetThirdBindInfoResp(){
		
	}
	public GetThirdBindInfoResp(int result, String msg, Long fenberixId,
			String nickname, String iconUrl, String level, String vip,
			String ext, String uId) {
		super();
		this.result = result;
		this.msg = msg;
		this.fenberixId = fenberixId;
		this.nickname = nickname;
		this.iconUrl = iconUrl;
		this.level = level;
		this.vip = vip;
		this.ext = ext;
		this.uId = uId;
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
	public String getVip() {
		return vip;
	}
	public Long getFenberixId() {
		return fenberixId;
	}
	/**
	 * The getter and setter are named getuId and setuId, which bean-style tools read as the
	 * property uId.
	 */
	public String getuId() {
		return uId;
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
	public void setVip(String vip) {
		this.vip = vip;
	}
	public void setFenberixId(Long fenberixId) {
		this.fenberixId = fenberixId;
	}
	public void setuId(String uId) {
		this.uId = uId;
	}
	@Override
	public String toString() {
		return "GetThirdBindInfoResp [result=" + result + ", msg=" + msg
				+ ", fenberixId=" + fenberixId + ", nickname=" + nickname
				+ ", iconUrl=" + iconUrl + ", level=" + level + ", vip=" + vip
				+ ", ext=" + ext + ", uId=" + uId + "]";
	}
}
