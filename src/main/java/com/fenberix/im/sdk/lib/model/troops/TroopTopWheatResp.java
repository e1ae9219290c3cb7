/*
 * Carries the reply to a top-wheat request: a result code, a message and a platform user ID.
 * Values are stored unchecked by the three-argument constructor or the setters and read back
 * unchanged.
 */
package com.fenberix.im.sdk.lib.model.troops;

/**
 * 
 * 名称: 优先麦序返回类
 */
public class TroopTopWheatResp {
    /** 错误码 */
    private int result;
    /** 错误消息 */
    private String msg;
    /** 运营平台ID */
    private long userId;
    
    /**
     * Leaves result 0, msg null and userId 0 until the setters run.
     */
    public TroopTopWheatResp() {
    
    }

    public TroopTopWheatResp(int result, String msg, long userId) {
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
     * 设置错误码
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
        // Prints all three fields, and a null msg appears as null.
        return "TroopTopWheatResp [result=" + this.result + ", msg=" + this.msg + ", userId=" + this.userId + "]";
    }

}
