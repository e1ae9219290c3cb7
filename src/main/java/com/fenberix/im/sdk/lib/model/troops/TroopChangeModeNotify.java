/*
 * Carries a mode-change broadcast: the ID of the user who made the change and the new mode, which
 * the field comment gives as 0 for free and 1 for sequential. The mode is a raw int, and neither
 * the constructor nor setMode rejects other values.
 */
package com.fenberix.im.sdk.lib.model.troops;

/**
 * 
 * 名称: 模式变更广播返回类
 */
public class TroopChangeModeNotify {
    /** 操作者ID */
    private long op_userId;
    /** 工作模式，0自由模式，1顺位模式 */
    private int mode;
    
    public TroopChangeModeNotify() {
    
    }

    public  TroopChangeModeNotify(long op_userId, int mode) {
        this.op_userId = op_userId;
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
     * 获取操作者Id
     * @return
     */
    public long getOp_userId() {
        return this.op_userId;
    }

    /**
     * 设置模式
     * @param mode
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * 设置操作者Id
     * @param op_userId
     */
    public void setOp_userId(long op_userId) {
        this.op_userId = op_userId;
    }
    
    @Override
    public String toString() {
        return "TroopChangeModeNotify [op_userId=" + this.op_userId + ", mode=" + this.mode + "]";
    }

    
}
