/*
 * Describes an incoming group invitation: group id, invitation id, inviter name, greeting, group
 * name and icon, an index id and a source type string. There is no empty constructor, so every
 * instance starts with all eight values, and setters may replace any of them later. toString lists
 * every field in declaration order.
 */
package com.fenberix.im.sdk.lib.model.group;

public class ImGroupInviteNotify {

	private long groupid;

	private long inviteid;

	private String invitename;
	
	private String greet;

	private String groupname;
	
	private String groupicon;
	
	/**
	 * A third long identifier, separate from groupid and inviteid; nothing in this class says how
	 * it is assigned.
	 */
	private long indexid;
	
	/**
	 * Free text; no set of allowed values is enforced here.
	 */
	private String sourceType;
	
	/**
	 * The long parameters sit at positions one, two and seven, and the five Strings fill the rest,
	 * so arguments must follow this order exactly.
	 */
	public ImGroupInviteNotify(long groupid, long inviteid, String invitename,
			String greet, String groupname, String groupicon, long indexid,
			String sourceType) {
		super();
		this.groupid = groupid;
		this.inviteid = inviteid;
		this.invitename = invitename;
		this.greet = greet;
		this.groupname = groupname;
		this.groupicon = groupicon;
		this.indexid = indexid;
		this.sourceType = sourceType;
	}

	public String getGreet() {
		return greet;
	}

	public String getGroupicon() {
		return groupicon;
	}

	public long getGroupid() {
		return groupid;
	}

	public String getGroupname() {
		return groupname;
	}

	public long getIndexid() {
		return indexid;
	}

	public long getInviteid() {
		return inviteid;
	}

	public String getInvitename() {
		return invitename;
	}

	public String getSourceType() {
		return sourceType;
	}

	public void setGreet(String greet) {
		this.greet = greet;
	}

	public void setGroupicon(String groupicon) {
		this.groupicon = groupicon;
	}

	public void setGroupid(long groupid) {
		this.groupid = groupid;
	}

	public void setGroupname(String groupname) {
		this.groupname = groupname;
	}

	public void setIndexid(long indexid) {
		this.indexid = indexid;
	}

	public void setInviteid(long inviteid) {
		this.inviteid = inviteid;
	}

	public void setInvitename(String invitename) {
		this.invitename = invitename;
	}

	public void setSourceType(String sourceType) {
		this.sourceType = sourceType;
	}

	@Override
	public String toString() {
		return "ImGroupInviteNotify [groupid=" + groupid + ", inviteid="
				+ inviteid + ", invitename=" + invitename + ", greet=" + greet
				+ ", groupname=" + groupname + ", groupicon=" + groupicon
				+ ", indexid=" + indexid + ", sourceType=" + sourceType + "]";
	}

	
}
