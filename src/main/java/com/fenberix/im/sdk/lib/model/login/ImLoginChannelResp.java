/*
 * Carries a login result code, a message, a list of wildcard strings and an announcement. Values
 * are set through the constructor or setters and read back through getters, none of them
 * validated, and toString prints all four for logging.
 */
package com.fenberix.im.sdk.lib.model.login;

import java.util.List;

public class ImLoginChannelResp {

    /**
     * result = 0;//0登录成功,else.. <br>
     * msg = "success";//描述 <br>
     * wildcard = ["511111"];//通配符 <br>
     * announcement = "公告";
     */
	private int result;
	private String msg;
	private List<String> wildCard;
	private String announcement;


	/**
	 * Leaves result at 0, which the field comment treats as a successful login, so an instance
	 * built this way and never filled in reports success.
	 */
	public ImLoginChannelResp() {
		super();
	}

    public ImLoginChannelResp(int result, String msg, List<String> wildCard, String announcement) {
        super();
        this.result = result;
        this.msg = msg;
        this.wildCard = wildCard;
        this.announcement = announcement;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public String getMsg() {
        return msg;
    }

    public int getResult() {
        return result;
    }

    public List<String> getWildCard() {
        return wildCard;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(int result) {
        this.result = result;
    }

    /**
     * Stores the caller's list reference rather than a copy, so later changes to that list show
     * through getWildCard and toString.
     */
    public void setWildCard(List<String> wildCard) {
        this.wildCard = wildCard;
    }

    @Override
    public String toString() {
        return "ImLoginChannelResp [result=" + result + ", msg=" + msg + ", wildCard=" + wildCard
                + ", announcement=" + announcement + "]";
    }

}
