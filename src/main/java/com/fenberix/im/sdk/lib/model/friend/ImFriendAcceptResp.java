/*
 * Holds the reply to handling an incoming friend request: the user answered, the affirm code and
 * message sent, and the result code with its message. It can be built empty and filled by setters,
 * or built all at once.
 */
package com.fenberix.im.sdk.lib.model.friend;

/**
 * 处理被加好友验证返回值
 */
public class ImFriendAcceptResp {

    private long userid;//被叫id
    private int affirm;//（0：同意加为回话 1：拒绝加为好友 2：屏蔽用户）
    private String greet;//好友请求留言附言
    /**
     * Left at 0 by the no-argument constructor, so from this field alone an unset instance cannot
     * be told apart from a result of 0.
     */
    private int result;
    private String msg;
    
	public ImFriendAcceptResp() {
		super();
	}
	public ImFriendAcceptResp(long userid, int affirm, String greet,
			int result, String msg) {
		super();
		this.userid = userid;
		this.affirm = affirm;
		this.greet = greet;
		this.result = result;
		this.msg = msg;
	}
	public int getAffirm() {
		return affirm;
	}
	public String getGreet() {
		return greet;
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
	public void setAffirm(int affirm) {
		this.affirm = affirm;
	}
	public void setGreet(String greet) {
		this.greet = greet;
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
		return "ImFriendAcceptResp [userid=" + userid + ", affirm=" + affirm
				+ ", greet=" + greet + ", result=" + result + ", msg=" + msg
				+ "]";
	}
  
}
