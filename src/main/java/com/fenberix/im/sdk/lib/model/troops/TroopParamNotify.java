/*
 * Carries a broadcast of troop settings: the acting user's ID, the team name, the announcement,
 * the sequence time, the maximum member count and the password. Unlike the other operator IDs in
 * this package, op_userId is an int, so its getter, setter and constructor all take and return
 * int. Every field is stored as given, with no range checks on sequenceTime or maxCount and no
 * derived values.
 */
package com.fenberix.im.sdk.lib.model.troops;

/**
 * 
 * 名称: 广播军团通知信息
 */
public class TroopParamNotify {
    /** 操作者ID */
    private int op_userId;
    /** 军团名称 */
    private String teamName;
    /** 队伍公告*/
    private String announcement;
    /** 顺位时长 */
    private int sequenceTime;
    /** 最大容纳人数*/
    private int maxCount;
    /** 校队密码 */
    private String passwd;
    
    /**
     * Until set, the numbers read 0 and the three strings are null.
     */
    public TroopParamNotify() {
    
    }

    /**
     * Parameter order is op_userId, teamName, announcement, sequenceTime, maxCount, passwd;
     * teamName and announcement are adjacent Strings, and sequenceTime and maxCount are adjacent
     * ints, so swapping either pair still compiles.
     */
    public TroopParamNotify(int op_userId, String teamName, String announcement, int sequenceTime, int maxCount, String passwd) {
        this.op_userId = op_userId;
        this.teamName = teamName;
        this.announcement = announcement;
        this.sequenceTime = sequenceTime;
        this.maxCount = maxCount;
        this.passwd = passwd;
    }

    /**
     * 获取 队伍公告
     * @return
     */
    public String getAnnouncement() {
        return this.announcement;
    }

    /**
     * 获取最大容纳人数
     * @return
     */
    public int getMaxCount() {
        return this.maxCount;
    }

    /**
     * 获取操作者ID
     * @return
     */
    public int getOp_userId() {
        return this.op_userId;
    }

    /**
     * 获取校队密码
     * @return
     */
    public String getPasswd() {
        return this.passwd;
    }

    /**
     * 获取 顺位时长
     * @return
     */
    public int getSequenceTime() {
        return this.sequenceTime;
    }

    /**
     * 获取军团名称
     * @return
     */
    public String getTeamName() {
        return this.teamName;
    }

    /**
     * 设置队伍公告
     * @param announcement
     */
    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    /**
     * 设置最大容纳人数
     * @param maxCount
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * 设置操作者的ID
     * @param op_userId
     */
    public void setOp_userId(int op_userId) {
        this.op_userId = op_userId;
    }

    /**
     * 设置校队密码
     * @param passwd
     */
    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }

    /**
     * 设置顺位时长
     * @param sequenceTime
     */
    public void setSequenceTime(int sequenceTime) {
        // Any int is accepted here; no unit or range is enforced.
        this.sequenceTime = sequenceTime;
    }

    /**
     * 设置军团名称
     * @param teamName
     */
    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    @Override
    public String toString() {
        // The output includes passwd as stored, alongside every other field.
        return "TroopParamNotify [op_userId=" + this.op_userId + ", teamName=" + this.teamName + ", announcement=" + this.announcement
                + ", sequenceTime=" + this.sequenceTime + ", maxCount=" + this.maxCount + ", passwd=" + this.passwd + "]";
    }

    
}
