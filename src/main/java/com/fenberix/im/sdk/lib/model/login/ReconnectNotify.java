/*
 * Holds a single user id, set through Lombok's constructor and read only by toString.
 */
package com.fenberix.im.sdk.lib.model.login;

import lombok.AllArgsConstructor;

/**
 * 重连成功通知
 */
@AllArgsConstructor
public class ReconnectNotify {
	private long userid;

	@Override
	public String toString() {
		return "ReconnectNotify [userid=" + userid + "]";
	}
}
