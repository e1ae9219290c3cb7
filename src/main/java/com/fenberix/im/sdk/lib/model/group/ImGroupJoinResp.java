/*
 * Holds the reply to a group join request: result code and message, group and user ids, an agree
 * value, and the group's name, greeting and icon URL. Instances come either from the
 * eight-argument constructor or from the empty one followed by setters. Each getter returns its
 * field unchanged.
 */
package com.fenberix.im.sdk.lib.model.group;

public class ImGroupJoinResp {
	
	private int result;

	private String msg;

	private long groupid;

	private long userid;

	/**
	 * Plain int; the empty constructor leaves it at 0, and no range is checked.
	 */
	private int agree;

	private String groupname;

	private String greet;

	private String iconurl;

	public ImGroupJoinResp() {}

	/**
	 * The order is two ints-or-Strings of status, two long ids, the agree int, then three Strings;
	 * the Strings are adjacent, so a swapped argument compiles without error.
	 */
	public ImGroupJoinResp(int result, String msg, long groupid, long userid,
			int agree, String groupname, String greet, String iconurl) {
		super();
		this.result = result;
		this.msg = msg;
		this.groupid = groupid;
		this.userid = userid;
		this.agree = agree;
		this.groupname = groupname;
		this.greet = greet;
		this.iconurl = iconurl;
	}

	public int getAgree() {
		return agree;
	}

	public String getGreet() {
		return greet;
	}

	public long getGroupid() {
		return groupid;
	}

	public String getGroupname() {
		return groupname;
	}

	public String getIconurl() {
		return iconurl;
	}

	public String getMsg() {
		return msg;
	}

	public int getResult() {
		return result;
	}

	public long getUserid() {
		return userid;
	}

	public void setAgree(int agree) {
		this.agree = agree;
	}

	public void setGreet(String greet) {
		this.greet = greet;
	}

	public void setGroupid(long groupid) {
		this.groupid = groupid;
	}

	public void setGroupname(String groupname) {
		this.groupname = groupname;
	}

	public void setIconurl(String iconurl) {
		this.iconurl = iconurl;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setResult(int result) {
		this.result = result;
	}

	public void setUserid(long userid) {
		this.userid = userid;
	}

	@Override
	public String toString() {
		return "ImGroupJoinResp [result=" + result + ", msg=" + msg
				+ ", groupid=" + groupid + ", userid=" + userid + ", agree="
				+ agree + ", groupname=" + groupname + ", greet=" + greet
				+ ", iconurl=" + iconurl + "]";
	}
	
}
