/*
 * Describes a join event for a group: the group and user ids, the user and group names, a
 * greeting, an icon URL, an index id and a source type. Like ImGroupInviteNotify, it has only the
 * eight-argument constructor, so every value is supplied at creation; setters can overwrite any
 * field afterward. toString prints all eight fields.
 */
package com.fenberix.im.sdk.lib.model.group;

public class ImGroupJoinNotify {
	
	private long groupid;

	private long userid;
	
	private String username;
	
	private String groupname;
	
	private String greet;
	
	private String iconurl;
	
	/**
	 * Named indexId here but indexid in ImGroupInviteNotify, so the getters differ (getIndexId and
	 * getIndexid).
	 */
	private long indexId;
	
	private String sourceType;

	/**
	 * groupid and userid come first as longs and indexId is seventh; the five Strings in between
	 * are all the same type, so their order must match the field list.
	 */
	public ImGroupJoinNotify(long groupid, long userid, String username,
			String groupname, String greet, String iconurl, long indexId,
			String sourceType) {
		super();
		this.groupid = groupid;
		this.userid = userid;
		this.username = username;
		this.groupname = groupname;
		this.greet = greet;
		this.iconurl = iconurl;
		this.indexId = indexId;
		this.sourceType = sourceType;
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

	public String getIconurl() {
		return iconurl;
	}

	public long getIndexId() {
		return indexId;
	}

	public String getSourceType() {
		return sourceType;
	}

	public long getUserid() {
		return userid;
	}

	public String getUsername() {
		return username;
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

	public void setIconurl(String iconurl) {
		this.iconurl = iconurl;
	}

	public void setIndexId(long indexId) {
		this.indexId = indexId;
	}

	public void setSourceType(String sourceType) {
		this.sourceType = sourceType;
	}

	public void setUserid(long userid) {
		this.userid = userid;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	@Override
	public String toString() {
		return "ImGroupJoinNotify [groupid=" + groupid + ", userid=" + userid
				+ ", username=" + username + ", groupname=" + groupname
				+ ", greet=" + greet + ", iconurl=" + iconurl + ", indexId="
				+ indexId + ", sourceType=" + sourceType + "]";
	}
	
	

}
