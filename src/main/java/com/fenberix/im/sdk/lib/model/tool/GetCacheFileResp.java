/*
 * Holds the answer to a request for a cached local file: a result code where 0 means success, a
 * message, a url and a local file path. Values are stored as given by the constructor or setters
 * and returned by the getters unchanged.
 */
package com.fenberix.im.sdk.lib.model.tool;

/**
 *获取本地语音文件buffer回调
 * 
 */
public class GetCacheFileResp {

	/** 0成功，其他失败 **/
	private int result;
	private String msg;// 描述
	private String url;
	private String filepath;
	public GetCacheFileResp() {
		super();
	}
	/**
	 * url and filepath are adjacent String parameters, so passing them in reverse order compiles
	 * but stores each one in the other field.
	 */
	public GetCacheFileResp(int result, String msg, String url, String filepath) {
		super();
		this.result = result;
		this.msg = msg;
		this.url = url;
		this.filepath = filepath;
	}
	public String getFilepath() {
		return filepath;
	}
	public String getMsg() {
		return msg;
	}
	public int getResult() {
		return result;
	}
	public String getUrl() {
		return url;
	}
	public void setFilepath(String filepath) {
		this.filepath = filepath;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
	public void setResult(int result) {
		this.result = result;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	@Override
	public String toString() {
		return "GetCacheFileResp [result=" + result + ", msg=" + msg + ", url=" + url + ", filepath=" + filepath + "]";
	}
	
	
	
}
