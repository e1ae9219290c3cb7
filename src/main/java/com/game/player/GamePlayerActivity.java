/*
 * Unity player activity that forwards each lifecycle callback to BradavexSDK and keeps the screen
 * on while it is shown. For most callbacks the superclass runs first and the SDK after it;
 * onActivityResult and onNewIntent reach the SDK before the superclass. Activity results also go,
 * last, to the EventDispatcher singleton.
 */
package com.game.player;

import android.content.Intent;
import android.os.Bundle;

import com.quamevex.utils.EventDispatcher;
import com.plugin.bradavex.BradavexSDK;
import com.unity3d.player.UnityPlayerActivity;

public class GamePlayerActivity extends UnityPlayerActivity{
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		// Order here is SDK, then Unity, then the dispatcher, so the SDK sees results for its own
		// requests first.
		BradavexSDK.onActivityResult(requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);
		EventDispatcher.getInstance().dispatchMsg(requestCode, resultCode, data);
	}
	
	
	@Override
	protected void onCreate(Bundle icicle) {
			
		super.onCreate(icicle);
		// The SDK is given the activity and saved-state bundle only after Unity's own setup in
		// super.onCreate.
		BradavexSDK.initial(this, icicle);
		getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}
	
	@Override
	protected void onDestroy() {
		
		super.onDestroy();
		BradavexSDK.onDestroy();
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		
		BradavexSDK.onNewIntent(intent);
		super.onNewIntent(intent);
	}
	
	@Override
	protected void onPause() {
		
		super.onPause();
		BradavexSDK.onPause();
	}
	@Override
	protected void onRestart() {
		
		super.onRestart();
		BradavexSDK.onRestart();
	}
	@Override
	protected void onResume() {
		
		super.onResume();
		BradavexSDK.onResume();
	}	
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		
		super.onSaveInstanceState(outState);
		BradavexSDK.onSaveInstanceState(outState);
		
	}	
	@Override
	protected void onStart() {
		
		super.onStart();
		BradavexSDK.onStart();
		
	}	
	@Override
	protected void onStop() {
		
		super.onStop();
		BradavexSDK.onStop();
	}
}
