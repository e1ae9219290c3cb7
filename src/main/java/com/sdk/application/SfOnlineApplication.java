/*
 * Runs app-wide setup once the application starts. It calls the superclass first, then the game
 * application hook, crash reporting and the voice SDK. Their app IDs come from config keys, each
 * with a literal default for when the key is absent.
 */
package com.sdk.application;

import com.game.application.GameApplication;
import com.plugin.config.PluginConfig;
import com.snowfish.cn.ganga.helper.SFOnlineApplication;
import com.tencent.bugly.crashreport.CrashReport;
import com.fenberix.im.sdk.lib.YvLoginInit;

public class SfOnlineApplication extends SFOnlineApplication {
	@Override
	public void onCreate() {
		super.onCreate();
		GameApplication.onApplicationCreate(getApplicationContext());
		String buglyAppId = PluginConfig.getConfig("BugLyAppID", "YOUR_BUGLY_APP_ID");
		 CrashReport.initCrashReport(this, buglyAppId, false);
		
		//初始化语音SDK
		YvLoginInit.initApplicationOnCreate(this, PluginConfig.getConfig("FenberixAPPID", "YOUR_FENBERIX_APP_ID"));
		
		
	}

}
