/*
 * Holds the reply to an invitation answer: result code, message, group id and invitation id.
 * Unlike the notify classes, it uses camel-case groupId and inviteId, so getter names differ from
 * getGroupid and getInviteid elsewhere.
 */
package com.fenberix.im.sdk.lib.model.group;

public class ImGroupInviteAcceptResp {
	
	private int result;

	private String msg;

	private long groupId;

	private long inviteId;

	public ImGroupInviteAcceptResp() {}

	/**
	 * Assigns the four arguments directly; groupId precedes inviteId, and both are long.
	 */
	public ImGroupInviteAcceptResp(int result, String msg, long groupId,
			long inviteId) {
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
		return "ImGroupInviteAcceptResp [result=" + result + ", msg=" + msg
				+ ", groupId=" + groupId + ", inviteId=" + inviteId + "]";
	}
	
	

}
