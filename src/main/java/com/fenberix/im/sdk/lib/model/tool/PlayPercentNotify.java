/*
 * Carries a playback progress percentage together with the caller's ext string. The constructor
 * takes percent first and then ext, and no range is checked on percent.
 */
package com.fenberix.im.sdk.lib.model.tool;

public class PlayPercentNotify {

	/**播放百分比 **/
	private int percent;
	/** 用户自定义 **/
	private String ext;

	public PlayPercentNotify() {
		super();
	}

	public PlayPercentNotify(int percent, String ext) {
		super();
		this.percent = percent;
		this.ext = ext;
	}

	public String getExt() {
		return ext;
	}

	public int getPercent() {
		return percent;
	}

	public void setExt(String ext) {
		this.ext = ext;
	}

	public void setPercent(int percent) {
		this.percent = percent;
	}

	@Override
	public String toString() {
		return "PlayPercentNotify [percent=" + percent + ", ext=" + ext + "]";
	}

	

}
