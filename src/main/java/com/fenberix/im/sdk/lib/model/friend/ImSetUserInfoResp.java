/*
 * Holds an int result and a message string; Lombok adds the empty constructor and accessors, and
 * toString prints both values.
 */
package com.fenberix.im.sdk.lib.model.friend;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * 设置用户信息返回
 */
@NoArgsConstructor
@Getter
@Setter
public class ImSetUserInfoResp {
	private int result;
	private String msg;

	@Override
	public String toString() {
		return "ImSetUserInfoResp [result=" + result + ", msg=" + msg + "]";
	}
}
