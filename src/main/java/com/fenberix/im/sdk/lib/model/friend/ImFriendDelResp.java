/*
 * Reply to a delete-friend request with the result code, message, the deleted friend's id and the
 * act value, all set in one constructor call.
 */
package com.fenberix.im.sdk.lib.model.friend;

/**
 * imsdk 删除好友返回值
 */
public class ImFriendDelResp {
	private int result;
	private String msg;
	private long del_friend_id;
	private int act;
	
	public ImFriendDelResp(int result, String msg, long del_friend_id, int act) {
		super();
		this.result = result;
		this.msg = msg;
		this.del_friend_id = del_friend_id;
		this.act = act;
	}

	public int getAct() {
		return act;
	}

	public long getDel_friend_id() {
		return del_friend_id;
	}

	public String getMsg() {
		return msg;
	}

	public int getResult() {
		return result;
	}

	public void setAct(int act) {
		this.act = act;
	}

	public void setDel_friend_id(long del_friend_id) {
		this.del_friend_id = del_friend_id;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setResult(int result) {
		this.result = result;
	}

	@Override
	public String toString() {
		return "ImFriendDelResp:[result="+result+",msg="+msg+",del_friend_id="+del_friend_id+",act="+act+"]";
	}
}
