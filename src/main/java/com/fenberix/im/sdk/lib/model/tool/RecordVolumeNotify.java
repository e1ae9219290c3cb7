/*
 * Carries the recording volume level, documented as an integer from 0 to 9, with the caller's ext.
 * The constructor takes ext before volume, and setVolume stores any int without a range check.
 */
package com.fenberix.im.sdk.lib.model.tool;

public class RecordVolumeNotify {
	/** 用户自定义 **/
	private String ext;
	/** 音量百分比 :0-9整数 **/
	private int volume;

	public RecordVolumeNotify() {
		super();
	}

	public RecordVolumeNotify(String ext, int volume) {
		super();
		this.ext = ext;
		this.volume = volume;
	}

	public String getExt() {
		return ext;
	}

	public int getVolume() {
		return volume;
	}

	public void setExt(String ext) {
		this.ext = ext;
	}

	public void setVolume(int volume) {
		this.volume = volume;
	}

	@Override
	public String toString() {
		return "RecordVolumeNotify [ext=" + ext + ", volume=" + volume + "]";
	}

}
