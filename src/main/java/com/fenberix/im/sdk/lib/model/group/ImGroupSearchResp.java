/*
 * Holds a result and message plus eight group details, from id and level to owner and
 * announcement; Lombok's constructor takes all ten in declaration order, so reordering fields
 * changes it.
 */
package com.fenberix.im.sdk.lib.model.group;

import lombok.AllArgsConstructor;

/**
 * 搜索群返回
 */
@AllArgsConstructor
public class ImGroupSearchResp {
	private int result;
	private String msg;
	private long groupid;
	private int level;
	private String name;
	private String icon;
	private int verify;
	private int user_count;
	private long owner;
	private String announcement;

	@Override
	public String toString() {
		return "ImGroupSearchResp [result=" + result + ", msg=" + msg + ", groupid=" + groupid + ", level=" + level + ", name=" + name + ", icon=" + icon + ", verify=" + verify + ", user_count=" + user_count + ", owner=" + owner + ", announcement=" + announcement + "]";
	}
}
