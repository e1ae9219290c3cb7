/*
 * Carries the outcome of audio playback: a result code where 0 means success, a description, and
 * an ext string handed back unchanged to the caller. The three-argument constructor is the only
 * one, so every instance starts with all three values supplied.
 */
package com.fenberix.im.sdk.lib.model.tool;

/**
 * 音频播放回调
 * 
 */
public class ImAudioPlayResp {

	/** 0成功 else.. **/
	private int result;
	/** 描述 **/
	private String describe;
	/** 用户自定义 **/
	private String ext;

	public ImAudioPlayResp(int result, String describe, String ext) {
		super();
		this.result = result;
		this.describe = describe;
		this.ext = ext;
	}

	public String getDescribe() {
		return describe;
	}

	public String getExt() {
		return ext;
	}

	public int getResult() {
		return result;
	}

	public void setDescribe(String describe) {
		this.describe = describe;
	}

	public void setExt(String ext) {
		this.ext = ext;
	}

	public void setResult(int result) {
		this.result = result;
	}

	@Override
	public String toString() {
		return "ImAudioPlayResp [result=" + result + ", describe=" + describe
				+ ", ext=" + ext + "]";
	}

}
