package com.fenberix.im.sdk.lib.model.troops;

/**
 * 
 * 名称: 发送消息返回类
 */
public class TroopSendMsgResp {
    /**错误码*/
    private int result;
    /** 错误消息 */
    private String msg;
    /** 1：发文字 , 2发语音 */ 
    private int type;
    
    /**
     * No-argument constructor leaves type at 0, which is neither 1 (text) nor 2 (voice).
     */
    public TroopSendMsgResp() {
    
    }

    /**
     * type is stored unchecked; only 1 for text and 2 for voice are defined by the field comment.
     */
    public TroopSendMsgResp(int result, String msg, int type) {
        this.result = result;
        this.msg = msg;
        this.type = type;
    }
    
    /**
     * 获取错误消息
     * @return
     */
    public String getMsg() {
        return this.msg;
    }
    
    /**
     * 获取返回错误码
     * @return
     */
    public int getResult() {
        return this.result;
    }
    
    /**
     * 获取 1：发文字 , 2发语音
     * @return
     */
    public int getType() {
        return this.type;
    }
    
    /**
     * 设置错误消息
     * @param msg
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }
    
    /**
     * 设置返回错误码
     * @param result
     */
    public void setResult(int result) {
        this.result = result;
    }
    
    /**
     * 设置发送的消息类型 1：发文字 , 2发语音
     * @param type
     */
    public void setType(int type) {
        this.type = type;
    }

    
    @Override
    public String toString() {
        // type is printed as its raw number, and a null msg prints as "null".
        return "TroopSendMsgResp [result=" + this.result + ", msg=" + this.msg + ", type=" + this.type + "]";
    }
    
}
