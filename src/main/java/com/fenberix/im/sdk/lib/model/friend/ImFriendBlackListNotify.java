/*
 * Returns the blacklist as a list of UserInfo together with a result code and message.
 */
package com.fenberix.im.sdk.lib.model.friend;

import com.fenberix.im.sdk.lib.model.tool.UserInfo;

import java.util.List;

/**
 * 获取黑名单通知返回
 */
public class ImFriendBlackListNotify {

    /**
     * The list reference is stored and returned as is, with no copy, so later changes the caller
     * makes to that list show up here. It is null after the no-argument constructor.
     */
    private List<UserInfo> userList;//用户好友信息
    private int result;
    private String msg;
    
	public ImFriendBlackListNotify() {
		super();
	}
	public ImFriendBlackListNotify(List<UserInfo> userList, int result,
			String msg) {
		super();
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
		return "ImFriendBlackListNotify [userList=" + userList + ", result="
				+ result + ", msg=" + msg + "]";
	}
   
}
