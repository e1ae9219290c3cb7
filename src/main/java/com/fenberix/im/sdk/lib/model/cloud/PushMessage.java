/*
 * Push payload pairing an integer app id with data text that the field comment calls JSON, and
 * toString prints both.
 */
package com.fenberix.im.sdk.lib.model.cloud;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * 推送消息
 *
 */
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
public class PushMessage {
	/** 应用id */
	private int appid;

	/** json格式数据 */
	private String data;

	@Override
	public String toString() {
		return "PushMessage [appid=" + appid + ", data="
				+ data + "]";
	}
}
