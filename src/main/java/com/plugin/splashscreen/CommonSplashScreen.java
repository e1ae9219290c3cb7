/*
 * Chooses the app's first screen from the IS_NEED_SPLASH_SCREEN config value. It either forwards
 * straight to GamePlayerProxyActivity, or shows a full-screen SplashScreenView and then forwards
 * after a delay. In both paths this activity finishes itself, so it does not stay behind the game
 * activity.
 */
package com.plugin.splashscreen;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import com.game.player.GamePlayerProxyActivity;
import com.plugin.config.PluginConfig;

/**
 * Entry activity: either jumps straight to GamePlayerProxyActivity or shows a full-screen splash
 * for SPLASH_DISPLAY_LENGTH ms (3000 = 3 s) first.
 */
public class CommonSplashScreen extends Activity {
	private final int SPLASH_DISPLAY_LENGTH = 3000;

	private void setSplashScreen() {
		// requestWindowFeature has to run before setContentView, or Android throws; the flags and
		// the view therefore follow it in this order.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		                     WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(new SplashScreenView(this));
		// The posted runnable runs on this activity's main thread once the delay ends, then starts
		// the game activity and finishes the splash.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				Intent mainIntent = new Intent(CommonSplashScreen.this, GamePlayerProxyActivity.class);  
				CommonSplashScreen.this.startActivity(mainIntent); 
				CommonSplashScreen.this.finish();  
			}
		}, SPLASH_DISPLAY_LENGTH);
	}
	
	@SuppressLint("DefaultLocale")
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    String value = PluginConfig.getConfig(PluginConfig.ConfigKey.IS_NEED_SPLASH_SCREEN, "false");
	    // If the key is missing, the default "false" skips the splash. The check ignores case, so
	    // "FALSE" also skips it, and any other value such as "true" or "1" shows it.
	    if (value.toLowerCase().equals("false")) {
			startActivity(new Intent(this, GamePlayerProxyActivity.class));
	    	finish();
	    } else {
	    	setSplashScreen();
	    }
	   
	}
	
}
