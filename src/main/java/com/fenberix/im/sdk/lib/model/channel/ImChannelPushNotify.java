/*
 * Holds a type string and a message string; Lombok adds the no-argument constructor, getters and
 * setters, and toString prints both.
 */
package com.fenberix.im.sdk.lib.model.channel;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * 频道推送通知
 */
@NoArgsConstructor
@Getter
@Setter
public class ImChannelPushNotify {
	private String type;
	private String msg;

	@Override
	public String toString() {
		return "ImChannelPushNotify [type=" + type + ", msg=" + msg + "]";
	}
}
