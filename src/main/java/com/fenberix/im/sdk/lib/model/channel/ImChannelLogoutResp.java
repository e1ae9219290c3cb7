/*
 * Reports the outcome of leaving a channel: a result code and message plus the user and room ids
 * as longs. The Java names are userId and roomId although the field comments call them user_id and
 * room_id, and the getters and setters follow the Java names.
 */
package com.fenberix.im.sdk.lib.model.channel;

public class ImChannelLogoutResp {
	
	/** result : 0成功，1失败 */
    private int result;
    
    /** msg : 返回信息 */
    private String msg;
    
    /**  user_id : 会话主题用户对应游戏id */
    private long userId;

    /**  room_id : 会话主题的房间id */
    private long roomId;

	/**
	 * An empty instance has result 0, the documented success code, and both ids 0, so an unfilled
	 * response looks like a success.
	 */
	public ImChannelLogoutResp() {
		super();
	}


	public ImChannelLogoutResp(int result, String msg, long userId, long roomId) {
		super();
		this.result = result;
		this.msg = msg;
		this.userId = userId;
		this.roomId = roomId;
	}


	public String getMsg() {
		return msg;
	}

	public int getResult() {
		return result;
	}

	public long getRoomId() {
		return roomId;
	}

	public long getUserId() {
		return userId;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setResult(int result) {
		this.result = result;
	}

	public void setRoomId(long roomId) {
		this.roomId = roomId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}


	@Override
	public String toString() {
		return "ImChannelLogoutResp [result=" + result + ", msg=" + msg
				+ ", userId=" + userId + ", roomId=" + roomId + "]";
	}
	
    
    
    
}
