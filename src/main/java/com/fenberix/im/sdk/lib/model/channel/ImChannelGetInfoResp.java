/*
 * Holds the reply to a channel information request: a list of channel strings, an integer result
 * code and a message, each read and replaced through plain getters and setters.
 */
package com.fenberix.im.sdk.lib.model.channel;

import java.util.List;

public class ImChannelGetInfoResp {
	
	/** 会话列表 */
    private List<String> xGame_channels;
    
	/**  0:成功  1:失败 */
	private int result;
	
	private String msg;
	
	
	
	/**
	 * The only constructor, so every instance needs all three values; the list is stored as the
	 * same reference the caller passed, not copied.
	 */
	public ImChannelGetInfoResp(List<String> xGame_channels, int result,
			String msg) {
		super();
		this.xGame_channels = xGame_channels;
		this.result = result;
		this.msg = msg;
	}

	public String getMsg() {
		return msg;
	}

	public int getResult() {
		return result;
	}

	public List<String> getxGame_channels() {
		return xGame_channels;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setResult(int result) {
		this.result = result;
	}

	public void setxGame_channels(List<String> xGame_channels) {
		this.xGame_channels = xGame_channels;
	}

	@Override
	public String toString() {
		return "ImChannelGetInfoResp [xGame_channels=" + xGame_channels
				+ ", result=" + result + ", msg=" + msg + "]";
	}
	
	
	
	
}
