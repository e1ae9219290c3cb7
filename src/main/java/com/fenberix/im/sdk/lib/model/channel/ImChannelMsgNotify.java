/*
 * Carries one channel message with twelve fields that match ImChannelHistoryMsgInfo in name, type
 * and accessors, lacking only that class's index and ctime. Neither class refers to the other, so
 * moving a message between the two shapes means copying each shared field by hand, and a field
 * added to one is not picked up by the other. Like its counterpart it is a plain mutable bean with
 * no checks between fields.
 */
package com.fenberix.im.sdk.lib.model.channel;

public class ImChannelMsgNotify{
	
	  /** 用户对应的游戏id */
    private long user_id;
    
    /** 消息内容 */
    private String message_body;
    
    /** 用户名称 */
    private String nickname;
    
    /** 用户头像 */
    private String ext1;
    
    /** 用户等级 */
    private String ext2;
    
    /** 实际传入的会话标识 */
    private int channel;
    
    /** 房间号或公会id */
    private String wildcard;
    
    /** 消息类型: 1是文字信息，2是语音信息，3是图片信息 */
    private int message_type;
    
    /** 语音消息持续时间 */
    private int voiceDuration;
    
    /** 附加消息 */
    private String attach;
    
    /** 是否禁言   1:禁言 */
    private int shield;//用户是否禁言   1代表禁言
    
    /** yavauid：用户对应的云娃id */
    private String uid;
    
    
	/**
	 * Every number starts at 0 and every string null, so shield 0 reads as not muted.
	 */
	public ImChannelMsgNotify() {
		super();
	}


	/**
	 * Same argument order as ImChannelHistoryMsgInfo's constructor after its leading index and
	 * ctime; adjacent arguments of one type, such as nickname, ext1 and ext2 or message_type and
	 * voiceDuration, compile in either order, so swaps go unnoticed.
	 */
	public ImChannelMsgNotify(long user_id, String message_body,
			String nickname, String ext1, String ext2, int channel,
			String wildcard, int message_type, int voiceDuration,
			String attach, int shield, String uid) {
		super();
		this.user_id = user_id;
		this.message_body = message_body;
		this.nickname = nickname;
		this.ext1 = ext1;
		this.ext2 = ext2;
		this.channel = channel;
		this.wildcard = wildcard;
		this.message_type = message_type;
		this.voiceDuration = voiceDuration;
		this.attach = attach;
		this.shield = shield;
		this.uid = uid;
	}


	public String getAttach() {
		return attach;
	}

	public int getChannel() {
		return channel;
	}

	public String getExt1() {
		return ext1;
	}

	public String getExt2() {
		return ext2;
	}

	public String getMessage_body() {
		return message_body;
	}

	public int getMessage_type() {
		return message_type;
	}

	public String getNickname() {
		return nickname;
	}

	/**
	 * Returns the value documented as 1 for muted; any other value, including the default 0, is
	 * given no meaning here.
	 */
	public int getShield() {
		return shield;
	}

	public String getUid() {
		return uid;
	}

	public long getUser_id() {
		return user_id;
	}

	public int getVoiceDuration() {
		return voiceDuration;
	}

	public String getWildcard() {
		return wildcard;
	}

	public void setAttach(String attach) {
		this.attach = attach;
	}

	public void setChannel(int channel) {
		this.channel = channel;
	}

	public void setExt1(String ext1) {
		this.ext1 = ext1;
	}

	public void setExt2(String ext2) {
		this.ext2 = ext2;
	}

	public void setMessage_body(String message_body) {
		this.message_body = message_body;
	}

	public void setMessage_type(int message_type) {
		this.message_type = message_type;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setShield(int shield) {
		this.shield = shield;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public void setUser_id(long user_id) {
		this.user_id = user_id;
	}

	public void setVoiceDuration(int voiceDuration) {
		this.voiceDuration = voiceDuration;
	}

	public void setWildcard(String wildcard) {
		this.wildcard = wildcard;
	}


	@Override
	public String toString() {
		return "ImChannelMsgNotify [user_id=" + user_id + ", message_body="
				+ message_body + ", nickname=" + nickname + ", ext1=" + ext1
				+ ", ext2=" + ext2 + ", channel=" + channel + ", wildcard="
				+ wildcard + ", message_type=" + message_type
				+ ", voiceDuration=" + voiceDuration + ", attach=" + attach
				+ ", shield=" + shield + ", uid=" + uid + "]";
	}

}
