/*
 * Carries a speaking-list broadcast: a tag code and a list of member IDs allowed to speak. The
 * field comment gives the tag as 0 to add members, 1 to start speaking, 2 to stop and 3 to cancel
 * adding.
 */
package com.fenberix.im.sdk.lib.model.troops;

import java.util.List;

/**
 * 
 * 名称: 发言名单广播返回类
 */
public class TroopSpeekListNotify {
    /** 0增加队员名单，1开始发言，2停止发言 ，3取消增加队员名单 */  
    private int tag;
    /** 可发言队员列表 */
    private List<Long> speakId;
    
    public TroopSpeekListNotify() {
    
    }

    /**
     * Keeps the caller's list object itself, so later changes to that list show through
     * getSpeakId.
     */
    public TroopSpeekListNotify(int tag, List<Long> speakId) {
        this.tag = tag;
        this.speakId = speakId;
    }

    /**
     * 获取可发言队员列表
     * @return
     */
    public List<Long> getSpeakId() {
        return this.speakId;
    }

    /**
     * 获取 0增加队员名单，1开始发言，2停止发言 ，3取消增加队员名单
     * @return
     */
    public int getTag() {
        return this.tag;
    }

    /**
     * 设置可发言队员列表
     * @param speakId
     */
    public void setSpeakId(List<Long> speakId) {
        this.speakId = speakId;
    }

    /**
     * 设置 0增加队员名单，1开始发言，2停止发言 ，3取消增加队员名单
     * @param tag
     */
    public void setTag(int tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        return "TroopSpeekListNotify [tag=" + this.tag + ", speakId=" + this.speakId + "]";
    }
}
