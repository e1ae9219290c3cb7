/*
 * Carries the reply to a mode-change request: a result code, a message and the resulting mode as a
 * raw int, which its field comment gives as 0 for free and 1 for sequential. Values are stored as
 * given by the constructor or setters, so any int mode passes through.
 */
package com.fenberix.im.sdk.lib.model.troops;

/**
 * 
 * 名称: 模式变更返回类
 */
public class TroopChangeModeResp {
    /** 错误码 */ 
    private int result;
    /** 错误消息 */
    private String msg;
    /** 工作模式，0自由模式，1顺位模式*/
    private int mode;
    
    /**
     * Until set, mode reads 0, the same value as the free mode, so a default instance cannot be
     * told apart from one that reports that mode.
     */
    public TroopChangeModeResp() {
    
    }

    public TroopChangeModeResp(int result, String msg, int mode) {
        this.result = result;
        this.msg = msg;
        this.mode = mode;
    }

    /**
     * 获取模式
     * @return
     */
    public int getMode() {
        return this.mode;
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
     * 设置模式
     * @param mode
     */
    public void setMode(int mode) {
        this.mode = mode;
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
        return "TroopChangeModeResp [result=" + this.result + ", msg=" + this.msg + ", mode=" + this.mode + "]";
    }
    
    
}
