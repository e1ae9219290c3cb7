/*
 * Keeps the application Context in a static field and, on creation, initialises crash handling and
 * plugin configuration with that same Context.
 */
package com.game.application;

import android.content.Context;

import com.plugin.config.PluginConfig;
import com.plugin.crash.CrashHandler;

public class GameApplication {

	private static Context s_context 	= null;
	
	public GameApplication(){
		
	}
	
	/**
	 * Returns null until onApplicationCreate has run.
	 */
	public static Context getContext(){
		
		return s_context;
	}
	
	public static void onApplicationCreate(Context context){
		
	    s_context  = context;
	    CrashHandler.getInstance().init(s_context);
	    PluginConfig.init(s_context);
	}
}
