/*
 * Carries an answer to a group invitation: the invitation's identifier, an int agree value and a
 * greeting text, each set by constructor or setter and returned unchanged.
 */
package com.fenberix.im.sdk.lib.model.group;

public class ImGroupInviteAccept {
	
	private long inviteid;
	
	/**
	 * Plain int; no code here limits it to particular values, and the empty constructor leaves it
	 * at 0.
	 */
	private int agree;
	
	private String greet;

	public ImGroupInviteAccept() {}

	public ImGroupInviteAccept(long inviteid, int agree, String greet) {
		super();
		this.inviteid = inviteid;
		this.agree = agree;
		this.greet = greet;
	}

	public int getAgree() {
		return agree;
	}

	public String getGreet() {
		return greet;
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

	public void setInviteid(long inviteid) {
		this.inviteid = inviteid;
	}

	@Override
	public String toString() {
		return "ImGroupInviteAccept [inviteid=" + inviteid + ", agree=" + agree
				+ ", greet=" + greet + "]";
	}

	

	
}
