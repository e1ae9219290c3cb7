/*
 * Holds a user id and a status, set only through Lombok's all-arguments constructor; no getters
 * exist, so toString is their only reader.
 */
package com.fenberix.im.sdk.lib.model.friend;

import lombok.AllArgsConstructor;

/**
 * 好友在线状态通知
 */
@AllArgsConstructor
public class ImFriendStatusNotify {
	private long userid;
	private int status;

	@Override
	public String toString() {
		return "ImFriendStatusNotify [userid=" + userid + ", status=" + status + "]";
	}
}
