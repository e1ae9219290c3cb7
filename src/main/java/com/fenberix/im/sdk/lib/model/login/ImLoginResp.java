/*
 * Holds the outcome of a login: a result code where 0 means success, a description, and the user's
 * nickname, numeric id and icon address. Values are stored as given with no checks, and toString
 * prints all five for logging.
 */
package com.fenberix.im.sdk.lib.model.login;

public class ImLoginResp {

    /** 登录返回码 0成功 其他 失败 **/
    private int result;
    /** 登录返回描述 **/
    private String describe;
    /** 用户昵称 **/
    private String nickname;
    /** 用户ID **/
    private long userId;
    /** 用户头像地址（别的用户想获取云中的头像文件地址） **/
    private String iconurl; 
    
    
    /**
     * This is the only constructor, so every field must be supplied at creation, and code that
     * builds objects through a no-argument constructor cannot create this type.
     */
    public ImLoginResp(int result, String describe, String nickname, long userId, String iconurl) {
        super();
        this.result = result;
        this.describe = describe;
        this.nickname = nickname;
        this.userId = userId;
        this.iconurl = iconurl;
    }

    public String getDescribe() {
        return describe;
    }

    public String getIconurl() {
        return iconurl;
    }

    public String getNickname() {
        return nickname;
    }

    public int getResult() {
        return result;
    }

    public long getUserId() {
        return userId;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setIconurl(String iconurl) {
        this.iconurl = iconurl;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Any int is accepted here. Callers decide success by comparing with 0, so a nonzero value of
     * either sign counts as failure.
     */
    public void setResult(int result) {
        this.result = result;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "ImLoginResp [result=" + result + ", describe=" + describe + ", nickname=" + nickname
                + ", userId=" + userId + ", iconurl=" + iconurl + "]";
    }
	
    
}
