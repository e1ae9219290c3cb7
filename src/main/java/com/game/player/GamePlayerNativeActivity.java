/*
 * Native-activity counterpart of the Unity player screen, chosen by the proxy activity on newer
 * API levels; it relays the same lifecycle events to BradavexSDK in the same order. The superclass
 * handles most callbacks before the SDK, while activity results and new intents go to the SDK
 * first. Results are finally passed to the EventDispatcher singleton.
 */
package com.game.player;

import android.content.Intent;
import android.os.Bundle;

import com.quamevex.utils.EventDispatcher;
import com.plugin.bradavex.BradavexSDK;
import com.unity3d.player.UnityPlayerNativeActivity;

public class GamePlayerNativeActivity extends UnityPlayerNativeActivity{
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		// Each result passes through three receivers: SDK, Unity superclass, then the event
		// dispatcher.
		BradavexSDK.onActivityResult(requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);
		EventDispatcher.getInstance().dispatchMsg(requestCode, resultCode, data);
	}
	
	
	@Override
	protected void onCreate(Bundle icicle) {

		super.onCreate(icicle);
		// Keeping the screen on is set after SDK setup, for as long as this window is shown.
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
