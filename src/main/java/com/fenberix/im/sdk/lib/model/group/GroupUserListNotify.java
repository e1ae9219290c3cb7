package com.fenberix.im.sdk.lib.model.group;

import java.util.List;

/**
 * Carries the member list for one group. It has no no-argument constructor, so it must be built
 * with both values.
 */
public class GroupUserListNotify {
	
    private long groupId;//群号
    
    private List<GroupUser> goupUserList;//群成员列表

    public GroupUserListNotify(long groupId,
			List<GroupUser> goupUserList) {
		super();
		this.groupId = groupId;
		// The list reference is kept as given, so later changes to the caller's list show through
		// here.
		this.goupUserList = goupUserList;
	}

	public List<GroupUser> getGoupUserList() {
		return goupUserList;
	}

	public long getGroupId() {
		return groupId;
	}

	
	public void setGoupUserList(List<GroupUser> goupUserList) {
		this.goupUserList = goupUserList;
	}

	public void setGroupId(long groupId) {
		this.groupId = groupId;
	}

	@Override
	public String toString() {
		return "GroupUserListNotify [groupId=" + groupId + ", goupUserList="
				+ goupUserList + "]";
	}

	
   
}
