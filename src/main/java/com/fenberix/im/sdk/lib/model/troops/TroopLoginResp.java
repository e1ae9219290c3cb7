package com.fenberix.im.sdk.lib.model.troops;

/**
 * 
 * 名称: 登陆返回类
 */
public class TroopLoginResp {
    /** 错误码 */     
    private int result;
    /** 错误消息 */
    private String msg;
    /** 校队Id,0表示未加入任何队伍*/
    private long troopsId;
    /** 校队名称 */
    private String troopsName;
    /** 最大容纳数 */
    private int maxCount;
    /** 用户在该校队中的昵称 */
    private String nickName;
    /** 当前人数 */
    private int userCount;
    /** 0--坐等上麦， 1--顺位上麦， 2--自由上麦 */
    private int troopsMode;
    /** 角色   0--队员， 1--队长 */
    private int role;
    /** 公告 */
    private String announcement;
    
    /**
     * No-argument constructor leaves every number at 0: troopsId 0 means "not in any team",
     * troopsMode 0 means "wait for mic", and role 0 means "member".
     */
    public TroopLoginResp() {
    
    }

    /**
     * The ten arguments are stored in the order given without checks; several adjacent int and
     * String parameters could be swapped without a compile error.
     */
    public TroopLoginResp(int result, String msg, long troopsId,String troopsName , int maxCount, String nickName, int userCount, int troopsMode, int role, String announcement) {
        this.result = result;
        this.msg = msg;
        this.troopsId = troopsId;
        this.troopsName = troopsName;
        this.maxCount = maxCount;
        this.nickName = nickName;
        this.userCount = userCount;
        this.troopsMode = troopsMode;
        this.role = role;
        this.announcement = announcement;
    }

    /**
     * 获取公告
     * @return
     */
    public String getAnnouncement() {
        return this.announcement;
    }

    /**
     * 获取最大容纳数 
     * @return
     */
    public int getMaxCount() {
        // Returned as given; nothing here ensures that userCount stays at or below this value.
        return this.maxCount;
    }

    /**
     * 获取错误消息
     * @return
     */
    public String getMsg() {
        return this.msg;
    }

    /**
     * 获取用户在该校队中的昵称
     * @return
     */
    public String getNickName() {
        return this.nickName;
    }

    /**
     * 获取错误码
     * @return
     */
    public int getResult() {
        return this.result;
    }

    /**
     * 获取角色   0--队员， 1--队长
     * @return
     */
    public int getRole() {
        // Per the field comment, 0 is a team member and 1 is the captain; other values pass
        // through unchanged.
        return this.role;
    }

    /**
     * 获取校队id
     * @return
     */
    public long getTroopsId() {
        // A value of 0 means the user has not joined any team, in which case the name, count and
        // mode fields have no team to describe.
        return this.troopsId;
    }

    /**
     * 获取 0--坐等上麦， 1--顺位上麦， 2--自由上麦
     * @return
     */
    public int getTroopsMode() {
        // Per the field comment, 0 is wait for mic, 1 is sequential mic and 2 is free mic; this is
        // a different numbering from the 0/1 mode in TroopChangeModeNotify.
        return this.troopsMode;
    }

    /**
     * 获取校队名称
     * @return
     */
    public String getTroopsName() {
        return this.troopsName;
    }

    /**
     * 获取当前人数
     * @return
     */
    public int getUserCount() {
        // Returned as given and not checked against maxCount; for example, userCount 3 with
        // maxCount 5 means two places are free.
        return this.userCount;
    }

    /**
     * 设置公告
     * @param announcement
     */
    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    /**
     * 设置最大容纳数
     * @param maxCount
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * 设置错误消息
     * @param msg
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * 设置用户在该校队中的昵称
     * @param nickName
     */
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * 设置错误码
     * @param result
     */
    public void setResult(int result) {
        this.result = result;
    }

    /**
     * 设置角色   0--队员， 1--队长
     * @param role
     */
    public void setRole(int role) {
        this.role = role;
    }

    /**
     * 设置校队id
     * @param troopsId
     */
    public void setTroopsId(long troopsId) {
        this.troopsId = troopsId;
    }

    /**
     * 设置  0--坐等上麦， 1--顺位上麦， 2--自由上麦
     * @param troopsMode
     */
    public void setTroopsMode(int troopsMode) {
        this.troopsMode = troopsMode;
    }

    /**
     * 设置校队名称
     * @param troopsName
     */
    public void setTroopsName(String troopsName) {
        this.troopsName = troopsName;
    }

    /**
     * 设置当前人数
     * @param userCount
     */
    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    @Override
    public String toString() {
        // Every field is printed, including the announcement text, and null strings show up as
        // "null".
        return "TroopLoginResp [result=" + this.result + ", msg=" + this.msg + ", troopsId=" + this.troopsId + ", troopsName=" + this.troopsName
                + ", maxCount=" + this.maxCount + ", nickName=" + this.nickName + ", userCount=" + this.userCount + ", troopsMode="
                + this.troopsMode + ", role=" + this.role + ", announcement=" + this.announcement + "]";
    }
    
}
