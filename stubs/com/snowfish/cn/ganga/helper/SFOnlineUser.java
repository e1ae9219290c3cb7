/*
 * Stand-in for the channel sign-in and billing SDK: a player signed in to the channel.
 */
package com.snowfish.cn.ganga.helper;

public class SFOnlineUser {

	private final String channelUserId;
	private final String token;

	public SFOnlineUser(String channelUserId, String token) {
		this.channelUserId = channelUserId;
		this.token = token;
	}

	public String getChannelUserId() {
		return channelUserId;
	}

	public String getToken() {
		return token;
	}

	@Override
	public String toString() {
		return "SFOnlineUser [channelUserId=" + channelUserId + ", token=" + token + "]";
	}
}
