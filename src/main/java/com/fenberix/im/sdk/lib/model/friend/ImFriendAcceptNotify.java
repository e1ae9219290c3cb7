/*
 * Carries a reply to a friend request as delivered in a notification: the affirm code, a user id,
 * name, avatar, message, indexId, sourceType and uid. The only constructor takes all eight values,
 * so no instance exists without them, though setters may change them afterwards.
 */
package com.fenberix.im.sdk.lib.model.friend;

/**
 * 加好友时验证响应
 */
public class ImFriendAcceptNotify {
	/**
	 * Stored as given. Nothing checks it against the listed codes, so any other int passes through
	 * unchanged.
	 */
	private int affirm;//（0：同意加为回话 1：拒绝加为好友 2：屏蔽用户）
    private long userid;
    private String name;//好友姓名
    private String url;//好友头像
    private String greet;//同意附言/理由
    private long indexId;
    private String sourceType;
    private String uid;//第三方用户唯一标识

    /**
     * Arguments are assigned in declared order. Swapping the two long parameters userid and
     * indexId would still compile and silently mix the ids.
     */
    public ImFriendAcceptNotify(int affirm, long userid, String name, String url,
			String greet, long indexId, String sourceType, String uid) {
		super();
		this.affirm = affirm;
		this.userid = userid;
		this.name = name;
		this.url = url;
		this.greet = greet;
		this.indexId = indexId;
		this.sourceType = sourceType;
		this.uid = uid;
	}
    
	public int getAffirm() {
		return affirm;
	}
	public String getGreet() {
		return greet;
	}
    public long getIndexId() {
		return indexId;
	}
	public String getName() {
		return name;
	}
	public String getSourceType() {
		return sourceType;
	}
	public String getUid() {
		return uid;
	}
	public String getUrl() {
		return url;
	}
	public long getUserid() {
		return userid;
	}
	
	public void setAffirm(int affirm) {
		this.affirm = affirm;
	}
	public void setGreet(String greet) {
		this.greet = greet;
	}
	public void setIndexId(long indexId) {
		this.indexId = indexId;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setSourceType(String sourceType) {
		this.sourceType = sourceType;
	}
	public void setUid(String uid) {
		this.uid = uid;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public void setUserid(long userid) {
		this.userid = userid;
	}

	@Override
	public String toString() {
		return "ImFriendAcceptNotify [affirm=" + affirm + ", userid=" + userid
				+ ", name=" + name + ", url=" + url + ", greet=" + greet
				+ ", uid=" + uid + ", indexId=" + indexId + ", sourceType="
				+ sourceType + "]";
	}
}
