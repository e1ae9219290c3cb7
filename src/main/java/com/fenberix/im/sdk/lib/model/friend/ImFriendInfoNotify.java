/*
 * Carries one user's profile: id, nickname, avatar url, user level, VIP level, ext and sex. Levels
 * and sex are kept as strings, so no numeric range or fixed set of values is enforced. Instances
 * either start empty for setter-based filling or are built with all seven values.
 */
package com.fenberix.im.sdk.lib.model.friend;

/**
 * 获取好友信息通知返回
 */
public class ImFriendInfoNotify {

    /**
     * Primitive long, so an empty instance reports 0 rather than null for a missing id.
     */
    private long userid;
    private String nickname;
    private String iconurl;
    private String userlevel;
    private String viplevel;
    private String ext;
    private String sex;
    
    public ImFriendInfoNotify() {
		super();
	}
	public ImFriendInfoNotify(long userid, String nickname, String iconurl,
			String userlevel, String viplevel, String ext, String sex) {
		super();
		this.userid = userid;
		this.nickname = nickname;
		this.iconurl = iconurl;
		this.userlevel = userlevel;
		this.viplevel = viplevel;
		this.ext = ext;
		this.sex = sex;
	}
	public String getExt() {
		return ext;
	}
	public String getIconurl() {
		return iconurl;
	}
	public String getNickname() {
		return nickname;
	}
	public String getSex() {
		return sex;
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
	public void setIconurl(String iconurl) {
		this.iconurl = iconurl;
	}
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	public void setSex(String sex) {
		this.sex = sex;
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
		return "ImFriendInfoNotify [userid=" + userid + ", nickname="
				+ nickname + ", iconurl=" + iconurl + ", userlevel="
				+ userlevel + ", viplevel=" + viplevel + ", ext=" + ext
				+ ", sex=" + sex + "]";
	}
 
}
