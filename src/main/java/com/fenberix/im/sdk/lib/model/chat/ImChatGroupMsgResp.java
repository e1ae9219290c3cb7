/*
 * Holds the server's answer to one group message send, meaning the result code, its description,
 * the group id, the message index id and the unique key of the data sent, with a getter and setter
 * for each field and a toString.
 */
package com.fenberix.im.sdk.lib.model.chat;

public class ImChatGroupMsgResp {
    //发送结果
    //0，发送成功
    //1，服务器异常，尝试重新发送
    //2，其他异常，发送失败
	private int result;
	//详细的发送结果信息描述
	private String msg;
	//本次发送的群组id
	private long groupid;
	//组消息索引ID
	private long indexid;
	//本次发送的数据唯一标识
	private String unique;
	
	/**
	 * result defaults to 0, and 0 is the success code listed on the field, so an instance built
	 * this way reads as sent successfully until setResult is called.
	 */
	public ImChatGroupMsgResp() {
        super();
    }
	
	public ImChatGroupMsgResp(int result, String msg, long groupid, long indexid, String unique) {
        super();
        this.result = result;
        this.msg = msg;
        this.groupid = groupid;
        this.indexid = indexid;
        this.unique = unique;
    }
	

	public long getGroupid() {
		return groupid;
	}

	public long getIndexid() {
		return indexid;
	}

	public String getMsg() {
		return msg;
	}

	/**
	 * Returns the raw code. Per the codes on the field, 1 invites a resend while 2 is a final
	 * failure.
	 */
	public int getResult() {
		return result;
	}

	public String getUnique() {
		return unique;
	}
	
	public void setGroupid(long groupid) {
		this.groupid = groupid;
	}

	public void setIndexid(long indexid) {
		this.indexid = indexid;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setResult(int result) {
		this.result = result;
	}

	public void setUnique(String unique) {
		this.unique = unique;
	}

	@Override
	public String toString() {
		return "ImChatGroupMsgResp [result=" + result + ", msg=" + msg + ", groupid=" + groupid
				+ ", indexid=" + indexid + ", unique=" + unique + "]";
	}

}
