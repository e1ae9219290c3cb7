/*
 * Notification of an incoming friend request, carrying the requester's id, name, sign, url and
 * message along with indexId, sourceType and uid. It can be created empty and filled by setters or
 * built in one call. Every accessor returns the stored value unchanged.
 */
package com.fenberix.im.sdk.lib.model.friend;

/**
 * imsdk 加好友通知
 *
 */
public class ImFriendAddNotify {

	private long userid;//主叫id
	private String greet;//好友请求留言
	private String name;//主叫名字
	private String sign;
	private String url;
    
    private long indexId;
    private String sourceType;
    private String uid;
    /**
     * After this constructor the two long fields are 0 and every String is null.
     */
    public ImFriendAddNotify() {
		super();
	}
	/**
	 * indexId sits between url and sourceType in the argument list, not beside userid, so the two
	 * long values are not adjacent.
	 */
	public ImFriendAddNotify(long userid, String greet, String name,
			String sign, String url, long indexId,
			String sourceType, String uid) {
		super();
		this.userid = userid;
		this.greet = greet;
		this.name = name;
		this.sign = sign;
		this.url = url;
		this.indexId = indexId;
		this.sourceType = sourceType;
		this.uid = uid;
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
	public String getSign() {
		return sign;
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
	public void setGreet(String greet) {
		this.greet = greet;
	}
	public void setIndexId(long indexId) {
		this.indexId = indexId;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setSign(String sign) {
		this.sign = sign;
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
		return "ImFriendAddNotify [userid=" + userid + ", greet=" + greet
				+ ", name=" + name + ", sign=" + sign + ", url=" + url
				+ ", uid=" + uid + ", indexId=" + indexId + ", sourceType="
				+ sourceType + "]";
	}
 
}
