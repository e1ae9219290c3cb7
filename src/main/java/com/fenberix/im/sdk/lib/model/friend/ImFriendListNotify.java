/*
 * Delivers the friend list as UserInfo entries with a result code and message, in the same shape
 * as the blacklist notification.
 */
package com.fenberix.im.sdk.lib.model.friend;

import com.fenberix.im.sdk.lib.model.tool.UserInfo;

import java.util.List;

/**
 * imsdk 获取好友列表通知
 *
 */
public class ImFriendListNotify {
    private List<UserInfo> userList;//用户好友信息
    private int result;
    private String msg;
    
	public ImFriendListNotify() {
		super();
	}
	public ImFriendListNotify(List<UserInfo> userList, int result, String msg) {
		super();
		// Keeps the caller's list object itself, so later edits to it are visible through
		// getUserList and in toString.
		this.userList = userList;
		this.result = result;
		this.msg = msg;
	}
	public String getMsg() {
		return msg;
	}
	public int getResult() {
		return result;
	}
	public List<UserInfo> getUserList() {
		return userList;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
	public void setResult(int result) {
		this.result = result;
	}
	public void setUserList(List<UserInfo> userList) {
		this.userList = userList;
	}
	@Override
	public String toString() {
		return "ImFriendListNotify [userList=" + userList + ", result="
				+ result + ", msg=" + msg + "]";
	}

	
   
}
