/*
 * Holds the reply to a channel change: result code, message and a list of strings in wildCard,
 * stored and returned as the same reference given to the constructor or setter.
 */
package com.fenberix.im.sdk.lib.model.channel;

import java.util.List;

public class ImChannelModifyResp {
	
	   /** result : 0成功，1失败 */
    private int result;
    
    /** msg : 返回信息 */
    private String msg;
    
    /** 会话列表 */
    private List<String> wildCard;

    
    
	/**
	 * Leaves wildCard null rather than empty, so callers must check for null before iterating.
	 */
	public ImChannelModifyResp() {
		super();
	}









	public ImChannelModifyResp(int result, String msg, List<String> wildCard) {
		super();
		this.result = result;
		this.msg = msg;
		this.wildCard = wildCard;
	}








	public String getMsg() {
		return msg;
	}

	public int getResult() {
		return result;
	}

	public List<String> getWildCard() {
		return wildCard;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setResult(int result) {
		this.result = result;
	}

	public void setWildCard(List<String> wildCard) {
		this.wildCard = wildCard;
	}

	@Override
	public String toString() {
		return "ImChannelModifyResp [result=" + result + ", msg=" + msg
				+ ", wildCard=" + wildCard + "]";
	}
	
	
	
	
	
}
