/*
 * Reply to an online-status query with a result code, message and the queried user's id.
 */
package com.fenberix.im.sdk.lib.model.friend;

/**
 * 获取好友在线状态返回
 */
public class ImFriendOnlineResp {

    /**
     * After the no-argument constructor, each field is 0 or null until the setters fill it.
     */
    private int result;
    private String msg;
    private long userid;
    
	public ImFriendOnlineResp() {
		super();
	}
	public ImFriendOnlineResp(int result, String msg, long userid) {
		super();
		this.result = result;
		this.msg = msg;
		this.userid = userid;
	}
	public String getMsg() {
		return msg;
	}
	public int getResult() {
		return result;
	}
	public long getUserid() {
		return userid;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
	public void setResult(int result) {
		this.result = result;
	}
	public void setUserid(long userid) {
		this.userid = userid;
	}
	@Override
	public String toString() {
		return "ImFriendOnlineResp [result=" + result + ", msg=" + msg
				+ ", userid=" + userid + "]";
	}
    
}
