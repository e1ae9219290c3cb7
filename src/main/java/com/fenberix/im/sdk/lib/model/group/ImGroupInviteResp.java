/*
 * Holds the reply to sending a group invitation: result code, message, the group id and an
 * invitation id, set by constructor or setters and returned unchanged.
 */
package com.fenberix.im.sdk.lib.model.group;

public class ImGroupInviteResp {
	
	private int result;

	private String msg;

	private long groupId;

	private long inviteId;

	public ImGroupInviteResp() {}

	/**
	 * Assigns the four arguments directly; groupId precedes inviteId, and both are long.
	 */
	public ImGroupInviteResp(int result, String msg, long groupId,long inviteId) {
		super();
		this.result = result;
		this.msg = msg;
		this.groupId = groupId;
		this.inviteId = inviteId;
	}

	public long getGroupId() {
		return groupId;
	}
	
	public long getInviteId() {
		return inviteId;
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

	public void setInviteId(long inviteId) {
		this.inviteId = inviteId;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setResult(int result) {
		this.result = result;
	}


	@Override
	public String toString() {
		return "ImGroupInviteResp [result=" + result + ", msg=" + msg
				+ ", groupId=" + groupId + ", inviteId=" + inviteId + "]";
	}

}
