/*
 * Holds the result of speech recognition on an audio file: an error code errId where 0 means
 * recognition succeeded, its message, the recognized text, the caller's ext and the url of the
 * recognized file. It has only the five-argument constructor, and values are stored without
 * checks.
 */
package com.fenberix.im.sdk.lib.model.tool;

public class ImAudioRecognizeResp{

	/** 错误码 0：识别正常  其他失败 **/
	private int errId;
	/** 错误码说明 **/
	private String errMsg;
	/** 识别结果 **/
	private String resultInfo;
    /** 用户回传的ext  **/
	private String ext;
	
	/** 要识别的文件的url  **/
    private String url;
	

	
	public ImAudioRecognizeResp(int errId, String errMsg, String resultInfo, String ext, String url) {
		super();
		this.errId = errId;
		this.errMsg = errMsg;
		this.resultInfo = resultInfo;
		this.ext = ext;
		this.url = url;
	}

	/**
	 * Success is read from errId here, not from a field named result, and 0 means the recognition
	 * worked.
	 */
	public int getErrId() {
		return errId;
	}

	public String getErrMsg() {
		return errMsg;
	}

	public String getExt() {
		return ext;
	}

	public String getResultInfo() {
		return resultInfo;
	}

	public String getUrl() {
		return url;
	}

	public void setErrId(int errId) {
		this.errId = errId;
	}

	public void setErrMsg(String errMsg) {
		this.errMsg = errMsg;
	}

	public void setExt(String ext) {
		this.ext = ext;
	}

	public void setResultInfo(String resultInfo) {
		this.resultInfo = resultInfo;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	@Override
	public String toString() {
		return "ImAudioRecognizeResp [errId=" + errId + ", errMsg=" + errMsg + ", resultInfo=" + resultInfo + ", ext=" + ext
				+ ", url=" + url + "]";
	}

	
}
