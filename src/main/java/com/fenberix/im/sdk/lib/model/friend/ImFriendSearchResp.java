/*
 * Reply to a user search, holding the result code, message and a list of SearchUserInfo matches.
 * Only the full constructor exists.
 */
package com.fenberix.im.sdk.lib.model.friend;

import java.util.List;

/**
 * imsdk 搜索好友列表通知
 */
public class ImFriendSearchResp {
    private int result;
    private String msg;
    /**
     * Held by reference with no copy or null check, so both an empty list and a null list are
     * passed through as given.
     */
    private List<SearchUserInfo> userInfoList;
	public ImFriendSearchResp(int result, String msg,
			List<SearchUserInfo> userInfoList) {
		super();
		this.result = result;
		this.msg = msg;
		this.userInfoList = userInfoList;
	}
	public String getMsg() {
		return msg;
	}
	public int getResult() {
		return result;
	}
	public List<SearchUserInfo> getUserInfoList() {
		return userInfoList;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
	public void setResult(int result) {
		this.result = result;
	}
	public void setUserInfoList(List<SearchUserInfo> userInfoList) {
		this.userInfoList = userInfoList;
	}
	@Override
	public String toString() {
		return "ImFriendSearchResp [result=" + result + ", msg=" + msg
				+ ", userInfoList=" + userInfoList + "]";
	}
}
