/*
 * Carries a mute broadcast: who acted (op_userId), who is affected (gagId) and the action in act,
 * which the field comment gives as 1 to mute and 2 to unmute. Because act is a raw int, a default
 * instance reads 0, which matches neither action.
 */
package com.fenberix.im.sdk.lib.model.troops;

/**
 * 
 * 名称: 禁言广播返回类
 */
public class TroopGagNotify {
    /** 操作者Id */
    private long op_userId;
    /** 需要操作的Id */
    private long gagId;
    /** 1--禁言，2--解禁*/ 
    private int act;
    
    public TroopGagNotify() {
    
    }

    /**
     * op_userId and gagId are both long, so swapping the two IDs still compiles; the operator
     * comes first.
     */
    public TroopGagNotify(long op_userId, long gagId, int act) {
        this.op_userId = op_userId;
        this.gagId = gagId;
        this.act = act;
    }

    /**
     * 获取1--禁言，2--解禁
     * @return
     */
    public int getAct() {
        return this.act;
    }

    /**
     * 获取需要操作的Id
     * @return
     */
    public long getGagId() {
        return this.gagId;
    }

    /**
     * 获取操作者Id
     * @return
     */
    public long getOp_userId() {
        return this.op_userId;
    }

    /**
     * 设置1--禁言，2--解禁
     * @param act
     */
    public void setAct(int act) {
        this.act = act;
    }

    /**
     * 设置需要操作的Id
     * @param gagId
     */
    public void setGagId(long gagId) {
        this.gagId = gagId;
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
        return "TroopGagNotify [op_userId=" + this.op_userId + ", gagId=" + this.gagId + ", act=" + this.act + "]";
    }

   
}
