/*
 * Carries the reply to a captain's query on whether wheat control is allowed: a result code, a
 * message and a control flag. Per the field comment, control 0 means the wheat order can be
 * operated directly after members are added or removed, and 1 means it cannot.
 */
package com.fenberix.im.sdk.lib.model.troops;

/**
 * 
 * 名称: 队长查询是否允许上下麦返回类
 */
public class TroopControlWheatResp {
    /** 错误码*/      
    private int result;
    /** 错误消息 */
    private String msg;
    /** 0增加队员及移除队员后，可以直接操作麦序，1不能操作*/
    private int control;
    
    /**
     * A default instance reads control 0, which under that convention means operation is allowed.
     */
    public TroopControlWheatResp() {
    
    }

    public TroopControlWheatResp(int result, String msg, int control) {
        this.result = result;
        this.msg = msg;
        this.control = control;
    }

    /**
     * 获取0增加队员及移除队员后，可以直接操作麦序，1不能操作
     * @return
     */
    public int getControl() {
        return this.control;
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
     * 设置0增加队员及移除队员后，可以直接操作麦序，1不能操作
     * @param control
     */
    public void setControl(int control) {
        this.control = control;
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

    @Override
    public String toString() {
        return "TroopControlWheatResp [result=" + this.result + ", msg=" + this.msg + ", control=" + this.control + "]";
    }
    
}
