package com.quamevex.utils;

/**
 * Callback for events whose type matches the registration in EventDispatcher.
 */
public interface EventListener {
	void onReceiveEvent(int nType, int arg1, Object oParam);
}
