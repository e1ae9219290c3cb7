/*
 * Reply carrying the recommended-friends list as UserInfo entries along with a result code and
 * message, built only through its three-argument constructor.
 */
package com.fenberix.im.sdk.lib.model.friend;

import com.fenberix.im.sdk.lib.model.tool.UserInfo;

import java.util.List;

/**
 * 更新推荐好友列表通知返回
 */
public class ImFriendRecommandResp {

    private int result;
    private String msg;
    private List<UserInfo> userInfoList;
    
	public ImFriendRecommandResp(int result, String msg,
			List<UserInfo> userInfoList) {
		super();
		this.result = result;
		this.msg = msg;
		// The list is stored by reference, so a null argument stays null and getUserInfoList then
		// returns null.
		this.userInfoList = userInfoList;
	}
	public String getMsg() {
		return msg;
	}
	public int getResult() {
		return result;
	}
	public List<UserInfo> getUserInfoList() {
		return userInfoList;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
	public void setResult(int result) {
		this.result = result;
	}
	public void setUserInfoList(List<UserInfo> userInfoList) {
		this.userInfoList = userInfoList;
	}
	@Override
	public String toString() {
		return "ImFriendRecommandResp [result=" + result + ", msg=" + msg
				+ ", userInfoList=" + userInfoList + "]";
	}

}
