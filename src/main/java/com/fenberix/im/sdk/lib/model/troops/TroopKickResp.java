/*
 * Carries the reply to a kick request: a result code, a message and a platform user ID. It is
 * filled by the three-argument constructor, or by the setters after the no-argument one, with no
 * checks or derived values.
 */
package com.fenberix.im.sdk.lib.model.troops;

/**
 * 
 * 名称: 踢人返回类
 */
public class TroopKickResp {
    /** 错误码*/       
    private int result;
    /** 错误消息 */
    private String msg;
    /** 运营平台Id*/
    private long userId;
    
    /**
     * Leaves result 0, msg null and userId 0 until set.
     */
    public TroopKickResp() {
    
    }

    public TroopKickResp(int result, String msg, long userId) {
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
     * 获取错误码
     * @return
     */
    public int getResult() {
        return this.result;
    }

    /**
     * 获取运营平台Id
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
     * 设置错误码
     * @param result
     */
    public void setResult(int result) {
        this.result = result;
    }

    /**
     * 设置运营平台Id
     * @param userId
     */
    public void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // A null msg prints as the word null.
        return "TroopKickResp [result=" + this.result + ", msg=" + this.msg + ", userId=" + this.userId + "]";
    }

    
}
