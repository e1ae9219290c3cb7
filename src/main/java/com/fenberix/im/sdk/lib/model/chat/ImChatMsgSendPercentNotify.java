/*
 * Reports the send progress of one message by pairing its flag with a progress value, as a plain
 * bean with both constructors, getters, setters and a toString.
 */
package com.fenberix.im.sdk.lib.model.chat;

public class ImChatMsgSendPercentNotify {
	//消息标记
    private String flag;
    //消息发送进度
    private Integer percent;

    /**
     * Both fields start null here, so getPercent returns null rather than 0 until a value is set.
     */
    public ImChatMsgSendPercentNotify() {
        super();
    }

    /**
     * percent is a boxed Integer and may be null; its range is not checked.
     */
    public ImChatMsgSendPercentNotify(String flag, Integer percent) {
        super();
        this.flag = flag;
        this.percent = percent;
    }

    public String getFlag() {
        return flag;
    }

    /**
     * Unboxing this result into an int throws NullPointerException when no percent was set.
     */
    public Integer getPercent() {
        return percent;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setPercent(Integer percent) {
        this.percent = percent;
    }

    @Override
    public String toString() {
        return "ImChatMsgSendPercentNotify [flag=" + flag + ", percent=" + percent + "]";
    }
	
}
