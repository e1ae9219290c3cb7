/*
 * Holds a group id with the previous and the new owner ids; Lombok's constructor takes these three
 * longs in declaration order.
 */
package com.fenberix.im.sdk.lib.model.group;

import lombok.AllArgsConstructor;

/**
 * 群主变更通知
 */
@AllArgsConstructor
public class ImGroupOwnerChangeNotify {
	private long groupid;
	private long old_owner;
	private long new_owner;

	@Override
	public String toString() {
		return "ImGroupOwnerChangeNotify [groupid=" + groupid + ", old_owner=" + old_owner + ", new_owner=" + new_owner + "]";
	}
}
