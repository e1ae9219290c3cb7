package com.fenberix.im.sdk.lib.model.troops;

/**
 * 
 * 名称:设置军团通知信息
 */
public class TroopSetParamResp {
    /** 错误码 */
    private int result;
    /** 错误消息 */
    private String msg;
    /** 操作者Id */
    private long userId;
    /** 军团名称 */
    private String teamName;
    /** 队伍公告 */
    private String announcement;
    /** 顺位时长 */
    private int sequenceTime;
    /** 最大容纳人数 */
    private int maxCount;
    /** 校队密码 */
    private String passwd;
    
    /**
     * No-argument constructor leaves result, userId, sequenceTime and maxCount at 0 and every
     * string field null.
     */
    public TroopSetParamResp() {
    
    }

    /**
     * The eight arguments are stored in order without checks; the String parameters teamName,
     * announcement and passwd sit side by side and could be swapped without a compile error.
     */
    public TroopSetParamResp(int result, String msg, long userId, String teamName, String announcement, int sequenceTime, int maxCount, String passwd) {

        this.result = result;
        this.msg = msg;
        this.userId = userId;
        this.teamName = teamName;
        this.announcement = announcement;
        this.sequenceTime = sequenceTime;
        this.maxCount = maxCount;
        this.passwd = passwd;
    }

    /**
     * 获取队伍公告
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
     * 获取返回错误消息
     * @return
     */
    public String getMsg() {
        return this.msg;
    }
    
    /**
     * 获取校队密码
     * @return
     */
    public String getPasswd() {
        // The team password is returned as plain text, exactly as stored.
        return this.passwd;
    }
    
    /**
     * 获取返回错误码
     * @return
     */
    public int getResult() {
        return this.result;
    }

    /**
     * 获取返回顺位时长
     * @return
     */
    public int getSequenceTime() {
        // The unit of the sequence duration is not given in this class.
        return this.sequenceTime;
    }

    /**
     * 获取返回军团名称
     * @return
     */
    public String getTeamName() {
        return this.teamName;
    }

    /**
     * 获取操作者Id
     * @return
     */
    public long getUserId() {
        // userId here is the operator's id, as a long, while TroopParamNotify carries the operator
        // id as an int.
        return this.userId;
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
     * 设置返回错误消息
     * @param msg
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }
    
    /**
     * 设置校队密码
     * @param passwd
     */
    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }
    
    /**
     * 设置返回错误码
     * @param result
     */
    public void setResult(int result) {
        this.result = result;
    }

    /**
     * 设置顺位时长
     * @param sequenceTime
     */
    public void setSequenceTime(int sequenceTime) {
        this.sequenceTime = sequenceTime;
    }

    /**
     * 设置军团名称
     * @param teamName
     */
    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    /**
     * 设置操作者的Id
     * @param userId
     */
    public void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Every field is printed, including passwd as plain text and the announcement, and null
        // strings show up as "null".
        return "TroopSetParamResp [result=" + this.result + ", msg=" + this.msg + ", userId=" + this.userId + ", teamName=" + this.teamName
                + ", announcement=" + this.announcement + ", sequenceTime=" + this.sequenceTime + ", maxCount=" + this.maxCount + ", passwd=" + this.passwd + "]";
    }

}
