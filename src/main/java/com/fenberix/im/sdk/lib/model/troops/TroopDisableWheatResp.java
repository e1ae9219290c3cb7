/*
 * Carries the reply to a request that disables or enables the wheat order: a result code, a
 * message and a disable flag, which its field comment gives as 0 for enabled and 1 for disabled.
 * The flag is a raw int stored without checks, so values other than 0 and 1 pass through.
 */
package com.fenberix.im.sdk.lib.model.troops;

/**
 * 
 * 名称: 禁止/开启麦序返回类
 */
public class TroopDisableWheatResp {
    /** 错误码 */
    private int result;
    /** 错误消息 */
    private String msg;
    /** 0开启麦序；1禁止麦序 */
    private int disable;
    
    /**
     * A default instance reads disable 0, the enabled state under that convention.
     */
    public TroopDisableWheatResp() {
    
    }

    public TroopDisableWheatResp(int result, String msg, int disable) {
        this.result = result;
        this.msg = msg;
        this.disable = disable;
    }

    /**
     * 获取 0开启麦序；1禁止麦序
     * @return
     */
    public int getDisable() {
        return this.disable;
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
     * 设置 0开启麦序；1禁止麦序
     * @param disable
     */
    public void setDisable(int disable) {
        this.disable = disable;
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
        return "TroopDisableWheatResp [result=" + this.result + ", msg=" + this.msg + ", disable=" + this.disable + "]";
    }

    
}
