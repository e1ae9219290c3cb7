/*
 * Data holder for one one-to-one chat message, embedded in ImCloudP2PMsgNotify. It carries user
 * identity fields, send time, message type, content, image path, audio duration, attachment, ext1
 * and uid.
 */
package com.fenberix.im.sdk.lib.model.cloud;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * 单聊消息结构
 * 
 */
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class P2PChatMsg {

	private long userid;
	private String name;
	private String signature;
	private String headicon;
	/**
	 * A boxed Long that stays null after the no-argument constructor, so unboxing an unset value
	 * throws NullPointerException.
	 */
	private Long sendtime;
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
	
	private String uid;

	@Override
	public String toString() {
		return "P2PChatMsg [userid=" + userid + ", name=" + name
				+ ", signature=" + signature + ", headicon=" + headicon
				+ ", sendtime=" + sendtime + ", type=" + type + ", data="
				+ data + ", imageUrl=" + imageUrl + ", audiotime=" + audiotime
				+ ", attach=" + attach + ", ext1="
				+ ext1 + ", uid=" + uid+"]";
	}
}
