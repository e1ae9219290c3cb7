/*
 * Carries the reply to an add-wheat-time request as a plain mutable bean: an int result code, a
 * message string and a long user ID. Fields are set either all at once through the three-argument
 * constructor or one by one through the setters after the no-argument constructor, and nothing is
 * validated.
 */
package com.fenberix.im.sdk.lib.model.troops;

/**
 * 
 * 名称: 添加麦序时长的返回类
 */
public class TroopAddWheatTimeResp {
    /**错误码*/       
    private int result;
    /** 错误消息 */
    private String msg;
    /** 运营平台ID */
    private long userId;
    
    /**
     * Fields keep Java defaults here: result 0, msg null and userId 0.
     */
    public TroopAddWheatTimeResp() {
    
    }

    public TroopAddWheatTimeResp(int result, String msg, long userId) {
        this.result = result;
        this.msg = msg;
        this.userId = userId;
    }

    /**
     * 获取错误消息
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
     * 获取运营平台ID
     * @return
     */
    public long getUserId() {
        return this.userId;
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
     * 设置运营平台ID
     * @param userId
     */
    public void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "TroopAddWheatTimeResp [result=" + this.result + ", msg=" + this.msg + ", userId=" + this.userId + "]";
    }
    
}
