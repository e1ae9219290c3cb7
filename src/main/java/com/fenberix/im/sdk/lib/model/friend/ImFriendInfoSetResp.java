/*
 * Reply to setting a friend's group and note, echoing friendId, group and note along with the
 * message and result code.
 */
package com.fenberix.im.sdk.lib.model.friend;

/**
 * 设置好友信息响应
 */
public class ImFriendInfoSetResp {

    private long friendId;
    private String group;
    private String note;
    private String msg;
    /**
     * Declared long, unlike the int result in the other reply classes here, so assigning it to an
     * int needs an explicit cast.
     */
    private long result;
    
	public ImFriendInfoSetResp() {
		super();
	}
	public ImFriendInfoSetResp(long friendId, String group, String note,
			String msg, long result) {
		super();
		this.friendId = friendId;
		this.group = group;
		this.note = note;
		this.msg = msg;
		this.result = result;
	}
	public long getFriendId() {
		return friendId;
	}
	public String getGroup() {
		return group;
	}
	public String getMsg() {
		return msg;
	}
	public String getNote() {
		return note;
	}
	public long getResult() {
		return result;
	}
	public void setFriendId(long friendId) {
		this.friendId = friendId;
	}
	public void setGroup(String group) {
		this.group = group;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
	public void setNote(String note) {
		this.note = note;
	}
	public void setResult(long result) {
		this.result = result;
	}
	@Override
	public String toString() {
		return "ImFriendInfoSetResp [friendId=" + friendId + ", group="
				+ group + ", note=" + note + ", msg=" + msg + ", result="
				+ result + "]";
	}
   
}
