/*
 * An Android Service that periodically polls a message URL over HTTP and shows the reply as a
 * status-bar notification. startNotificationService sets the static enable flag and starts the
 * service with two URLs; onStartCommand retires any previous GameNotificationThread and starts a
 * new one. The thread fetches its polling interval once from the config URL, then sleeps and
 * fetches messages in a loop until its _isRunning flag is cleared. stopNotificationService
 * broadcasts an action caught by the receiver registered in onCreate, which clears that flag and
 * cancels notifications. Both paths reach the current thread through the static s_task field.
 */
package com.plugin.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.util.Log;

import com.quamevex.utils.HttpUtils;
import com.unity3d.player.UnityPlayer;

public class GameNotificationService extends Service{
	
	public static final String STOP_GAME_NOTIFICATION_SERVICE = "com.ledou.love.broadcast.stopnotification";
	private static volatile boolean s_bEnableNotification = false;
	/**
	 * The current polling thread, shared by onStartCommand and the stop receiver; whichever one
	 * replaces or drops it also clears its _isRunning flag.
	 */
	private static GameNotificationThread s_task =null;
	
	public static void startNotificationService(String configURL,String msgURL){
		Log.e("GameNotification", "StartService");
		// Starting the service enables notifications; the thread below only sleeps and polls while
		// this flag is true.
		s_bEnableNotification = true;
		Intent intentService = new Intent(UnityPlayer.currentActivity, GameNotificationService.class);
		intentService.putExtra("configURL", configURL);
		intentService.putExtra("msgURL", msgURL);
		UnityPlayer.currentActivity.startService(intentService);
	}
	
	public static void stopNotificationService(){
		Log.e("GameNotification", "stopService");
		Intent intent = new Intent(STOP_GAME_NOTIFICATION_SERVICE);
		// The broadcast has an effect only while the service exists, because the receiver is
		// registered in its onCreate.
		UnityPlayer.currentActivity.sendBroadcast(intent);
 	}
	
	@Override  
    public void onCreate() {  
        //注册Broadcast Receiver  
        registerReceiver(gameBroadCastReceiver, new IntentFilter(STOP_GAME_NOTIFICATION_SERVICE));
    }  
	
	@Override  
    public void onDestroy() {
		// Ends the whole app process, not just this service, when the service is destroyed.
		System.exit(0);   
    }	

	@Override
    public IBinder onBind(Intent intent) {
        return null;
    }
	
	@Override
    public int onStartCommand(Intent intent, int flags, int startId) { 
		
		Log.e("GameNotification", "onStartCommand");

		if(null != s_task){
			// The earlier thread is only flagged; if it is in its sleep, it exits once the sleep
			// ends, without posting.
			s_task._isRunning = false;
			s_task = null;
		}
		
		// intent is null when the system restarts a sticky service; there are no URLs to poll then.
		if (null == intent) {
			return super.onStartCommand(intent, flags, startId);
		}
		// If the extras are absent, both URLs are null; the thread then uses the default interval
		// and exits before polling.
		s_task = new GameNotificationThread(intent.getStringExtra("configURL"),intent.getStringExtra("msgURL"));
		s_task.start();
		
        return super.onStartCommand(intent, flags, startId);

    }
	
	public void addNotification(String msg){
		NotificationManager nm= (NotificationManager) getSystemService( NOTIFICATION_SERVICE );
		Notification notification = new Notification();
		// The app's own icon serves as the notification icon, and DEFAULT_SOUND plays the default
		// sound.
		notification.icon = this.getApplicationInfo().icon;  
		notification.defaults |= Notification.DEFAULT_SOUND;
		notification.tickerText = msg;  
		notification.audioStreamType= -1;
		try {
			// The activity opened by a tap is found by class name at runtime; if that class is
			// missing, the stack trace is printed and no notification is shown.
			Class c = Class.forName("com.game.player.GamePlayerActivity");
			Intent intent = new Intent(this,c);
			// FLAG_ONE_SHOT lets the tap intent be used only once.
			PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);  
			notification.setLatestEventInfo(this, "", msg, pendingIntent);  
			
			// The fixed id 1 makes each new message replace the previous notification instead of
			// stacking.
			nm.notify(1, notification);
			
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} 

	}
	public void clearNotification(){
		NotificationManager nm= (NotificationManager) getSystemService( NOTIFICATION_SERVICE );
		// cancelAll removes every notification this app has posted, not only the polled ones.
		nm.cancelAll();
	}
	
	public class GameNotificationThread extends Thread{
		
		/**
		 * One minute in milliseconds, used when the config URL is empty, the request returns
		 * nothing, or the reply has no valid number.
		 */
		private final int DEFAULT_INTERVAL = 60*1000;
		public volatile boolean _isRunning = true;
		
		private String _configURL = "";
		private String _msgURL = "";
		private int _interval = DEFAULT_INTERVAL;
		
		public GameNotificationThread(String cURL,String mURL){
			_configURL = cURL;
			_msgURL = mURL;
		}
		
		private int getInterval(String url){
			if(null==url || 0==url.length()){
				return DEFAULT_INTERVAL;
			}
			
			String ret = new HttpUtils().request(HttpUtils.enumHttpRequestMethod.enumHttpRequest_Get, url,"");
			if(null==ret || 0==ret.length()){
				return DEFAULT_INTERVAL;
			}
			
			// 去掉响应的外层包装，得到 "状态码:内容" 形式的字符串
			String configStr = ret.substring(2, ret.length() - 2).replace("\":\"", ":");
			
			// For a reply {"0":"30000"}, the trim and replace give 0:30000. The leading 0 means
			// success, substring(2) drops "0:", and 30000 ms becomes the interval; any other
			// status yields the default.
			if(configStr.startsWith("0")){
				
				configStr = configStr.substring(2);
				
				try {
					return Integer.parseInt(configStr);
				} catch (NumberFormatException e) {
					return DEFAULT_INTERVAL;
				}
			}
			
			return DEFAULT_INTERVAL;
		}
		
		private String getWebMessage(){
			String ret = new HttpUtils().request(HttpUtils.enumHttpRequestMethod.enumHttpRequest_Get, _msgURL,"");
			if(null==ret || 0==ret.length()){
				return null;
			}
			
			// 去掉响应的外层包装，得到 "状态码:内容" 形式的字符串
			String msgStr = ret.substring(2, ret.length() - 2).replace("\":\"", ":");
			
			// Uses the same unwrapping as getInterval: {"0":"hello"} becomes "hello", while any
			// other status returns null, so nothing is posted.
			if(msgStr.startsWith("0")){
				msgStr = msgStr.substring(2);
				
				return msgStr;
			}
			
			return null;
		}
		
		public void run(){
			// The interval is read once per thread; a new value takes effect only when
			// onStartCommand starts a new thread.
			_interval = getInterval(_configURL);
			
			if(null==_msgURL || 0==_msgURL.length()){
				Log.e("Notification","get msgURL failed, configURL is ["+_configURL+"]");
				return;
			}
			
			while(_isRunning){
				// While notifications are disabled, the loop neither sleeps nor polls and checks
				// the flag again at once.
				if(!s_bEnableNotification)
					continue;
				
				try {
					// Sleeping before the first request means the first message can arrive no
					// sooner than one interval after the thread starts.
					Thread.sleep(_interval);
					String msgStr = getWebMessage();
					// A thread told to stop during the sleep posts nothing more.
					if(_isRunning && null!=msgStr && 0<msgStr.length()){
						addNotification(msgStr);
					}
				} catch (InterruptedException e) {
					// An interrupt only prints the trace, and the loop continues while _isRunning
					// is true.
					e.printStackTrace();
				}
			}
		}
		
	}
	
	 private BroadcastReceiver gameBroadCastReceiver = new BroadcastReceiver(){  
	        @Override  
	        public void onReceive(Context context, Intent intent) {  
	        	Log.e("GameNotification", "close notification thread");
	            String action = intent.getAction();  
	            if (action.equals(STOP_GAME_NOTIFICATION_SERVICE)) {
	            	if(null !=s_task){
	            		// Only tells the thread to stop; a sleep that is already running finishes
	            		// first without posting, and the service itself is not stopped.
	            		s_task._isRunning = false;
	            		
	            		s_task = null;
	            	}
	            	// Cancels notifications even when no thread was running.
	            	clearNotification();
	            }  
	        }  
	};
}
