/*
 * Holds the reply to a group creation: result code, message and the new group's identifier. The
 * only constructor takes all three values, so they are needed up front, though the setters can
 * change them later.
 */
package com.fenberix.im.sdk.lib.model.group;

public class ImGroupCreateResp {
	
	private int result;
	
	private String msg;
	
	private long groupId;

	public ImGroupCreateResp(int result, String msg, long groupId) {
		super();
		this.result = result;
		this.msg = msg;
		this.groupId = groupId;
	}

	public long getGroupId() {
		return groupId;
	}

	public String getMsg() {
		return msg;
	}

	public int getResult() {
		return result;
	}

	public void setGroupId(long groupId) {
		this.groupId = groupId;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setResult(int result) {
		this.result = result;
	}

	@Override
	public String toString() {
		return "ImGroupCreateResp [result=" + result + ", msg=" + msg
				+ ", groupId=" + groupId + "]";
	}
	
	

}
