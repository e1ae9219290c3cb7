/*
 * Holds a result and message followed by the group id and old and new owner ids, all passed
 * positionally to Lombok's constructor; swapping two same-typed fields silently swaps arguments.
 */
package com.fenberix.im.sdk.lib.model.group;

import lombok.AllArgsConstructor;

/**
 * 转让群主返回
 */
@AllArgsConstructor
public class ImGroupOwnerChangeResp {
	private int result;
	private String msg;
	private long groupid;
	private long old_owner;
	private long new_owner;

	@Override
	public String toString() {
		return "ImGroupOwnerChangeResp [result=" + result + ", msg=" + msg + ", groupid=" + groupid + ", old_owner=" + old_owner + ", new_owner=" + new_owner + "]";
	}
}
