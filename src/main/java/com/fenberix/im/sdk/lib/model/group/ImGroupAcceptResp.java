/*
 * Holds the reply to a group accept request: a numeric result, a message, the group and user
 * identifiers, and a reason string. All fields are set through the five-argument constructor or
 * the setters and are read back unchanged.
 */
package com.fenberix.im.sdk.lib.model.group;

public class ImGroupAcceptResp {
	
	/**
	 * No code here fixes which result values mean success; callers read it together with msg.
	 */
	private int result;

	private String msg;

	private long groupid;

	private long userid;

	/**
	 * Stored separately from msg, so both may carry text at once.
	 */
	private String reason;

	public ImGroupAcceptResp() {}

	public ImGroupAcceptResp(int result, String msg, long groupid,
			long userid, String reason) {
		super();
		this.result = result;
		this.msg = msg;
		this.groupid = groupid;
		this.userid = userid;
		this.reason = reason;
	}

	public long getGroupid() {
		return groupid;
	}

	public String getMsg() {
		return msg;
	}

	public String getReason() {
		return reason;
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

	public void setReason(String reason) {
		this.reason = reason;
	}

	public void setResult(int result) {
		this.result = result;
	}

	public void setUserid(long userid) {
		this.userid = userid;
	}

	@Override
	public String toString() {
		return "ImGrupAcceptResp [result=" + result + ", msg=" + msg
				+ ", groupid=" + groupid + ", userid=" + userid + ", reason="
				+ reason + "]";
	}
	
	
}
