/*
 * Reports a download to a caller: a result code where 0 means success, a message, the local file
 * location, the file id and a completion percentage. All five values are plain fields set by the
 * constructor or by setters.
 */
package com.fenberix.im.sdk.lib.model.tool;

/**
 * 本地下载回调
 * 
 */
public class DownloadFileResp {

	/** 0成功，其他失败 **/
	private int result;
	private String msg;// 描述
	private String filename;// 下载到本地文件目录地址
	private String fileid;// 文件id
	private int percent;//下载百分比

	/**
	 * Leaves percent and result at 0, so an unfilled instance reads as a successful download at 0
	 * percent.
	 */
	public DownloadFileResp() {
		super();
	}

	public DownloadFileResp(int result, String msg, String filename, String fileid, int percent) {
		super();
		this.result = result;
		this.msg = msg;
		this.filename = filename;
		this.fileid = fileid;
		this.percent = percent;
	}

	public String getFileid() {
		return fileid;
	}

	public String getFilename() {
		return filename;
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

	public void setFileid(String fileid) {
		this.fileid = fileid;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	/**
	 * The percentage is stored without a range check, so values below 0 or above 100 pass through
	 * unchanged.
	 */
	public void setPercent(int percent) {
		this.percent = percent;
	}

	public void setResult(int result) {
		this.result = result;
	}

	@Override
	public String toString() {
		return "DownloadFileResp [result=" + result + ", msg=" + msg + ", filename=" + filename + ", fileid=" + fileid
				+ ", percent=" + percent + "]";
	}

	

}
