/*
 * Wraps a channel history reply: a list of ImChannelHistoryMsgInfo records with a result code and
 * message. The constructor and setter keep the given list reference and getHistoryMsg returns it
 * unchanged, so caller and holder share one list.
 */
package com.fenberix.im.sdk.lib.model.channel;

import java.util.List;

public class ImChannelHistoryMsgResp {
	
	/** 历史消息 */
    private List<ImChannelHistoryMsgInfo> historyMsg;
    
    /** 0:成功  1:失败 */
    private int result;
    
    /** 提示信息 */
    private String msg;
	
  

    public ImChannelHistoryMsgResp(List<ImChannelHistoryMsgInfo> historyMsg,
			int result, String msg) {
		super();
		this.historyMsg = historyMsg;
		this.result = result;
		this.msg = msg;
	}

	public List<ImChannelHistoryMsgInfo> getHistoryMsg() {
		return historyMsg;
	}

	public String getMsg() {
		return msg;
	}

	public int getResult() {
		return result;
	}

	public void setHistoryMsg(List<ImChannelHistoryMsgInfo> historyMsg) {
		this.historyMsg = historyMsg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setResult(int result) {
		this.result = result;
	}

	@Override
	public String toString() {
		// Appending the list uses the list's own toString, so for the standard list types every
		// field of every message is printed.
		return "ImChannelHistoryMsgResp [historyMsg=" + historyMsg + ", result="
				+ result + ", msg=" + msg + "]";
	}

	
    
}
