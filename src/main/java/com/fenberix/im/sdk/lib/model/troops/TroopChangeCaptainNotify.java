/*
 * Carries a captain-change broadcast, with the previous captain's ID in oldId and the new one in
 * userId. Both are plain longs copied in by the constructor or setters with no checks, so equal
 * values or zero pass through unchanged.
 */
package com.fenberix.im.sdk.lib.model.troops;

/**
 * 
 * 名称: 队长变更广播返回类
 */
public class TroopChangeCaptainNotify {
    /** 原队长id */
    private long oldId;
    /** 新队长id */
    private long userId;
    
    public TroopChangeCaptainNotify() {
    
    }

    public TroopChangeCaptainNotify(long oldId, long userId) {
        this.oldId = oldId;
        this.userId = userId;
    }

    /**
     * 获取原队长id
     * @return
     */
    public long getOldId() {
        return this.oldId;
    }

    /**
     * 获取新队长id
     * @return
     */
    public long getUserId() {
        return this.userId;
    }

    /**
     * 设置原队长id
     * @param oldId
     */
    public void setOldId(long oldId) {
        this.oldId = oldId;
    }

    /**
     * 设置新队长id
     * @param userId
     */
    public void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Prints both IDs for logging, old first.
        return "TroopChangeCaptainNotify [oldId=" + this.oldId + ", userId=" + this.userId + "]";
    }

    
}
