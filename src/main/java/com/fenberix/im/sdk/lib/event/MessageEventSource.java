package com.fenberix.im.sdk.lib.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Process-wide list of IM listeners, kept per command code; adding the same listener twice for a
 * code keeps one. An event goes to every listener added for its code, in the order they were added.
 */
public class MessageEventSource {

	private static MessageEventSource s_singleton = null;

	private Map<Integer, List<MessageEventListener>> m_listeners = new HashMap<Integer, List<MessageEventListener>>();

	public static synchronized MessageEventSource getSingleton() {
		if (s_singleton == null) {
			s_singleton = new MessageEventSource();
		}
		return s_singleton;
	}

	public synchronized void addListener(int code, MessageEventListener listener) {
		List<MessageEventListener> list = m_listeners.get(code);
		if (list == null) {
			list = new ArrayList<MessageEventListener>();
			m_listeners.put(code, list);
		}
		// Duplicate check uses equals, so two equal listeners count as one for a code.
		if (!list.contains(listener)) {
			list.add(listener);
		}
	}

	/**
	 * Drops the listeners of every code, including those added by other callers.
	 */
	public synchronized void removeAllListener() {
		m_listeners.clear();
	}

	public void notifyMessageEvent(MessageEvent event) {
		List<MessageEventListener> list;
		synchronized (this) {
			list = m_listeners.get(event.getbCode());
			if (list == null) {
				return;
			}
			// A copy is taken under the lock, so a listener may add or clear listeners while it
			// runs, and no callback runs holding the lock.
			list = new ArrayList<MessageEventListener>(list);
		}
		for (MessageEventListener listener : list) {
			listener.handleMessageEvent(event);
		}
	}
}
