/*
 * Holds the reply to sending a channel message: result and message, the message type, room key,
 * channel number and a flag string, plus content fields whose meaning the class comment ties to
 * the type. No method reads type, so every field is stored and returned whatever type holds. A
 * reader must check getType before trusting textMsg, url, voiceDurationTime or expand, since
 * fields a type does not use simply keep their defaults or whatever the producer set.
 */
package com.fenberix.im.sdk.lib.model.channel;

/**
*若type对应值为1,消息类型为文字信息,此时有效内容为：
* result 0: 成功 failed
* msg 提示信息：提示信息
* type 消息类型: 1是文字信息，2是音频信息，3是图片信息
* wildCard 房间号或公会id
* textMsg 文本消息
* shield 是否禁言 1:成功发送消息，2:失败
* 注：当type对应值为2,消息类型为音频信息,此时有效内容为：
*（1）result、msg、type、shield、expand（扩展字段）
* （2）url、voiceDurationTime（音频持续时间）、
* （3）当type对应值为3,消息类型为图片信息,此时有效内容为：
* （4）上传图片成功后返回的图片地址：url
* （5）图片名称：expand（对应bean为：utf8Name）
* channel 实际传入的会话标识
* flag 标志
*/


public class ImChannelSendMsgResp {
	
	/** result : 0成功，1失败 */
    private int result;
    
    /** msg : 返回信息 */
    private String msg;
    
    /** type : 消息类型: 1是文字信息，2是音频信息 */
    private int type;
    
    /** wildCard : 房间号或公会id */
    private String wildCard;
    
    /** textMsg : 文字信息 type=1(文字信息) 返回内容 */
    private String textMsg;

    /** url : 音频地址 type=2(音频信息) 返回内容 */
    private String url;

    /** voiceDurationTime : 音频持续时间 type=2(音频信息) 返回内容 */
    private int voiceDurationTime;
    
    /** expand : 扩展字段 */
    private String expand;
    
    /** shield : 是否禁言 1:成功发送消息，2:失败  */
    private int shield;
    
    /** channel : 实际传入的会话标识 */
    private int channel;
    
    /** flag : 标志 */
    private String flag;
    
	/**
	 * An empty instance has result 0, the documented success code, and type 0, which matches none
	 * of the listed message types.
	 */
	public ImChannelSendMsgResp() {
		super();
	}

	/**
	 * Arguments are positional with same-typed neighbours, such as wildCard, textMsg and url as
	 * strings or shield and channel as ints, so a swapped pair compiles and fills the wrong
	 * fields.
	 */
	public ImChannelSendMsgResp(int result, String msg, int type,
			String wildCard, String textMsg, String url,
			int voiceDurationTime, String expand, int shield, int channel,
			String flag) {
		super();
		this.result = result;
		this.msg = msg;
		this.type = type;
		this.wildCard = wildCard;
		this.textMsg = textMsg;
		this.url = url;
		this.voiceDurationTime = voiceDurationTime;
		this.expand = expand;
		this.shield = shield;
		this.channel = channel;
		this.flag = flag;
	}


	public int getChannel() {
		return channel;
	}

	public String getExpand() {
		return expand;
	}

	public String getFlag() {
		return flag;
	}

	public String getMsg() {
		return msg;
	}

	public int getResult() {
		return result;
	}

	/**
	 * Its documented values, 1 for sent and 2 for failed, differ from the shield fields of
	 * ImChannelMsgNotify and ImChannelHistoryMsgInfo, where 1 means muted.
	 */
	public int getShield() {
		return shield;
	}

	public String getTextMsg() {
		return textMsg;
	}

	public int getType() {
		return type;
	}

	public String getUrl() {
		return url;
	}

	public int getVoiceDurationTime() {
		return voiceDurationTime;
	}

	public String getWildCard() {
		return wildCard;
	}

	public void setChannel(int channel) {
		this.channel = channel;
	}

	public void setExpand(String expand) {
		this.expand = expand;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setResult(int result) {
		this.result = result;
	}

	public void setShield(int shield) {
		this.shield = shield;
	}

	public void setTextMsg(String textMsg) {
		this.textMsg = textMsg;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setVoiceDurationTime(int voiceDurationTime) {
		this.voiceDurationTime = voiceDurationTime;
	}

	public void setWildCard(String wildCard) {
		this.wildCard = wildCard;
	}

	@Override
	public String toString() {
		return "ImChannelSendMsgResp [result=" + result + ", msg=" + msg
				+ ", type=" + type + ", wildCard=" + wildCard + ", textMsg="
				+ textMsg + ", url=" + url + ", voiceDurationTime="
				+ voiceDurationTime + ", expand=" + expand + ", shield="
				+ shield + ", channel=" + channel + ", flag=" + flag + "]";
	}

	
}
