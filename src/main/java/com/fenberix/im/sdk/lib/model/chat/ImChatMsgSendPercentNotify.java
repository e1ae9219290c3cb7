package com.fenberix.im.sdk.lib.model.chat;

/**
 * Progress report for one message being sent, matched to that message by flag.
 */
public class ImChatMsgSendPercentNotify {
	//消息标记
    private String flag;
    //消息发送进度
    private Integer persent;

    public ImChatMsgSendPercentNotify() {
        super();
    }

    /**
     * persent is a boxed Integer and may be null; its range is not checked.
     */
    public ImChatMsgSendPercentNotify(String flag, Integer persent) {
        super();
        this.flag = flag;
        this.persent = persent;
    }

    public String getFlag() {
        return flag;
    }

    /**
     * May return null; unboxing it into an int without a check throws NullPointerException.
     */
    public Integer getPersent() {
        return persent;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setPersent(Integer persent) {
        this.persent = persent;
    }

    @Override
    public String toString() {
        return "ImChatMsgSendPercentNotify [flag=" + flag + ", persent=" + persent + "]";
    }
	
}
