/*
 * Response with result code, message, index id and source string. Lombok generates accessors and
 * constructors, and the all-argument constructor takes its parameters in that same field order.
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
public class MsgReadResp {
	/** 返回的结果 */
	private int result;
	/** 返回的信息 */
	private String msg;

	private long indexid;

	private String source;

	@Override
	public String toString() {
		return "MsgReadResp [result=" + result + ", msg=" + msg + ", indexid="
				+ indexid + ", source=" + source + "]";
	}
}
