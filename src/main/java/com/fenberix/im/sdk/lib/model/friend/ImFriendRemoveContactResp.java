/*
 * Reply to removing a contact: result code, message and the removed user's id. It has the same
 * three fields and toString layout as the add-friend reply, differing only in the class name
 * printed.
 */
package com.fenberix.im.sdk.lib.model.friend;

/**
 * imsdk 删除联系人返回值
 *
 */
public class ImFriendRemoveContactResp {
	private int result;
    private String msg;
    private long userid;//被叫id
	/**
	 * Leaves result and userid at 0 and msg null.
	 */
	public ImFriendRemoveContactResp() {
		super();
	}
	public ImFriendRemoveContactResp(int result, String msg, long userid) {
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
		return "ImFriendRemoveContactResp [result=" + result + ", msg=" + msg
				+ ", userid=" + userid + "]";
	}

}
