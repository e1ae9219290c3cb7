/*
 * Reports an answer to a group invitation, combining the group id, the invitation id, the group
 * name, the agree value and a greeting. Fields are set by the five-argument constructor or the
 * setters and returned unchanged. toString prints all five after a label.
 */
package com.fenberix.im.sdk.lib.model.group;

public class ImGroupInviteAcceptNotify {
	
	private long groupid;

	private long inviteid;
	
	private String groupname;

	/**
	 * Holds the same kind of int agree value as ImGroupInviteAccept; nothing here interprets it.
	 */
	private int agree;

	private String greet;
	
	public ImGroupInviteAcceptNotify() {}

	/**
	 * The two long ids come first, groupid then inviteid; because both are long, a swapped call
	 * still compiles.
	 */
	public ImGroupInviteAcceptNotify(long groupid, long inviteid,
			String groupname, int agree, String greet) {
		super();
		this.groupid = groupid;
		this.inviteid = inviteid;
		this.groupname = groupname;
		this.agree = agree;
		this.greet = greet;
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

	public long getInviteid() {
		return inviteid;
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

	public void setInviteid(long inviteid) {
		this.inviteid = inviteid;
	}

	@Override
	public String toString() {
		return "ImGroupInviteResp [" + ", groupid=" +groupid + ", inviteid="
				+ inviteid + ", groupname=" + groupname + ", agree=" + agree
				+ ", greet=" + greet + "]";
	}

}
