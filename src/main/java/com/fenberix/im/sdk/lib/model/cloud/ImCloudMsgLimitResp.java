/*
 * Response with an integer result code, a message text and a session string, given Lombok
 * accessors and constructors, and toString prints all three.
 */
package com.fenberix.im.sdk.lib.model.cloud;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
public class ImCloudMsgLimitResp {
	/** 返回的结果 */
	private int result;
	/** 返回的信息 */
	private String msg;
	/** 会话id */
	private String session;
	@Override
	public String toString() {
		return "ImCloudMsgLimitResp [result=" + result + ", msg=" + msg
				+ ", session=" + session + "]";
	}
}
