/*
 * Holds eleven group properties, from group id through user count and role; Lombok makes an empty
 * constructor with getters and setters, so a caller fills each field separately. Every field but
 * the long group id is an int or a String, and toString lists all eleven in declaration order.
 */
package com.fenberix.im.sdk.lib.model.group;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * 群属性通知
 */
@NoArgsConstructor
@Getter
@Setter
public class ImGroupPropertyNotify {
	private long groupid;
	private String name;
	private String icon;
	private String announcement;
	private int level;
	private int verify;
	private int number_limit;
	private int owner;
	private int msg_set;
	private int user_count;
	private int role;

	@Override
	public String toString() {
		return "ImGroupPropertyNotify [groupid=" + groupid + ", name=" + name + ", icon=" + icon + ", announcement=" + announcement + ", level=" + level + ", verify=" + verify + ", number_limit=" + number_limit + ", owner=" + owner + ", msg_set=" + msg_set + ", user_count=" + user_count + ", role=" + role + "]";
	}
}
