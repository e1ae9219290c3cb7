/*
 * Carries the result code, message and announcement text from a channel parameter request; an
 * instance is either built empty and filled through setters or built whole by the three-argument
 * constructor.
 */
package com.fenberix.im.sdk.lib.model.channel;

public class ImChannelGetParamResp {
	
	/** result : 0成功，1失败 */
    private int result;
    
    /** msg : 返回信息 */
    private String msg;
    
    /** announcement : 公告信息 */
    private String announcement;

    
    
	/**
	 * Leaves result at 0, which the field comment reads as success, and both strings null until
	 * they are set.
	 */
	public ImChannelGetParamResp() {
		super();
	}
	

	public ImChannelGetParamResp(int result, String msg, String announcement) {
		super();
		this.result = result;
		this.msg = msg;
		this.announcement = announcement;
	}


	public String getAnnouncement() {
		return announcement;
	}

	public String getMsg() {
		return msg;
	}

	public int getResult() {
		return result;
	}

	public void setAnnouncement(String announcement) {
		this.announcement = announcement;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setResult(int result) {
		this.result = result;
	}


	@Override
	public String toString() {
		return "ImChannelGetParamResp [result=" + result + ", msg=" + msg
				+ ", announcement=" + announcement + "]";
	}
	
	
	
}
