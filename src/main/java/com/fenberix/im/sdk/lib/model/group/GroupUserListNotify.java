/*
 * Pairs a group identifier with the list of its members, each a GroupUser. The list reference
 * passed to the constructor or setter is stored as is, so later changes to that list show through
 * getGroupUserList and toString.
 */
package com.fenberix.im.sdk.lib.model.group;

import java.util.List;

public class GroupUserListNotify {
	
    private long groupId;//群号
    
    private List<GroupUser> groupUserList;//群成员列表

    public GroupUserListNotify(long groupId,
			List<GroupUser> groupUserList) {
		super();
		this.groupId = groupId;
		this.groupUserList = groupUserList;
	}

	public List<GroupUser> getGroupUserList() {
		return groupUserList;
	}

	public long getGroupId() {
		return groupId;
	}

	
	public void setGroupUserList(List<GroupUser> groupUserList) {
		this.groupUserList = groupUserList;
	}

	public void setGroupId(long groupId) {
		this.groupId = groupId;
	}

	@Override
	public String toString() {
		return "GroupUserListNotify [groupId=" + groupId + ", groupUserList="
				+ groupUserList + "]";
	}

	
   
}
