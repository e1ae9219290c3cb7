/*
 * Carries the reply to a captain-change request: a result code, a message and the target user ID
 * held in to_userId. The three-argument constructor fills all fields in order, and the setters
 * change them one at a time without validation.
 */
package com.fenberix.im.sdk.lib.model.troops;

/**
 * 
 * 名称: 申请变更队长返回类
 */
public class TroopChangeCaptainResp {
    /** 错误码*/      
    private int result;
    /** 错误消息 */
    private String msg;
    /** 运营平台ID */
    private long to_userId;
    
    /**
     * Leaves result 0, msg null and to_userId 0 until set.
     */
    public TroopChangeCaptainResp() {
    
    }

    public TroopChangeCaptainResp(int result, String msg, long to_userId) {
        this.result = result;
        this.msg = msg;
        this.to_userId = to_userId;
    }

    /**
     * 返回错误消息
     * @return
     */
    public String getMsg() {
        return this.msg;
    }

    /**
     * 返回错误码
     * @return
     */
    public int getResult() {
        return this.result;
    }

    /**
     * 返回运营平台ID
     * @return
     */
    public long getTo_userId() {
        return this.to_userId;
    }

    /**
     * 设置错误消息
     * @param msg
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * 设置错误码
     * @param result
     */
    public void setResult(int result) {
        this.result = result;
    }

    /**
     * 设置运营平台ID
     * @param to_userId
     */
    public void setTo_userId(long to_userId) {
        this.to_userId = to_userId;
    }

    @Override
    public String toString() {
        // A null msg appears as the word null in the output.
        return "TroopChangeCaptainResp [result=" + this.result + ", msg=" + this.msg + ", to_userId=" + this.to_userId + "]";
    }

    
}
