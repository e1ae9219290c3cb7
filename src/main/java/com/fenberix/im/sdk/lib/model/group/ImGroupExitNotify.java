/*
 * Reports that a user left a group, carrying only the group and user identifiers as longs; both
 * are 0 when the empty constructor is used.
 */
package com.fenberix.im.sdk.lib.model.group;

public class ImGroupExitNotify {
	
	private long groupid;

	private long userid;
	
	public ImGroupExitNotify() {}

	public ImGroupExitNotify(long groupid, long userid) {
		super();
		this.groupid = groupid;
		this.userid = userid;
	}

	public long getGroupid() {
		return groupid;
	}

	public long getUserid() {
		return userid;
	}

	public void setGroupid(long groupid) {
		this.groupid = groupid;
	}

	public void setUserid(long userid) {
		this.userid = userid;
	}

	@Override
	public String toString() {
		return "ImGroupExitNotify [groupid=" + groupid + ", userid=" + userid
				+ "]";
	}
	
	
	

}
