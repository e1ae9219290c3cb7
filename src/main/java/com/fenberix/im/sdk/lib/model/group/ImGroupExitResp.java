/*
 * Holds the reply to a request to leave a group: result code, message, and the group and user
 * identifiers it concerns. Fields are written by the four-argument constructor or the setters and
 * returned unchanged.
 */
package com.fenberix.im.sdk.lib.model.group;

public class ImGroupExitResp {
	
	private int result;

	private String msg;

	private long groupid;

	private long userid;
	
	public ImGroupExitResp() {}

	/**
	 * groupid comes before userid; both are long, so swapping them is not caught by the compiler.
	 */
	public ImGroupExitResp(int result, String msg, long groupid, long userid) {
		super();
		this.result = result;
		this.msg = msg;
		this.groupid = groupid;
		this.userid = userid;
	}

	public long getGroupid() {
		return groupid;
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

	public void setGroupid(long groupid) {
		this.groupid = groupid;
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
		return "ImGroupExitResp [result=" + result + ", msg=" + msg
				+ ", groupid=" + groupid + ", userid=" + userid + "]";
	}
	
	
}
