/*
 * Carries the reply to a request to leave a troop: a result code, a message and the troop ID.
 * Values are copied in unchecked by the three-argument constructor or the setters and read back
 * unchanged through the getters.
 */
package com.fenberix.im.sdk.lib.model.troops;

/**
 * 
 * 名称: 退出校队返回类
 */
public class TroopLogoutResp {
    /** 错误码 */
    private int result;
    /** 错误消息 */
    private String msg;
    /** 校队Id */
    private long troopsId;
    
    /**
     * Leaves result 0, msg null and troopsId 0 until set.
     */
    public TroopLogoutResp() {
    
    }

    public TroopLogoutResp(int result, String msg, long troopsId) {
        this.result = result;
        this.msg = msg;
        this.troopsId = troopsId;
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
     * 获取校队id
     * @return
     */
    public long getTroopsId() {
        return this.troopsId;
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
     * 设置校队id
     * @param troopsId
     */
    public void setTroopsId(long troopsId) {
        this.troopsId = troopsId;
    }
    
    @Override
    public String toString() {
        // Prints all three fields in declaration order.
        return "TroopLogoutResp [result=" + this.result + ", msg=" + this.msg + ", troopsId=" + this.troopsId + "]";
    }

    
}
