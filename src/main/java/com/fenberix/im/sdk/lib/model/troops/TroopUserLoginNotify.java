/*
 * Carries one troop user's id, nickname, icon, role and ext1 for a login notification. These are
 * the same values as TroopUser except gag. The fields are plain mutable state filled by the
 * constructor or the setters, with no checks.
 */
package com.fenberix.im.sdk.lib.model.troops;

public class TroopUserLoginNotify {
    
 
    private long userId;

    private String nickname;

    private String iconUrl;

    private int role;

    private String ext1;

    
    public TroopUserLoginNotify() {
        super();
    }

    
    /**
     * Arguments map onto the fields in declaration order; with no gag parameter, role follows
     * iconUrl directly, unlike the TroopUser constructor.
     */
    public TroopUserLoginNotify(long userId, String nickname, String iconUrl,int role, String ext1) {
        super();
        this.userId = userId;
        this.nickname = nickname;
        this.iconUrl = iconUrl;
        this.role = role;
        this.ext1 = ext1;
    }


    public String getExt1() {
        return ext1;
    }

    public String getIconUrl() {
        return iconUrl;
    }


    public String getNickname() {
        return nickname;
    }


    public int getRole() {
        return role;
    }


    public long getUserId() {
        return userId;
    }


    public void setExt1(String ext1) {
        this.ext1 = ext1;
    }


    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }


    public void setNickname(String nickname) {
        this.nickname = nickname;
    }


    public void setRole(int role) {
        this.role = role;
    }


    public void setUserId(long userId) {
        this.userId = userId;
    }



    /**
     * Log lines for this type begin with the label TroopsUserLoginNotify, so that is the text to
     * search for.
     */
    @Override
    public String toString() {
        return "TroopsUserLoginNotify [userId=" + userId + ", nickname="
                + nickname + ", iconUrl=" + iconUrl + ", role=" + role
                + ", ext1=" + ext1 + "]";
    }


    
}
