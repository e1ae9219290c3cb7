/*
 * Carries one chat message broadcast to a troop: a type code, the sender's user ID and nickname,
 * the text, a seconds count and a reserved string ext1. Per the field comments, text holds written
 * content while formats such as image or voice go in ext1, so a reader picks the field by the
 * message type. All six values are copied in by the constructor or setters with no checks.
 */
package com.fenberix.im.sdk.lib.model.troops;

/**
 * 
 * 名称: 军团聊天广播返回类
 */
public class TroopChatMsgNotify {
    /** 消息类型 */
    private int type;
    /** 运营平台ID */
    private long userId;
    /** 用户昵称 */
    private String nickname;
    /** 文字内容放在text,其他字段例如图片格式、语音格式等放在ext1中 */
    private String text;
    /** 秒数*/
    private int times;
    /** 预留字段，包括语音的格式等 */
    private String ext1;
    
    public TroopChatMsgNotify() {
    
    }

    /**
     * Parameter order is type, userId, nickname, text, times, ext1; nickname, text and ext1 are
     * all Strings, so the compiler will not catch two of them passed in the wrong order.
     */
    public TroopChatMsgNotify(int type,long userId,String nickname,String text,int times, String ext1) {
        this.type = type;
        this.userId = userId;
        this.nickname = nickname;
        this.text = text;
        this.times = times;
        this.ext1 = ext1;
    }

    /**
     * 获取预留字段，包括语音的格式等
     * @return
     */
    public String getExt1() {
        return this.ext1;
    }

    /**
     * 获取用户昵称
     * @return
     */
    public String getNickname() {
        return this.nickname;
    }

    /**
     * 获取文字内容
     * @return
     */
    public String getText() {
        return this.text;
    }

    /**
     * 获取秒数
     * @return
     */
    public int getTimes() {
        return this.times;
    }

    /**
     * 获取类型
     * @return
     */
    public int getType() {
        return this.type;
    }

    /**
     * 获取运营平台ID
     * @return
     */
    public long getUserId() {
        return this.userId;
    }

    /**
     * 设置预留字段，包括语音的格式等
     * @param ext1
     */
    public void setExt1(String ext1) {
        this.ext1 = ext1;
    }

    /**
     * 设置用户昵称
     * @param nickname
     */
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * 设置文字内容
     * @param text
     */
    public void setText(String text) {
        this.text = text;
    }

    /**
     * 设置秒数
     * @param times
     */
    public void setTimes(int times) {
        this.times = times;
    }

    /**
     * 设置消息类型
     * @param type
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * 设置运营平台ID
     * @param userId
     */
    public void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Includes the full text and ext1, so long messages produce long log lines.
        return "TroopChatMsgNotify [type=" + this.type + ", userId=" + this.userId + ", nickname=" + this.nickname + ", text=" + this.text
                + ", times=" + this.times + ", ext1=" + this.ext1 + "]";
    }

}
