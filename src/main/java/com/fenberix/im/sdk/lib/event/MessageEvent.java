package com.fenberix.im.sdk.lib.event;

/**
 * One IM event: the command code it answers and its result.
 */
public class MessageEvent {

	/**
	 * MessageEventSource uses this code to pick the listeners that receive the event.
	 */
	private int bCode;

	private RespInfo message;

	public MessageEvent(int bCode, RespInfo message) {
		this.bCode = bCode;
		this.message = message;
	}

	public int getbCode() {
		return bCode;
	}

	public RespInfo getMessage() {
		return message;
	}
}
