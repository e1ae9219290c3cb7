/*
 * Response holding result code, message, object id, index id and source. It has MsgReadResp's
 * fields plus objectId, and Lombok supplies accessors and both constructors.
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
public class MsgIgnoreResp {
	/** 返回的结果 */
	private int result;
	/** 返回的信息 */
	private String msg;
	/** 数据的id */
	private long objectId;

	private long indexid;

	private String source;

	@Override
	public String toString() {
		return "MsgIgnoreResp [result=" + result + ", msg=" + msg
				+ ", objectId=" + objectId + ", indexid=" + indexid
				+ ", source=" + source + "]";
	}
}
