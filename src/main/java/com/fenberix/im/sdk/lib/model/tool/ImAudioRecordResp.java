/*
 * Reports a finished recording: its duration, the recorded file's path, the caller's ext, a result
 * code where 0 means success, and a message. It can be filled by the five-argument constructor or
 * by setters after the no-argument one.
 */
package com.fenberix.im.sdk.lib.model.tool;

public class ImAudioRecordResp {

	/** 录音的时长，长度 **/
	private int time;
	/** 录音文件地址 **/
	private String strfilepath;
	/** 用户回传的ext **/
	private String ext;
	/** 录音返回码 0 成功 其他 失败 **/
	private int result;
	/** 录音返回描述 **/
	private String msg;

	public ImAudioRecordResp() {
		super();
	}

	/**
	 * Here time comes first and result fourth. Both are ints, so passing them in the wrong order
	 * compiles and silently mixes duration with status.
	 */
	public ImAudioRecordResp(int time, String strfilepath, String ext, int result, String msg) {
		super();
		this.time = time;
		this.strfilepath = strfilepath;
		this.ext = ext;
		this.result = result;
		this.msg = msg;
	}

	public String getExt() {
		return ext;
	}

	public String getMsg() {
		return msg;
	}

	public int getResult() {
		return result;
	}

	public String getStrfilepath() {
		return strfilepath;
	}

	public int getTime() {
		return time;
	}

	public void setExt(String ext) {
		this.ext = ext;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setResult(int result) {
		this.result = result;
	}

	public void setStrfilepath(String strfilepath) {
		this.strfilepath = strfilepath;
	}

	public void setTime(int time) {
		this.time = time;
	}

	@Override
	public String toString() {
		return "ImAudioRecordResp [time=" + time + ", strfilepath=" + strfilepath + ", ext=" + ext + ", result=" + result + ", msg="
				+ msg + "]";
	}

	

}
