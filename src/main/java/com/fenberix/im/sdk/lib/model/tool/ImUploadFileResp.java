/*
 * Carries the outcome of a file upload: a result code where 0 means success, a message, the file
 * id, the file url and a percentage. It has only the five-argument constructor, and setters can
 * later replace any value.
 */
package com.fenberix.im.sdk.lib.model.tool;

/**
 * 文件上传回调
 * 
 */
public class ImUploadFileResp {
	/** 0成功，其他失败 **/
	private int result;
	/** 描述 **/
	private String msg;
	/** 文件ID **/
	private String fileId;
	/** 文件地址 **/
	private String fileUrl;
	/** 使用方调用 **/
	private int percent;

	public ImUploadFileResp(int result, String msg, String fileId, String fileUrl, int percent) {
		super();
		this.result = result;
		this.msg = msg;
		this.fileId = fileId;
		this.fileUrl = fileUrl;
		this.percent = percent;
	}

	public String getFileId() {
		return fileId;
	}

	public String getFileUrl() {
		return fileUrl;
	}

	public String getMsg() {
		return msg;
	}

	public int getPercent() {
		return percent;
	}

	public int getResult() {
		return result;
	}

	public void setFileId(String fileId) {
		this.fileId = fileId;
	}

	public void setFileUrl(String fileUrl) {
		this.fileUrl = fileUrl;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	/**
	 * Any int is stored; no range of 0 to 100 is enforced.
	 */
	public void setPercent(int percent) {
		this.percent = percent;
	}

	public void setResult(int result) {
		this.result = result;
	}

	@Override
	public String toString() {
		return "ImUploadFileResp [result=" + result + ", msg=" + msg + ", fileId=" + fileId + ", fileUrl=" + fileUrl + ", percent="
				+ percent + "]";
	}
	
	
}
