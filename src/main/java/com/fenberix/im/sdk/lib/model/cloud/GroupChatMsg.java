/*
 * Plain data holder for one group chat message, embedded in ImCloudGroupMsgNotify. Lombok
 * generates getters, setters, a no-argument constructor and an all-argument constructor whose
 * parameters follow the field declaration order, so reordering the fields changes that
 * constructor's signature.
 */
package com.fenberix.im.sdk.lib.model.cloud;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * 群聊消息结构
 * 
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class GroupChatMsg {
	/** 群id */
	private long groupid;
	/** 发送者id */
	private long sendid;
	/** 时间 */
	private long time;
	/** 群图标 */
	private String groupicon;
	/** 群名称 */
	private String groupname;
	/** 消息类型 */
	private int type;
	/** 发送的消息内容 */
	private String data;
	/** 图片路径 */
	private String imageUrl;
	/** 语音时长 */
	private int audiotime;
	/** 附加信息 */
	private String attach;
	
	private String ext1;

	@Override
	public String toString() {
		// Prints every field in declaration order, and unset strings appear as null.
		return "GroupChatMsg [groupid=" + groupid + ", sendid=" + sendid
				+ ", time=" + time + ", groupicon=" + groupicon
				+ ", groupname=" + groupname + ", type=" + type + ", data="
				+ data + ", imageUrl=" + imageUrl + ", audiotime=" + audiotime
				+ ", attach=" + attach + ", ext1="
				+ ext1+"]";
	}
}
