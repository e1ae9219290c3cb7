/*
 * Holds one friend chat message pushed to the client, together with the sender's profile fields,
 * as a mutable bean with a no-argument constructor, a constructor taking every field, and a getter
 * and setter for each of its sixteen fields. Nothing is validated or derived. Each setter and the
 * full constructor store the argument exactly as given, and toString joins all the fields in
 * declaration order.
 */
package com.fenberix.im.sdk.lib.model.chat;

public class ImChatFriendNotify {
    //好友ID
    private long userId;
    //好友名称
    private String name;
    //用户的个性签名
    private String signature;
    //头像地址
    private String headicon;
    //yyyymmddhhmmss ，时间
    private Long sendtime;
    //1语音，2文字，3图片，6大表情
    private int type;
    
    //消息内容：
    //语音情况下，返回语音内容
    //文字的情况，返回文字内容
    //图片情况下，返回图片的缩略图的网络地址
    //大表情情况下，返回大表情的网络地址
	private String data;;
    //图片的时候，返回图片的大图的网络路径，其他时候，返回空
    private String imageurl;
    //type为1的语音的时候，语音时长
    private int audiotime;
	
	//备注信息
    private String attach;
    //对于语音消息，表示语音的文件名；对于图片消息，表示图片的URL
    private String ext1;
    
    //当前好友的屏蔽状况（1，屏蔽，0，非屏蔽）
    private int shield;

    //当前消息的索引ID
    private long indexId;
    //判断消息类型
    private String sourceType;

    //服务器Uid
    private String uid;
    //对应表返回到webapp层的indexid
    private String indexid;
    /**
     * Leaves every long and int field at 0 and every reference at null. Until set, shield reads as
     * 0 (not shielded), audiotime as 0 and type as 0, which matches none of the listed message
     * kinds.
     */
    public ImChatFriendNotify() {
        super();
    }
    
    /**
     * Parameters follow the field declaration order. sendtime is taken boxed, so a null time is
     * accepted here and stored as is.
     */
    public ImChatFriendNotify(long userId, String name, String signature,
			String headicon, Long sendtime, int type, String data,
			String imageurl, int audiotime, String attach, String ext1,
			int shield, long indexId, String sourceType, String uid,
			String indexid) {
		super();
		this.userId = userId;
		this.name = name;
		this.signature = signature;
		this.headicon = headicon;
		this.sendtime = sendtime;
		this.type = type;
		this.data = data;
		this.imageurl = imageurl;
		this.audiotime = audiotime;
		this.attach = attach;
		this.ext1 = ext1;
		this.shield = shield;
		this.indexId = indexId;
		this.sourceType = sourceType;
		this.uid = uid;
		this.indexid = indexid;
	}


	public String getAttach() {
		return attach;
	}

	/**
	 * Stays 0 for messages built without an audio length, because the field is a primitive int.
	 */
	public int getAudiotime() {
		return audiotime;
	}

	public String getData() {
		return data;
	}

	public String getExt1() {
		return ext1;
	}

	public String getHeadicon() {
		return headicon;
	}

	public String getImageurl() {
		return imageurl;
	}

	/**
	 * indexId is a long and is a separate field from the String indexid. The two differ only in
	 * letter case, so pick the getter by the type you need.
	 */
	public long getIndexId() {
		return indexId;
	}
    /**
     * Returns the String indexid, not the long indexId above. Setting one never changes the other.
     */
    public String getIndexid() {
		return indexid;
	}

	public String getName() {
		return name;
	}

	/**
	 * Returns the boxed value, which is null when never set, and unboxing that into a long at the
	 * call site throws NullPointerException. A 14-digit yyyymmddhhmmss value needs a long: it
	 * exceeds the int maximum of 2147483647 but sits far below the Long maximum of about 9.2e18.
	 */
	public Long getSendtime() {
		return sendtime;
	}

	/**
	 * Returns the raw int. Neither the constructor nor the setter limits it to 0 or 1.
	 */
	public int getShield() {
		return shield;
	}

	public String getSignature() {
		return signature;
	}

	public String getSourceType() {
		return sourceType;
	}

	public int getType() {
		return type;
	}

	public String getUid() {
		return uid;
	}

	public long getUserId() {
		return userId;
	}
	
	
	
	public void setAttach(String attach) {
		this.attach = attach;
	}

	public void setAudiotime(int audiotime) {
		this.audiotime = audiotime;
	}

	public void setData(String data) {
		this.data = data;
	}

	public void setExt1(String ext1) {
		this.ext1 = ext1;
	}

	public void setHeadicon(String headicon) {
		this.headicon = headicon;
	}

	public void setImageurl(String imageurl) {
		this.imageurl = imageurl;
	}

	public void setIndexId(long indexId) {
		this.indexId = indexId;
	}

	public void setIndexid(String indexid) {
		this.indexid = indexid;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setSendtime(Long sendtime) {
		this.sendtime = sendtime;
	}

	public void setShield(int shield) {
		this.shield = shield;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}

	public void setSourceType(String sourceType) {
		this.sourceType = sourceType;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public void setUserId(long userId) {
		this.userId = userId;

	}

	@Override
    public String toString() {
        // String concatenation prints each null reference, including an unset boxed sendtime, as
        // the text null, and prints primitives that were never set as 0.
        return "ImChatFriendNotify [userId=" + userId + ", name=" + name + ", signature=" + signature + ", headicon="
                + headicon + ", sendtime=" + sendtime + ", type=" + type + ", data=" + data + ", imageurl=" + imageurl
                + ", audiotime=" + audiotime + ", attach=" + attach + ", ext1=" + ext1 + ", shield=" + shield
                + ", indexId=" + indexId + ", sourceType=" + sourceType + ", uid=" + uid + ", indexid=" + indexid + "]";
    }

    
}
