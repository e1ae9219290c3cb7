/*
 * Holds the reply to a group dissolve request: result code, message and the group identifier, all
 * set by constructor or setters.
 */
package com.fenberix.im.sdk.lib.model.group;

public class ImGroupDissolveResp {

	private int result;

	private String msg;

	/**
	 * Declared int, so a long group id taken from another class must be cast down before it is
	 * passed to the constructor or setGroupid.
	 */
	private int groupid;

	public ImGroupDissolveResp() {}

	public ImGroupDissolveResp(int result, String msg, int groupid) {
		super();
		this.result = result;
		this.msg = msg;
		this.groupid = groupid;
	}

	public int getGroupid() {
		return groupid;
	}

	public String getMsg() {
		return msg;
	}

	public int getResult() {
		return result;
	}

	public void setGroupid(int groupid) {
		this.groupid = groupid;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setResult(int result) {
		this.result = result;
	}

	@Override
	public String toString() {
		return "ImGroupDissolveResp [result=" + result + ", msg=" + msg
				+ ", groupid=" + groupid + "]";
	}

}
