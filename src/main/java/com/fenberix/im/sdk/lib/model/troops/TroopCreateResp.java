/*
 * Carries the reply to a troop-creation request: a result code and message plus the new troop's
 * numeric ID and name. Its four fields are filled in order by the four-argument constructor or one
 * by one through setters, with no validation or derived values.
 */
package com.fenberix.im.sdk.lib.model.troops;

/**
 * 
 * 名称: 创建军团返回类
 */
public class TroopCreateResp {
    /** 错误码 */
    private int result;
    /** 错误消息 */
    private String msg;
    /** 军团ID */
    private long troopsId;
    /** 军团名称 */
    private String troopsName;
    
    /**
     * Until set, result and troopsId are 0 and msg and troopsName are null.
     */
    public TroopCreateResp() {
    
    }

    /**
     * msg and troopsName are both Strings, so passing them in swapped order still compiles.
     */
    public TroopCreateResp(int result, String msg, long troopsId, String troopsName) {
        this.result = result;
        this.msg = msg;
        this.troopsId = troopsId;
        this.troopsName = troopsName;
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
     * 获取军团ID
     * @return
     */
    public long getTroopsId() {
        return this.troopsId;
    }

    /**
     * 获取军团名称
     * @return
     */
    public String getTroopsName() {
        return this.troopsName;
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
     * 设置军团ID
     * @param troopsId
     */
    public void setTroopsId(long troopsId) {
        this.troopsId = troopsId;
    }

    /**
     * 设置军团名称
     * @param troopsName
     */
    public void setTroopsName(String troopsName) {
        this.troopsName = troopsName;
    }

    @Override
    public String toString() {
        return "TroopCreateResp [result=" + this.result + ", msg=" + this.msg + ", troopsId=" + this.troopsId + ", troopsName=" + this.troopsName
                + "]";
    }
    
}
