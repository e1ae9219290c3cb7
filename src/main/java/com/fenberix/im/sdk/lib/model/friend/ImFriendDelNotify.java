/*
 * Notification that a friend was removed, holding the removed friend's id, the del_fromlist value,
 * indexId and sourceType. Only the all-argument constructor exists, so all four values are
 * supplied at creation and may be changed later by setters.
 */
package com.fenberix.im.sdk.lib.model.friend;

/**
 * imsdk 删除好友通知
 */
public class ImFriendDelNotify {
	private long del_friend_id;
	private int del_fromlist;
	private long indexId;
	private String sourceType;
	
	public ImFriendDelNotify(long del_friend_id, int del_fromlist,
			long indexId, String sourceType) {
		super();
		this.del_friend_id = del_friend_id;
		this.del_fromlist = del_fromlist;
		this.indexId = indexId;
		this.sourceType = sourceType;
	}
	public long getDel_friend_id() {
		return del_friend_id;
	}
	public int getDel_fromlist() {
		return del_fromlist;
	}
	public long getIndexId() {
		return indexId;
	}
	public String getSourceType() {
		return sourceType;
	}
	public void setDel_friend_id(long del_friend_id) {
		this.del_friend_id = del_friend_id;
	}
	public void setDel_fromlist(int del_fromlist) {
		this.del_fromlist = del_fromlist;
	}
	public void setIndexId(long indexId) {
		this.indexId = indexId;
	}
	public void setSourceType(String sourceType) {
		this.sourceType = sourceType;
	}
	@Override
	public String toString() {
		return "ImFriendDelNotify [del_friend_id=" + del_friend_id
				+ ", del_fromlist=" + del_fromlist + ", indexId=" + indexId
				+ ", sourceType=" + sourceType + "]";
	}
}
