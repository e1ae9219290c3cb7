package com.fenberix.im.sdk.lib.model.group;

public class ImGroupDissolveResp {

	private int result;

	private String msg;

	/**
	 * The group id is an int here, while the other group classes use long. A long id copied into
	 * this field must fit in int range.
	 */
	private int grouid;

	public ImGroupDissolveResp() {}

	public ImGroupDissolveResp(int result, String msg, int grouid) {
		super();
		this.result = result;
		this.msg = msg;
		this.grouid = grouid;
	}

	public int getGrouid() {
		return grouid;
	}

	public String getMsg() {
		return msg;
	}

	public int getResult() {
		return result;
	}

	public void setGrouid(int grouid) {
		this.grouid = grouid;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setResult(int result) {
		this.result = result;
	}

	@Override
	public String toString() {
		return "ImGroupDissolveResp [result=" + result + ", msg=" + msg
				+ ", grouid=" + grouid + "]";
	}

}
