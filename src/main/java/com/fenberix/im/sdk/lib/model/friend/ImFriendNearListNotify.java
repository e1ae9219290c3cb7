/*
 * Wraps a list of NearChatInfo entries for the nearby-users notification, with no result code or
 * message and no no-argument constructor.
 */
package com.fenberix.im.sdk.lib.model.friend;

import java.util.List;

/**
 * 获取附近好友列表通知返回
 *
 */
public class ImFriendNearListNotify {
    private List<NearChatInfo> userList;//用户好友信息

    public ImFriendNearListNotify(List<NearChatInfo> userList) {
		super();
		this.userList = userList;
	}
	public List<NearChatInfo> getUserList() {
		return userList;
	}
	public void setUserList(List<NearChatInfo> userList) {
		this.userList = userList;
	}
	@Override
	public String toString() {
		return "ImFriendNearListNotify [userList=" + userList + "]";
	}

   
}
