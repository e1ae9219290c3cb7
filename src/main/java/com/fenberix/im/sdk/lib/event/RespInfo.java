package com.fenberix.im.sdk.lib.event;

/**
 * Result of one IM command: 0 for success, 1 for failure, and the decoded model as the body.
 */
public class RespInfo {

	private int resultCode;

	/**
	 * The body's type depends on the event code, so readers must cast it to the type that code
	 * carries.
	 */
	private Object resultBody;

	public int getResultCode() {
		return resultCode;
	}

	public void setResultCode(int resultCode) {
		this.resultCode = resultCode;
	}

	public Object getResultBody() {
		return resultBody;
	}

	public void setResultBody(Object resultBody) {
		this.resultBody = resultBody;
	}
}
