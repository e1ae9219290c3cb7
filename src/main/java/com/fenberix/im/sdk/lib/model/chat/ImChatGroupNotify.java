/*
 * Holds one group chat message pushed to the client: the group's id, name and icon, the sender's
 * id, name and icon, and the message body. Which body fields are filled depends on type, as the
 * field comments list. data carries text, a thumbnail address or an emoji address, imageurl holds
 * the large picture only for images, and audiotime applies only to voice. It is a mutable bean
 * with no-argument and all-fields constructors, a getter and setter for each of its sixteen
 * fields, and a toString. Values are stored unchecked, so the 1|2|3|4|6 limit on type is not
 * enforced.
 */
package com.fenberix.im.sdk.lib.model.chat;

public class ImChatGroupNotify {
    //群组id
	private long groupid;
	//消息发送者
	private long sendid;
	//消息发送者名称
	private String sendername;
	//消息发送者头像地址
	private String sendericon;
	//消息发送时间
	private long time;
	//群头像
	private String groupicon;
	//群名称
	private String groupname;
	
	
	//type只能是1|2|3|4|6
    //1语音，2文字，3图片，6大表情
	private int type;
	//消息内容：
    //语音情况下，返回语音内容
    //文字的情况，返回文字内容
    //图片情况下，返回图片的缩略图的网络地址
    //大表情情况下，返回大表情的网络地址
	private String data;
	//图片的时候，返回图片的大图的网络路径，其他时候，返回空
    private String imageurl;
    //type为1的语音的时候，语音时长
    private int audiotime;
    
	//备注信息
	private String attach;
	//对于语音消息，表示语音的文件名；对于图片消息，表示图片的URL
	private String ext1;

    //当前消息的索引ID
    private long indexId;
    //判断消息类型
    private String sourceType;
    //本地原始的消息Id
    private String indexid;
	
	/**
	 * time is a primitive long here, so it defaults to 0 rather than null, unlike the boxed
	 * sendtime of ImChatFriendNotify. An unset time therefore cannot be told apart from an
	 * explicit 0.
	 */
	public ImChatGroupNotify() {
        super();
    }


    /**
     * Parameters follow field order. groupid and sendid are both long, as are time and indexId, so
     * swapping either pair compiles without warning.
     */
    public ImChatGroupNotify(long groupid, long sendid, String sendername, String sendericon, long time, String groupicon,
            String groupname, int type, String data, String imageurl, int audiotime, String attach, String ext1,
            long indexId, String sourceType, String indexid) {
        super();
        this.groupid = groupid;
        this.sendid = sendid;
        this.sendername = sendername;
        this.sendericon = sendericon;
        this.time = time;
        this.groupicon = groupicon;
        this.groupname = groupname;
        this.type = type;
        this.data = data;
        this.imageurl = imageurl;
        this.audiotime = audiotime;
        this.attach = attach;
        this.ext1 = ext1;
        this.indexId = indexId;
        this.sourceType = sourceType;
        this.indexid = indexid;
    }


    public String getAttach() {
		return attach;
	}


	public int getAudiotime() {
		return audiotime;
	}

	public String getData() {
		return data;
	}


	public String getExt1() {
		return ext1;
	}

	public String getGroupicon() {
        return groupicon;
    }

	
	public long getGroupid() {
		return groupid;
	}


	public String getGroupname() {
        return groupname;
    }

	
	public String getImageurl() {
		return imageurl;
	}


	/**
	 * Returns the long indexId, a separate field from the String indexid below; the two names
	 * differ only in letter case.
	 */
	public long getIndexId() {
        return indexId;
    }
	
    /**
     * Returns the String indexid, which is independent of the long indexId. Setting one leaves the
     * other unchanged.
     */
    public String getIndexid() {
		return indexid;
	}


	public String getSendericon() {
		return sendericon;
	}


	public String getSendername() {
		return sendername;
	}


	public long getSendid() {
		return sendid;
	}

	public String getSourceType() {
        return sourceType;
    }

	/**
	 * Returns 0 when never set. This class fixes no unit or format for the value.
	 */
	public long getTime() {
		return time;
	}

	
	/**
	 * Returns whatever was stored, which may be 0 or any other int, since nothing checks it
	 * against the allowed kinds.
	 */
	public int getType() {
		return type;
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

	public void setGroupicon(String groupicon) {
	    this.groupicon = groupicon;
	}

	public void setGroupid(long groupid) {
		this.groupid = groupid;
	}

	public void setGroupname(String groupname) {
	    this.groupname = groupname;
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

	public void setSendericon(String sendericon) {
	    this.sendericon = sendericon;
	}

	public void setSendername(String sendername) {
	    this.sendername = sendername;
	}

	public void setSendid(long sendid) {
	    this.sendid = sendid;
	}

	public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

	public void setTime(long time) {
		this.time = time;
	}

	public void setType(int type) {
		this.type = type;
	}

	@Override
    public String toString() {
        // Null references print as the text null, and all sixteen fields appear in declaration
        // order.
        return "ImChatGroupNotify [groupid=" + groupid + ", sendid=" + sendid + ", sendername=" + sendername
                + ", sendericon=" + sendericon + ", time=" + time + ", groupicon=" + groupicon + ", groupname="
                + groupname + ", type=" + type + ", data=" + data + ", imageurl=" + imageurl + ", audiotime="
                + audiotime + ", attach=" + attach + ", ext1=" + ext1 + ", indexId=" + indexId + ", sourceType="
                + sourceType + ", indexid= " + indexid + "]";
    }

	
}
