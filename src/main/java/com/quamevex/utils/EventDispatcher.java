/*
 * Routes integer-typed messages to listeners through one lazily created shared instance. Each
 * listener is tied to a single message type. Registrations and removals are only staged.
 * dispatchMsg first applies pending removals, then pending registrations, then delivers the
 * message. It applies removals again afterwards, so listeners queued for removal during delivery
 * are dropped at once.
 */
package com.quamevex.utils;

import android.annotation.SuppressLint;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("UseSparseArrays")
public class EventDispatcher {

	/**
	 * Live listeners, each mapped to the one message type it receives.
	 */
	private Map<EventListener, Integer> m_listenerMap;
	private Map<EventListener, Integer> m_registerMap;
	private List<EventListener> m_unregisterList;

	private static EventDispatcher s_instance = null;

	protected EventDispatcher() {
		m_listenerMap = new HashMap<EventListener, Integer>();
		m_registerMap = new HashMap<EventListener, Integer>();
		m_unregisterList = new ArrayList<EventListener>();
	}

	private void addNewListener() {
		// putAll overwrites an existing entry, so registering a live listener again replaces its
		// old type.
		m_listenerMap.putAll(m_registerMap);
		m_registerMap.clear();
	}

	/**
	 * Created on first call; later calls return the same object.
	 */
	public static EventDispatcher getInstance() {
		if (s_instance == null) 
			s_instance = new EventDispatcher();
		return s_instance;
	}

	private boolean hasInvalidListener() {
		return !m_unregisterList.isEmpty();
	}

	private boolean hasNewListener() {
		return !m_registerMap.isEmpty();
	}

	private void removeInvalidListener() {
		// Clearing both maps means an unregister also cancels a registration not yet applied.
		for (EventListener listener : m_unregisterList) {
			m_registerMap.remove(listener);
			m_listenerMap.remove(listener);
		}
		m_unregisterList.clear();
		
		Log.e("Event", "register map size:" + m_registerMap.size());
	}
	public void clearAllRegisterListener(){
		m_listenerMap.clear();
		m_registerMap.clear();
		m_unregisterList.clear();
	}
	public void dispatchMsg(int msgType, int arg1, Object oParam) {
		if (hasInvalidListener()) {
			removeInvalidListener();
		}
		if (hasNewListener()) {
			addNewListener();
		}

		// msgType is boxed for containsValue; a listener on type 3 receives dispatchMsg(3, ...),
		// while dispatchMsg(4, ...) returns here.
		if (m_listenerMap.isEmpty() || !m_listenerMap.containsValue(msgType))
			return;

		// Listeners that register or unregister inside onReceiveEvent only touch the staged
		// collections, so this key set stays unchanged while looping.
		for (EventListener listener : m_listenerMap.keySet()) {
			if (listener == null)
				continue;

			if (m_listenerMap.get(listener).equals(msgType))
				listener.onReceiveEvent(msgType, arg1, oParam);
		}

		if (hasInvalidListener()) {
			removeInvalidListener();
		}
	}

	public boolean registerListener(EventListener listener, int msgType) {
		boolean bSuccess = false;
		try {
			if (listener == null)
				return bSuccess;
			
			// Only staged here. It joins the live map on the next dispatchMsg call, and a removal
			// still pending for it is dropped.
			m_unregisterList.remove(listener);
			m_registerMap.put(listener, msgType);
			bSuccess = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bSuccess;
	}

	/**
	 * Only queued. Removal happens after the current dispatch loop or before the next one.
	 */
	public void unregisterListener(EventListener listener) {
		m_unregisterList.add(listener);
	}

}
