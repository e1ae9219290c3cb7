/*
 * Records one wheat operation involving two users. The op_-prefixed fields hold the first user's
 * id, role and nickname, while userId and nickname hold the second user's id and nickname, with no
 * role for the second. The int op code is stored without interpretation.
 */
package com.fenberix.im.sdk.lib.model.troops;

public class WheatOper {

	private int op;

	private long op_userId;

	private int op_role;

	private String op_nickname;

	private long userId;

	private String nickname;

	public WheatOper() {
		super();
	}

	/**
	 * Order is op, then the three op_ values, then the second user's id and nickname, so swapping
	 * op_userId and userId by position still compiles.
	 */
	public WheatOper(int op, long op_userId, int op_role,
			String op_nickname, long userId, String nickname) {
		super();
		this.op = op;
		this.op_userId = op_userId;
		this.op_role = op_role;
		this.op_nickname = op_nickname;
		this.userId = userId;
		this.nickname = nickname;
	}

	public String getNickname() {
		return nickname;
	}

	public int getOp() {
		return op;
	}

	public String getOp_nickname() {
		return op_nickname;
	}

	public int getOp_role() {
		return op_role;
	}

	public long getOp_userId() {
		return op_userId;
	}

	public long getUserId() {
		return userId;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setOp(int op) {
		this.op = op;
	}

	public void setOp_nickname(String op_nickname) {
		this.op_nickname = op_nickname;
	}

	public void setOp_role(int op_role) {
		this.op_role = op_role;
	}

	public void setOp_userId(long op_userId) {
		this.op_userId = op_userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	@Override
	public String toString() {
		return "WheatOper [op=" + op + ", op_userId=" + op_userId + ", op_role="
				+ op_role + ", op_nickname=" + op_nickname + ", userId="
				+ userId + ", nickname=" + nickname + "]";
	}

}
