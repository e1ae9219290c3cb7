/*
 * Carries a kick broadcast holding two longs: the acting user's ID in op_userId and the removed
 * user's ID in to_userId. Both are stored as given by the constructor or setters, and nothing
 * checks that they differ or are nonzero.
 */
package com.fenberix.im.sdk.lib.model.troops;

/**
 * 
 * 名称: 踢人成功广播返回类
 */
public class TroopKickNotify {
    /** 操作者Id */
    private long op_userId;
    /** 需要操作的Id */
    private long to_userId;
    
    public TroopKickNotify() {
    
    }

    /**
     * Both parameters are long, so passing the IDs in the wrong order still compiles; the operator
     * comes first.
     */
    public TroopKickNotify(long op_userId, long to_userId) {
        this.op_userId = op_userId;
        this.to_userId = to_userId;
    }

    /**
     * 获取操作者Id
     * @return
     */
    public long getOp_userId() {
        return this.op_userId;
    }

    /**
     * 获取需要操作的Id
     * @return
     */
    public long getTo_userId() {
        return this.to_userId;
    }

    /**
     * 设置操作者Id
     * @param op_userId
     */
    public void setOp_userId(long op_userId) {
        this.op_userId = op_userId;
    }

    /**
     * 设置需要操作的Id
     * @param to_userId
     */
    public void setTo_userId(long to_userId) {
        this.to_userId = to_userId;
    }

    @Override
    public String toString() {
        return "TroopKickNotify [op_userId=" + this.op_userId + ", to_userId=" + this.to_userId + "]";
    }

    
}
