package com.fenberix.im.sdk.lib.event;

/**
 * Receives the IM events of the codes it was added for in MessageEventSource.
 */
public interface MessageEventListener {
	/**
	 * Runs on the thread that called notifyMessageEvent, outside the source's lock.
	 */
	void handleMessageEvent(MessageEvent event);
}
