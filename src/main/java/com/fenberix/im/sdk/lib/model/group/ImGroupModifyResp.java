/*
 * Holds a result, a message and nine group settings from group id to ext; Lombok's all-arguments
 * constructor takes all eleven in declaration order, and toString is their only reader.
 */
package com.fenberix.im.sdk.lib.model.group;

import lombok.AllArgsConstructor;

/**
 * 修改群属性返回
 */
@AllArgsConstructor
public class ImGroupModifyResp {
	private int result;
	private String msg;
	private long groupid;
	private String name;
	private String icon;
	private String announcement;
	private int verify;
	private int number_limit;
	private int msg_set;
	private String ext;

	@Override
	public String toString() {
		return "ImGroupModifyResp [result=" + result + ", msg=" + msg + ", groupid=" + groupid + ", name=" + name + ", icon=" + icon + ", announcement=" + announcement + ", verify=" + verify + ", number_limit=" + number_limit + ", msg_set=" + msg_set + ", ext=" + ext + "]";
	}
}
