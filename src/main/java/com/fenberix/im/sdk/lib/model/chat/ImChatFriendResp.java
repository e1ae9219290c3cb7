/*
 * Carries the outcome code and text of a friend chat request, plus the message fields that apply
 * to its type: text for type 2, audiourl with audiotime for type 4, and imageurl_small with
 * imageurl_large for type 3. It is a mutable bean with a no-argument constructor, an all-fields
 * constructor, a getter and setter for each of its twelve fields, and a toString listing them all.
 * Nothing is checked, so fields that do not fit the type keep whatever was set.
 */
package com.fenberix.im.sdk.lib.model.chat;

public class ImChatFriendResp {
    //1000:发起请求成功
    //1001:消息内容为空,发送消息时会返回这个
    //1002:消息HOST为空
    //1003:用户未登录
    //1004:无操作权限
    private int result;
    
    private String msg;
    //消息类型
    //1图音，4语音，2文字，3图片，6大表情
    private int type;
    //发送者(当为接收消息时，体现必定为对方)
    private long userid;
    //消息标记
    private String flag;
    //接收消息索引ID
    private long indexId;
	//type等于2,消息内容
	private String text;
	//type等于4,音频文件名和音频文件时长返回
    private String audiourl;
    //语音时长
    private int audiotime;
    //type等于3,小图地址
    private String imageurl_small;
    //type等于3,大图地址
    private String imageurl_large;
    //保留字段
    private String ext;

    
    /**
     * result starts at 0, which lies outside the listed codes 1000 to 1004, so a default-built
     * instance does not read as a successful request until setResult is called.
     */
    public ImChatFriendResp() {
        super();
    }

    

    /**
     * Parameters follow field declaration order. imageurl_small comes before imageurl_large, and
     * both are Strings, so swapping them compiles silently; the same holds for the long userid and
     * indexId.
     */
    public ImChatFriendResp(int result, String msg, int type, long userid, String flag, long indexId, String text,
            String audiourl, int audiotime, String imageurl_small, String imageurl_large, String ext) {
        super();
        this.result = result;
        this.msg = msg;
        this.type = type;
        this.userid = userid;
        this.flag = flag;
        this.indexId = indexId;
        this.text = text;
        this.audiourl = audiourl;
        this.audiotime = audiotime;
        this.imageurl_small = imageurl_small;
        this.imageurl_large = imageurl_large;
        this.ext = ext;
    }

    
    /**
     * Stays 0 unless set, since it is a primitive int, including for messages whose type carries
     * no audio.
     */
    public int getAudiotime() {
		return audiotime;
	}

	public String getAudiourl() {
        return audiourl;
    }

    public String getExt() {
        return ext;
    }

    public String getFlag() {
        return flag;
    }

    public String getImageurl_large() {
        return imageurl_large;
    }

    public String getImageurl_small() {
        return imageurl_small;
    }

    public long getIndexId() {
        return indexId;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the raw code. Only 1000 marks a request that was started; the other listed codes are
     * failures, and any other value passes through unchanged.
     */
    public int getResult() {
        return result;
    }

    public String getText() {
        return text;
    }

    public int getType() {
        return type;
    }

    public long getUserid() {
        return userid;
    }
    
    public void setAudiotime(int audiotime) {
		this.audiotime = audiotime;
	}

    public void setAudiourl(String audiourl) {
        this.audiourl = audiourl;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setImageurl_large(String imageurl_large) {
        this.imageurl_large = imageurl_large;
    }

    public void setImageurl_small(String imageurl_small) {
        this.imageurl_small = imageurl_small;
    }

    public void setIndexId(long indexId) {
        this.indexId = indexId;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }

    @Override
    public String toString() {
        // Null references print as the text null; every field appears in declaration order.
        return "ImChatFriendResp [result=" + result + ", msg=" + msg + ", type=" + type + ", userid=" + userid
                + ", flag=" + flag + ", indexId=" + indexId + ", text=" + text + ", audiourl=" + audiourl
                + ", audiotime=" + audiotime + ", imageurl_small=" + imageurl_small + ", imageurl_large="
                + imageurl_large + ", ext=" + ext + "]";
    }

}
