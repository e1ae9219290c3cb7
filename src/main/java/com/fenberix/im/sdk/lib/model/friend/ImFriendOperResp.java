/*
 * Reply to a friend operation such as blocking or unblocking: result code and message, two user
 * ids, the act code and a state value. It is built empty and filled, or built all at once in
 * constructor order.
 */
package com.fenberix.im.sdk.lib.model.friend;

/**
 * 好友操作返回
 *
 */
public class ImFriendOperResp {

    private int result;//错误码 0：成功
    private String msg;//错误信息
    private long userId;
    /**
     * Kept apart from userId. The constructor takes userId first and operId second, so swapping
     * them compiles without error.
     */
    private long operId;
    private int act;//0：拉黑1：取消拉黑
    /**
     * Plain int with no listed codes in this class, and it is stored and printed unchanged.
     */
    private int state;
    
	public ImFriendOperResp() {
		super();
	}
	public ImFriendOperResp(int result, String msg, long userId, long operId,
			int act, int state) {
		super();
		this.result = result;
		this.msg = msg;
		this.userId = userId;
		this.operId = operId;
		this.act = act;
		this.state = state;
	}
	public int getAct() {
		return act;
	}
	public String getMsg() {
		return msg;
	}
	public long getOperId() {
		return operId;
	}
	public int getResult() {
		return result;
	}
	public int getState() {
		return state;
	}
	public long getUserId() {
		return userId;
	}
	public void setAct(int act) {
		this.act = act;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
	public void setOperId(long operId) {
		this.operId = operId;
	}
	public void setResult(int result) {
		this.result = result;
	}
	public void setState(int state) {
		this.state = state;
	}
	public void setUserId(long userId) {
		this.userId = userId;
	}
	@Override
	public String toString() {
		return "ImFriendOperResp [result=" + result + ", msg=" + msg
				+ ", userId=" + userId + ", operId=" + operId + ", act=" + act
				+ ", state=" + state + "]";
	} 
}
