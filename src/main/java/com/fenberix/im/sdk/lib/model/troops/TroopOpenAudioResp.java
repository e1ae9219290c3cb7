/*
 * Holds an int result and a message; Lombok supplies the empty constructor, getters and setters,
 * and toString prints both.
 */
package com.fenberix.im.sdk.lib.model.troops;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * 开关语音返回
 */
@NoArgsConstructor
@Getter
@Setter
public class TroopOpenAudioResp {
	private int result;
	private String msg;

	@Override
	public String toString() {
		return "TroopOpenAudioResp [result=" + result + ", msg=" + msg + "]";
	}
}
