/*
 * Queues a call into Unity: each message captures a target object, method name and string
 * argument, then runs on the main thread.
 */
package com.plugin.unitymsg;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

public class PluginUnityMsg implements Runnable{

	private String m_objName = null; //物体名
	private String m_funName = null; //函数名
	private String m_param = null;   //函数变量
	
	protected PluginUnityMsg(String objName, String funName, String param) {
		m_objName = objName;
		m_funName = funName;
		m_param = param;
	}
	
	public static void SendUnityMessage(String objName, String funName, String param) {  
		
		// Posting to the main looper lets any thread call this; UnitySendMessage then runs later
		// on the UI thread, not inside the caller.
		Handler mainThreadHandler = new Handler(Looper.getMainLooper());
		mainThreadHandler.post(new PluginUnityMsg(objName, funName, param));

	}

	@Override
	public void run() {
		// Logs every message at error level, with the method name as the tag.
		Log.e(m_funName, m_funName+":"+m_param);
		UnityPlayer.UnitySendMessage(m_objName, m_funName, m_param);
	}
	


}
