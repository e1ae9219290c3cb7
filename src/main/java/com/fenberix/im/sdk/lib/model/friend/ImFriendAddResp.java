/*
 * Reply to a sent friend request: a result code, its message and the id of the user who was asked.
 * The fields are plain values set through the constructor or setters.
 */
package com.fenberix.im.sdk.lib.model.friend;

/**
 * 加好友返回值
 */
public class ImFriendAddResp {

    private int result;
    private String msg;
    private long userid;//被叫id
    
    public ImFriendAddResp() {
		super();
	}
	public ImFriendAddResp(int result, String msg, long userid) {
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
		return "ImFriendAddResp [result=" + result + ", msg=" + msg
				+ ", userid=" + userid + "]";
	}
	
}
