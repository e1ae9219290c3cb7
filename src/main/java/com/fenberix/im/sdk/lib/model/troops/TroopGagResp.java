/*
 * Carries the reply to a mute request: a result code, a message, the affected user ID in userid
 * and an act code, which its field comment gives as 0 to mute and 1 to unmute. These codes differ
 * from the 1 and 2 that TroopGagNotify documents, so code that handles both types must read each
 * one by its own convention.
 */
package com.fenberix.im.sdk.lib.model.troops;

/**
 * 
 * 名称:禁言返回类
 */
public class TroopGagResp {
    /** 错误码*/      
    private int result;
    /** 错误消息 */
    private String msg;
    /** 需要操作的Id */
    private long userid;
    /** 0--禁言,1--解禁 */
    private int act;
    
    /**
     * Until set, act reads 0, which under this class's convention is the mute code.
     */
    public TroopGagResp() {
    
    }

    public TroopGagResp(int result, String msg, long userid, int act) {
        this.result = result;
        this.msg = msg;
        this.userid = userid;
        this.act = act;
    }

    /**
     * 获取0--禁言,1--解禁
     * @return
     */
    public int getAct() {
        return this.act;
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
     * 获取需要操作的Id
     * @return
     */
    public long getUserid() {
        return this.userid;
    }

    /**
     * 设置0--禁言,1--解禁
     * @param act
     */
    public void setAct(int act) {
        this.act = act;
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
     * 设置需要操作的Id
     * @param userid
     */
    public void setUserid(long userid) {
        this.userid = userid;
    }

    @Override
    public String toString() {
        return "TroopGagResp [result=" + this.result + ", msg=" + this.msg + ", userid=" + this.userid + ", act=" + this.act + "]";
    }

    
}
