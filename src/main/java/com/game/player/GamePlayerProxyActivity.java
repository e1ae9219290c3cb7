/*
 * Activity that goes fullscreen, may initialise ShareSDK, and then reaches the game screen by one
 * of three paths chosen from PluginConfig: an intro video, a timed splash screen, or straight
 * away. Every path ends in showGameActivity, which first seeds the package's SharedPreferences
 * from the player activities' preference files, then starts the player activity suited to the API
 * level, passing on this activity's extras, and finishes itself.
 */
package com.game.player;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.MediaController;

import cn.sharesdk.framework.ShareSDK;

import com.cyletix.utils.ResourceUtil;
import com.plugin.config.PluginConfig;
import com.plugin.splashscreen.SplashScreenView;
import com.fenberix.sdk.core.YvChatListener;

import java.util.Map;
import java.util.Map.Entry;

public class GamePlayerProxyActivity extends Activity {

	/**
	 * Splash duration used when the config value is absent or not a number.
	 */
	private final static long DEFAULT_DELAY_MILLIS = 3000L;

	/**
	 * Runs only when the package-named preferences file is empty; it then copies Integer, Float
	 * and String entries from each named class's file, skipping other types. One editor is shared,
	 * so a key found in a later file overwrites the same key from an earlier one.
	 */
	protected static void copyPlayerPrefs(Context context,
			String[] playerActivityClsNames) {

		SharedPreferences sharedPref = context.getSharedPreferences(
				context.getPackageName(), Context.MODE_PRIVATE);

		Map<String, ?> pref_all = sharedPref.getAll();
		if (pref_all.isEmpty()) {
			SharedPreferences.Editor editor = sharedPref.edit();

			for (String clsName : playerActivityClsNames) {

				SharedPreferences sharedPref_copy = context.getSharedPreferences(
						clsName, Context.MODE_PRIVATE);
				pref_all = sharedPref_copy.getAll();
				if (!pref_all.isEmpty()) {
					for (Entry<String, ?> val : pref_all.entrySet()) {
						Object o = val.getValue();
						if (o.getClass() == Integer.class)
							editor.putInt(val.getKey(), (Integer) o);
						else if (o.getClass() == Float.class)
							editor.putFloat(val.getKey(), (Float) o);
						else if (o.getClass() == String.class)
							editor.putString(val.getKey(), (String) o);

					}

					editor.commit();
				}
			}
		}
	}

	private void playVideo() {
		// 视频播放
		setContentView(ResourceUtil.getLayoutId(this, "main_activity"));
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		MyVideoView.WIDTH = dm.widthPixels;
		MyVideoView.HEIGHT = dm.heightPixels;
		MyVideoView videoView = (MyVideoView) findViewById(ResourceUtil.getId(
				this, "videoview"));
		// Builds an android.resource URI pointing at the raw resource named "video" in this
		// package.
		Uri uri = Uri.parse("android.resource://" + this.getPackageName() + "/"
				+ ResourceUtil.getRawId(this, "video"));
		MediaController controller = new MediaController(this);
		// The controller is attached but invisible, so no playback controls are shown.
		controller.setVisibility(View.INVISIBLE);
		videoView.setMediaController(controller);
		videoView.setVideoURI(uri);
		videoView.start();
		videoView.requestFocus();
		videoView.setOnCompletionListener(new OnCompletionListener() {
			public void onCompletion(MediaPlayer mp) {
				showGameActivity();
			}
		});
	}

	private void showGameActivity() {
		String[] playerActivityCls = { "com.game.player.GamePlayerActivity",
				"com.game.player.GamePlayerNativeActivity" };

		// Preferences are copied before launch so the player activity starts with the migrated
		// values.
		copyPlayerPrefs(this, playerActivityCls);

		// API 9 (GINGERBREAD) or newer picks index 1, the native activity; e.g. API 21 gives
		// GamePlayerNativeActivity, API 8 gives GamePlayerActivity.
		int index = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD ? 1
				: 0;

		String playerActivityCls_selected = playerActivityCls[index];
		Log.i("BradavexSDK", playerActivityCls_selected);
		try {
			Class<?> playerActivityClass = Class
					.forName(playerActivityCls_selected);
			Intent intent = new Intent(GamePlayerProxyActivity.this,
					playerActivityClass);
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			// 传递参数
			Bundle bundle = getIntent().getExtras();
			if (null != bundle) {
				intent.putExtras(bundle);
			}

			this.startActivity(intent);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} finally {
			// The proxy finishes in every case, even when the class cannot be loaded.
			this.finish();
		}
	}

	private void showSplashActivity() {

		SplashScreenView splashScreen = new SplashScreenView(this);
		this.setContentView(splashScreen);

		// Worked values: a config of "5000" waits 5 seconds; "abc" throws, is caught, and leaves
		// 3000.
		long delayMillis = DEFAULT_DELAY_MILLIS;

		try {
			delayMillis = Long.valueOf(PluginConfig.getConfig(
					PluginConfig.ConfigKey.SPLASH_SCREEN_DELAY_MILLIS,
					Long.toString(DEFAULT_DELAY_MILLIS)));
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}

		// Created on the UI thread during onCreate, so the delayed launch runs on that thread.
		Handler handler = new Handler();

		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				showGameActivity();
			}
		}, delayMillis);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must precede setContentView, which happens later in playVideo or showSplashActivity.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().getDecorView().setSystemUiVisibility(
				View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// ShareSDK starts only when the value is exactly "false", including the default when
		// unset; unlike the checks below, this compare is case-sensitive.
		if(PluginConfig.getConfig(PluginConfig.ConfigKey.IS_SDK_SHARE, "false").equals("false")){
		   ShareSDK.initSDK(this);
		}
	    YvChatListener.init();
        final String needSplashScreen = PluginConfig.getConfig(
                PluginConfig.ConfigKey.IS_NEED_SPLASH_SCREEN, "false");
        // Video takes precedence over the splash check; the needSplashScreen value is read either
        // way but only used when no video plays.
        if (PluginConfig.getConfig(
                "is_play_video", "false").toLowerCase().equals("true")) {
            playVideo();
        } else {
            // Any value other than "false", ignoring case, shows the splash screen.
            if (needSplashScreen.toLowerCase().equals("false")) {
                showGameActivity();
            } else {
                showSplashActivity();
            }

        }
	}

}
