/*
 * Bridges game-side calls to one platform-specific subclass, which getInstance creates once by
 * reflection from the class name com.sdk.bradavex.BradavexLove. The static lifecycle methods
 * forward to the subclass's abstract hooks and swallow any exceptions. The static request methods
 * (login, account switch, charge, settings) pack the callback object tag, the function name and
 * the request fields into a String array. BradavexSDKHandle then runs that array on the activity's
 * UI thread, checks it and calls the matching hook. Results come back through loginCallbackHandle
 * and chargeCallbackHandle, which send comma-joined messages to the registered callback target
 * through PluginUnityMsg. initial must run first, because the UI dispatch, the toasts and the web
 * jump all depend on the activity it stores.
 */
package com.plugin.bradavex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.cyletix.utils.ResourceUtil;
import com.quamevex.utils.TextUtils;
import com.plugin.config.PluginConfig;
import com.plugin.bradavex.activity.MallWebActivity;
import com.plugin.systemtool.SystemTool;
import com.plugin.unitymsg.PluginUnityMsg;
import com.fenberix.im.sdk.lib.core.FenberixImSdk;
import com.fenberix.sdk.core.YvChatManager;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public abstract class BradavexSDK
{
	/**
	 * Passed as the default values to PluginConfig.getConfig by getAppKey and getAppSecrect.
	 */
	public static final String BRADAVEX_APP_KEY = "YOUR_APP_KEY";
	public static final String BRADAVEX_APP_SECRECT = "YOUR_APP_SECRET";

	/**
	 * Keys for m_user_info, written through updateUserInfo; freshUserInfo logs all of them except
	 * BALANCE and VIP_LEVEL.
	 */
	public static final String USER_INFO_ID = "USER_INFO_ID";
	public static final String USER_INFO_NAME = "USER_INFO_NAME";
	public static final String USER_INFO_LEVEL = "USER_INFO_LEVEL";
	public static final String USER_INFO_GUILD_NAME = "USER_INFO_GUILD_NAME";
	public static final String USER_INFO_BALANCE = "USER_INFO_BALANCE";
	public static final String USER_INFO_VIP_LEVEL = "USER_INFO_VIP_LEVEL";
	public static final String USER_INFO_SERVER_ID = "USER_INFO_SERVER_ID";
	public static final String USER_INFO_SERVER_NAME = "USER_INFO_SERVER_NAME";

	/**
	 * The exit target is static, unlike the other callback pairs, but it is still written through
	 * the instance method setExitCallback, called from exit().
	 */
	public static String m_exit_callback_object_tag;
	public static String m_exit_callback_function_name;

	/**
	 * Each pair is an object tag and a function name handed to sendMessage; the login and charge
	 * pairs are replaced every time BradavexSDKHandle dispatches a matching request.
	 */
	protected String m_login_callback_object_tag = "";
	protected String m_login_callback_function_name = "";
	protected String m_charge_callback_object_tag = "";
	protected String m_charge_callback_function_name = "";

	protected String m_logout_callback_object_tag = "";
	protected String m_logout_callback_function_name = "";

	/**
	 * Session state from the last loginCallbackHandle; logoutGame and ReLoginGame clear m_open_id,
	 * and that is how loginCallbackHandle tells a fresh login from a change of account.
	 */
	private String m_open_id = "";
	private String m_game_id = "";
	private String m_session_id = "";
	private boolean m_bGuest = false;

	/**
	 * Created lazily by getInstance and then reused.
	 */
	private static BradavexSDK s_instance = null;

	/**
	 * Static so SetServerID works before the instance exists; MSG_SHOW_LOGIN refuses to show login
	 * while this is empty.
	 */
	private static String s_ServerID = null;
	private static String s_sdkUrl = null;

	/**
	 * initial sets this even when getInstance returns null; the toast, the web jump and the
	 * exitApp fallback use it, while handleSdkEvent uses the instance field below.
	 */
	private static Activity s_gameActivity = null;
	private Activity m_game_activity = null;

	/**
	 * Plain HashMap; a second put for the same key overwrites the earlier value.
	 */
	private Map<String, String> m_user_info = new HashMap<String, String>();

	protected abstract String getSDKTag();

	protected abstract void initialize( Bundle bundle );

	protected abstract String getChannelId();

	protected abstract void start();

	protected abstract void restart();

	protected abstract void resume();

	protected abstract void pause();

	protected abstract void stop();

	protected abstract void destroy();

	protected abstract void newIntent( Intent intent );

	protected abstract void saveInstanceState( Bundle bundle );

	protected abstract void activityResult( int requestCode, int resultCode, Intent data );

	protected abstract void showLogin( String extra );

	protected abstract void switchAccount( String extra );

	protected abstract void showCharge( String productId, String productName, String extra );

	protected abstract void showChangeWithPrice( String productId, String serverId, String productName, String extra,
			float price );

	protected abstract void ExitApp();

	protected abstract void showSetting();

	protected abstract void onUserInfoUpdate();

	protected abstract String bradavexGetAny( String key, String value );

	protected abstract void bradavexSetAny( String key, String value );

	protected abstract void setGameid( String id );

	protected abstract void setUrl( String url );

	protected abstract void callExit();

	protected abstract void showGoogleGameDialog();

	protected abstract void showShare( String content );

	protected abstract void unlockGoogleGameAchievements( String achievementId );

	protected abstract void submitGoogleGameLeaderBoardlevel( int level, String leaderboardId );

	/** 大厅浮动图标控制隐藏显示 */
	protected abstract void showFloatView();

	protected abstract void hideFloatView();

	private void setGameActivity( Activity activity )
	{
		m_game_activity = activity;
	}

	private void setLoginCallback( String obj_tag, String fun_name )
	{
		m_login_callback_object_tag = obj_tag;
		m_login_callback_function_name = fun_name;
	}

	private void setChargeCallback( String obj_tag, String fun_name )
	{
		m_charge_callback_object_tag = obj_tag;
		m_charge_callback_function_name = fun_name;
	}

	private void setLogoutCallback( String obj_tag, String fun_name )
	{
		m_logout_callback_object_tag = obj_tag;
		m_logout_callback_function_name = fun_name;
	}

	private void setExitCallback( String obj_tag, String fun_name )
	{
		m_exit_callback_object_tag = obj_tag;
		m_exit_callback_function_name = fun_name;
	}

	public BradavexSDK()
	{
		// The logout target is fixed here; no public method in this class changes it later.
		setLogoutCallback( "ledouApi", "OnLogoutGame" );
	}

	/**
	 * Returns false without sending anything if any of the three ids is empty; otherwise it sends
	 * "game,open,session" (ids 7, u1, s9 give "7,u1,s9"). A guest login goes to the fixed function
	 * OnLoginFinished_Guest instead of the registered one.
	 */
	protected boolean Login()
	{
		if (  TextUtils.isEmpty( m_game_id ) == true 
				|| TextUtils.isEmpty( m_open_id ) == true 
				|| TextUtils.isEmpty( m_session_id ) == true 
				)
		{
			return false;
		}

		String msg = m_game_id + "," + m_open_id + "," + m_session_id;

		if ( m_bGuest == true ){
			Log.e( getSDKTag(), "loginCallbackTag=" + m_login_callback_object_tag + ",loginCallbackFun=OnLoginFinished_Guest,msg=" + msg );
			sendMessage( m_login_callback_object_tag, "OnLoginFinished_Guest", msg );
		}else{
			Log.e( getSDKTag(), "loginCallbackTag=" + m_login_callback_object_tag + ",loginCallbackFun=" + m_login_callback_function_name + ",msg=" + msg );
			sendMessage( m_login_callback_object_tag, m_login_callback_function_name, msg );
		}

		return true;
	}

	/**
	 * When a different account arrives while one is logged in, the new values are stored but
	 * logoutGame runs instead of Login. Example: m_open_id is "a" and the callback brings "b", so
	 * a logout message is sent and m_open_id becomes "". A later callback with "b" takes the else
	 * branch and calls Login.
	 */
	protected void loginCallbackHandle( String game_id, String open_id, String session, boolean isGuest )
	{
		if ( TextUtils.isEmpty( m_open_id ) == false
				&& m_open_id.equals( open_id ) == false )
		{
			m_open_id = open_id;
			m_game_id = game_id;
			m_session_id = session;
			m_bGuest = isGuest;
			logoutGame();
		}
		else
		{
			m_open_id = open_id;
			m_game_id = game_id;
			m_session_id = session;
			m_bGuest = isGuest;
			Login();
		}
	}

	/**
	 * Sends "product,order,extra" to the charge target registered by the last MSG_SHOW_CHARGE or
	 * MSG_SHOW_CHARGE_WITH_PRICE dispatch.
	 */
	protected void chargeCallbackHandle( String product_id, String order_id, String extra )
	{
		try{
			String msg = product_id + "," + order_id + "," + extra;
			Log.e( getSDKTag(), "chargeCallbackTag=" + m_charge_callback_object_tag + ",chargeCallbackFun=" + m_charge_callback_function_name + ",msg=" + msg );
			sendMessage( m_charge_callback_object_tag, m_charge_callback_function_name, msg );
		}catch( Exception e ){
			e.printStackTrace();
		}
	}

	protected void sendMessage( String tag, String function, String msg )
	{
		PluginUnityMsg.SendUnityMessage( tag, function, msg );
	}

	protected Activity getGameActivity()
	{
		return m_game_activity;
	}

	/**
	 * Returns true unless the put throws; a duplicate key overwrites the earlier value.
	 */
	protected boolean setUserInfo( String key, String value )
	{
		boolean ret = false;

		try
		{
			m_user_info.put( key, value );
			ret = true;
		}
		catch ( Exception e )
		{
			e.printStackTrace();
			ret = false;
		}

		return ret;
	}

	/**
	 * Returns null both for a null or empty key and for a key that was never set.
	 */
	public String getUserInfo( String key )
	{
		if ( TextUtils.isEmpty( key ) == true )
		{
			return null;
		}

		return m_user_info.get( key );
	}

	/**
	 * The regex accepts digits with at most one dot, so "12.5", ".5" and "5." pass, and so does
	 * "." alone. The explicit empty check is needed because the regex also matches "". For ".",
	 * Float.parseFloat then throws, and the caller catches that.
	 */
	protected static boolean isDecimal( String str )
	{
		if ( str == null || "".equals( str ) )
		{
			return false;
		}
		Pattern pattern = Pattern.compile( "[0-9]*(\\.?)[0-9]*" );
		return pattern.matcher( str ).matches();
	}
	
	/**
	 * One or more ASCII digits with no sign, so "-3" and "" fail. Digits beyond Integer.MAX_VALUE
	 * still pass here, but they make Integer.parseInt throw in SubmitLeaderBoardlevel, where the
	 * exception is caught.
	 */
	protected static boolean isInteger( String str )
	{
		if ( str == null )
		{
			return false;
		}
		Pattern pattern = Pattern.compile( "[0-9]+" );
		return pattern.matcher( str ).matches();
	}

	public String getOpenID(){
		return m_open_id;
	}
	
	public boolean getGuest(){
		return m_bGuest;
	}

	/**
	 * Also logs out of YvChatManager and clears m_open_id, so the next loginCallbackHandle is
	 * treated as a fresh login; the logout target receives an empty payload.
	 */
	public void logoutGame()
	{
		YvChatManager.Logout();
		m_open_id = "";
		sendMessage( m_logout_callback_object_tag, m_logout_callback_function_name, "" );
	}

	/**
	 * Same as logoutGame except that the payload is "1", which lets the receiver tell the two
	 * apart.
	 */
	public void ReLoginGame()
	{
		YvChatManager.Logout();
		m_open_id = "";
		sendMessage( m_logout_callback_object_tag, m_logout_callback_function_name, "1" );
	}

	/**
	 * A Runnable posted to the UI thread by handleSdkEvent. Each params array starts with the
	 * callback tag and function name, followed by the fields for that request type.
	 */
	public class BradavexSDKHandle implements Runnable
	{
		public static final int MSG_SHOW_LOGIN = 1;
		public static final int MSG_SWITCH_ACCOUNT = 2;
		public static final int MSG_SHOW_CHARGE = 3;
		public static final int MSG_SHOW_CHARGE_WITH_PRICE = 4;
		public static final int MSG_SHOW_GAME_CENTER = 5;

		private int message_id;
		private String[] message_params;

		public BradavexSDKHandle( int id, String[] params )
		{
			message_id = id;
			message_params = params;
		}

		/**
		 * Looks up the singleton instead of using the enclosing instance. Each case needs the
		 * exact array length built by its static sender, and logs an error on any mismatch.
		 */
		private void handleMessage( int message_id, String[] params )
		{
			BradavexSDK sdk = BradavexSDK.getInstance();

			if ( sdk == null )
			{
				Log.e( "BradavexSDK", "can't get the instance of class BradavexSDK" );
				return;
			}

			switch ( message_id )
			{
				case MSG_SHOW_LOGIN:
					if ( params != null && params.length == 3 )
					{
						// The callback is registered before the network and server checks, so it
						// stays replaced even when login is not shown.
						sdk.setLoginCallback( params[0], params[1] );
						if( SystemTool.isNetworkConnected() == true ){
							if ( TextUtils.isEmpty( getServerID() ) == true ){
								showToastVew( "Choose a server" );
							}else{
								sdk.showLogin( params[2] );
							}
						}else{
							// The message text comes from the string resource named
							// "NetworkConnected", looked up through s_gameActivity.
							showToastVew( ResourceUtil.getString( s_gameActivity, "NetworkConnected") );
						}
					}
					else
					{
						Log.e( "BradavexSDK", "invalid params in showLogin" );
					}

					break;

				case MSG_SWITCH_ACCOUNT:
					if ( params != null && params.length == 3 )
					{
						sdk.setLoginCallback( params[0], params[1] );
						sdk.switchAccount( params[2] );
					}
					else
					{
						Log.e( "BradavexSDK", "invalid params in switchAccount" );
					}
					break;

				case MSG_SHOW_CHARGE:
					if ( params != null && params.length == 5 )
					{
						sdk.setChargeCallback( params[0], params[1] );
						sdk.showCharge( params[2], params[3], params[4] );
					}
					else
					{
						Log.e( "BradavexSDK", "invalid params in showCharge" );
					}
					break;

				case MSG_SHOW_CHARGE_WITH_PRICE:
					// The price sits at index 4 and the extra at index 5. A price that fails both
					// number checks is dropped without any log line.
					if ( params != null && params.length == 6 )
					{
						if ( isDecimal( params[4] ) == true || isInteger( params[4] ) == true )
						{
							float price = 0.0f;
							try
							{
								price = Float.parseFloat( params[4] );
							}
							catch ( NumberFormatException nfe )
							{
								nfe.printStackTrace();
								// Leaves the switch, so the charge callback is not registered and
								// no charge is shown.
								break;
							}
							sdk.setChargeCallback( params[0], params[1] );
							// The server id comes from the static field, not from params.
							sdk.showChangeWithPrice( params[2], getServerID(), 
									params[3], params[5], price );
						}
					}
					else
					{
						Log.e( "BradavexSDK", "invalid params in showChargeWithPrice" );
					}
					break;

				case MSG_SHOW_GAME_CENTER:
					// Needs no params; showSDKSetting passes null.
					sdk.showSetting();
					break;

				default:
					break;
			}
		}

		@Override
		public void run()
		{ 
			try
			{
				handleMessage( message_id, message_params );
			}
			catch ( Exception e )
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * The request is dropped silently when no activity is stored yet, for example before initial
	 * has run.
	 */
	private void handleSdkEvent( int eventID, String[] params )
	{
		Activity activity = getGameActivity();
		if ( activity != null )
		{
			activity.runOnUiThread( new BradavexSDKHandle( eventID, params ) );
		}
	}

	/**
	 * Also pushes the id to the subclass through setGameid when an instance can be created.
	 */
	public static void SetServerID( String serverID ){
		s_ServerID = serverID;
		if( getInstance() != null ){
			getInstance().setGameid( serverID );
		}
		
		Log.i( "BradavexSDK", "ServerID = " + s_ServerID );
	}
	
	/**
	 * Stores the raw value, but the subclass and the log receive the value resolved through
	 * PluginConfig with this value as its default.
	 */
	public static void SetSDKURL( String sdk_url ){
		s_sdkUrl = sdk_url;
		if( getInstance() != null ){
			getInstance().setUrl( PluginConfig.getConfig( PluginConfig.ConfigKey.SDK_URL, s_sdkUrl ) );
		}
		
		Log.i( "BradavexSDK", "SDKUrl = " + PluginConfig.getConfig( PluginConfig.ConfigKey.SDK_URL, s_sdkUrl ) );
	}
	
	public static String getServerID(){
		return s_ServerID;
	}
	
	public static String getAppKey(){
		return PluginConfig.getConfig( "AppKey", BRADAVEX_APP_KEY );
	}
	
	public static String getAppSecrect(){
		return PluginConfig.getConfig( "AppSecrect" , BRADAVEX_APP_SECRECT);
	}
	
	/**
	 * The format must hold a %s for the resolved URL: a format of "%s/pay" with URL value u gives
	 * u followed by "/pay". Returns null for a null or empty format, or when no URL resolves.
	 */
	public static String getSDKURL( String format ){
		String url = PluginConfig.getConfig( PluginConfig.ConfigKey.SDK_URL, s_sdkUrl );
		if( format == null || format.equals( "" ) == true || url == null ){
			return null;
		}
		
		return String.format( format, url );
	}
	
	/**
	 * The array order (tag, function, extra) matches the indices read in the MSG_SHOW_LOGIN case;
	 * nothing is queued when no instance can be created.
	 */
	public static void showLogin( String extra, String pref, String fn )
	{
		if ( getInstance() != null )
		{
			String[] msgParams = new String[3];
			int index = 0;

			msgParams[index++] = pref;
			msgParams[index++] = fn;
			msgParams[index++] = extra;

			getInstance().handleSdkEvent( BradavexSDKHandle.MSG_SHOW_LOGIN, msgParams );
		}
	}

	public static void switchAccount( String extra, String pref, String fn )
	{
		if ( getInstance() != null )
		{
			String[] msgParams = new String[3];
			int index = 0;

			msgParams[index++] = pref;
			msgParams[index++] = fn;
			msgParams[index++] = extra;

			getInstance().handleSdkEvent( BradavexSDKHandle.MSG_SWITCH_ACCOUNT, msgParams );
		}
	}

	/**
	 * Builds an array of five slots but fills four, so slot 4 stays null and reaches the
	 * showCharge hook as its extra argument.
	 */
	public static void showCharge( String product_id, String product_name, String pref, String fn )
	{
		if ( getInstance() != null )
		{
			String[] msgParams = new String[5];
			int index = 0;

			msgParams[index++] = pref;
			msgParams[index++] = fn;
			msgParams[index++] = product_id;
			msgParams[index++] = product_name;

			getInstance().handleSdkEvent( BradavexSDKHandle.MSG_SHOW_CHARGE, msgParams );
		}
	}

	/**
	 * The argument order differs from the array order; the array becomes tag, function, product
	 * id, product name, price, extra.
	 */
	public static void showChangeWithPrice( String product_id, String product_name, String price, String pref, String fn, String extra )
	{
		if ( getInstance() != null )
		{
			String[] msgParams = new String[6];
			int index = 0;

			msgParams[index++] = pref;
			msgParams[index++] = fn;
			msgParams[index++] = product_id;
			msgParams[index++] = product_name;
			msgParams[index++] = price;
			msgParams[index++] = extra;

			getInstance().handleSdkEvent( BradavexSDKHandle.MSG_SHOW_CHARGE_WITH_PRICE, msgParams );
		}
	}

	/**
	 * Without a subclass it falls back to finishing the stored activity; it does nothing if
	 * initial never ran.
	 */
	public static void exitApp()
	{
		if ( getInstance() != null )
		{
			getInstance().ExitApp();
		}else if( s_gameActivity != null ){
			s_gameActivity.finish();
		}
	}

	public static void showSDKSetting()
	{
		if ( getInstance() != null )
		{
			getInstance().handleSdkEvent( BradavexSDKHandle.MSG_SHOW_GAME_CENTER, null );
		}
	}

	/**
	 * Returns "unknow" when no instance exists or the hook throws.
	 */
	public static String BradavexGetAny( String key, String value )
	{
		try
		{
			if ( getInstance() != null )
			{
				return getInstance().bradavexGetAny( key, value );
			}
		}
		catch ( Exception e )
		{
			e.printStackTrace();
		}
		return "unknow";
	}

	public static void BradavexSetAny( String key, String value )
	{
		try{
			if ( getInstance() != null )
			{
				getInstance().bradavexSetAny( key, value );
			}
		}catch( Exception e ){
			e.printStackTrace();
		}
	}

	/**
	 * The subclass needs a no-arg constructor, which also runs this class's constructor. On any of
	 * the three caught failures it returns null and leaves s_instance null, so every later call
	 * tries the reflection again.
	 */
	public static BradavexSDK getInstance()
	{
		try
		{
			if ( s_instance == null )
			{
				Class<?> clazz = Class.forName( "com.sdk.bradavex.BradavexLove" );
				s_instance = (BradavexSDK)clazz.newInstance();

				Log.e( "BradavexSDK", "init_yes" );
			}
		}
		catch ( InstantiationException e )
		{
			e.printStackTrace();
			Log.e( "BradavexSDK", "init_error" );
			return null;
		}
		catch ( IllegalAccessException e )
		{
			e.printStackTrace();
			Log.e( "BradavexSDK", "init_error" );
			return null;
		}
		catch ( ClassNotFoundException e )
		{
			e.printStackTrace();
			Log.e( "BradavexSDK", "init_error" );
			return null;
		}

		return s_instance;
	}

	/**
	 * Falls back to the "ChannelID" config entry with a built-in default when there is no instance
	 * or the hook throws.
	 */
	public static String getCurChannelId(){
		try
		{
			if( getInstance() != null ){
				return getInstance().getChannelId();
			}
		}catch( Exception e ){
			e.printStackTrace();
		}
		return PluginConfig.getConfig( "ChannelID", "AND_00000001" );
	}
	
	// 显示跳转
	public static void JumpWebURL(final String url ){
		s_gameActivity.runOnUiThread( new Runnable(){

			@Override
			public void run()
			{
			    Intent intent = new Intent(s_gameActivity,MallWebActivity.class);
			    intent.putExtra( "URL", url );
			    s_gameActivity.startActivity(intent); 
                s_gameActivity.overridePendingTransition(ResourceUtil.getAnimId( s_gameActivity, "zoomin"), 
                		ResourceUtil.getAnimId( s_gameActivity, "zoomout")); 
			}} );
	}
	
	/**
	 * Needs s_gameActivity from initial; the toast is posted to the UI thread so callers on any
	 * thread can use it.
	 */
	public static void showToastVew( final String text )
	{
		s_gameActivity.runOnUiThread( new Runnable(){

			@Override
			public void run()
			{
				Toast.makeText( s_gameActivity, text, Toast.LENGTH_SHORT ).show();
			}} );
	}

	/**
	 * The order matters: the chat manager is initialised first, then the instance gets its
	 * activity and initialize runs. s_gameActivity is assigned only afterwards, so it is still
	 * unset inside initialize, and it stays unset if an earlier step throws.
	 */
	public static void initial( Activity activity, Bundle savedInstanceState )
	{
		try
		{
			YvChatManager.getInstance().init();
			if ( getInstance() != null )
			{
				getInstance().setGameActivity( activity );
				getInstance().initialize( savedInstanceState );
			}
			
			s_gameActivity = activity;
		}
		catch ( Exception e )
		{
			e.printStackTrace();
		}
	}

	/**
	 * The lifecycle forwarders below each do nothing without an instance and print any exception
	 * instead of throwing it.
	 */
	public static void onStart()
	{
		try
		{
			if ( getInstance() != null )
			{
				getInstance().start();
			}
		}
		catch ( Exception e )
		{
			e.printStackTrace();
		}
	}

	public static void onRestart()
	{
		try
		{
			if ( getInstance() != null )
			{
				getInstance().restart();
			}
		}
		catch ( Exception e )
		{
			e.printStackTrace();
		}
	}

	public static void onResume()
	{
		Log.e( "BradavexSDK", "onResume" );

		try
		{
			if ( getInstance() != null )
			{
				getInstance().resume();
			}
		}
		catch ( Exception e )
		{
			e.printStackTrace();
		}
	}

	public static void onPause()
	{
		Log.e( "BradavexSDK", "onPause" );

		try
		{
			if ( getInstance() != null )
			{
				getInstance().pause();
			}
		}
		catch ( Exception e )
		{
			e.printStackTrace();
		}
	}

	public static void onStop()
	{
		try
		{
			if ( getInstance() != null )
			{
				getInstance().stop();
			}
		}
		catch ( Exception e )
		{
			e.printStackTrace();
		}
	}

	/**
	 * Releases the IM SDK first; System.exit(0) runs only when an instance exists and destroy
	 * returns normally.
	 */
	public static void onDestroy()
	{
		try
		{
			
			FenberixImSdk.getInstance().release();
			if ( getInstance() != null )
			{
				getInstance().destroy();
				System.exit( 0 );
			}
		}
		catch ( Exception e )
		{
			e.printStackTrace();
		}
	}

	public static void onNewIntent( Intent intent )
	{
		try
		{
			if ( getInstance() != null )
			{
				getInstance().newIntent( intent );
			}
		}
		catch ( Exception e )
		{
			e.printStackTrace();
		}
	}

	public static void onSaveInstanceState( Bundle outState )
	{
		try
		{
			if ( getInstance() != null )
			{
				getInstance().saveInstanceState( outState );
			}
		}
		catch ( Exception e )
		{
			e.printStackTrace();
		}
	}

	public static void onActivityResult( int requestCode, int resultCode, Intent data )
	{
		try
		{
			if ( getInstance() != null )
			{
				getInstance().activityResult( requestCode, resultCode, data );
			}
		}
		catch ( Exception e )
		{
			e.printStackTrace();
		}
	}

	/**
	 * With an instance, the target is stored and callExit is left to reply. Without one, or if
	 * that throws, the callback is sent at once with an empty payload, so the caller still gets an
	 * answer.
	 */
	public static void exit( String pref, String callback_fun )
	{
		Log.i( "Exit", "tag:" + pref + "  fun:" + callback_fun );

		try
		{
			if ( getInstance() != null )
			{
				getInstance().setExitCallback( pref, callback_fun );
				getInstance().callExit();
				return;
			}
		}
		catch ( Exception e )
		{
			e.printStackTrace();
		}

		PluginUnityMsg.SendUnityMessage( pref, callback_fun, "" );
	}

	/**
	 * The log line shows "null" for any key never set; after logging, the subclass hook reads the
	 * values itself.
	 */
	public static void freshUserInfo()
	{
		try
		{
			if ( getInstance() != null )
			{
				String user_info = USER_INFO_ID + ":" + getInstance().getUserInfo( USER_INFO_ID ) +
						"," + USER_INFO_NAME + ":" + getInstance().getUserInfo( USER_INFO_NAME ) +
						"," + USER_INFO_LEVEL + ":" + getInstance().getUserInfo( USER_INFO_LEVEL ) +
						"," + USER_INFO_GUILD_NAME + ":" + getInstance().getUserInfo( USER_INFO_GUILD_NAME ) +
						"," + USER_INFO_SERVER_ID + ":" + getInstance().getUserInfo( USER_INFO_SERVER_ID ) +
						"," + USER_INFO_SERVER_NAME + ":" + getInstance().getUserInfo( USER_INFO_SERVER_NAME );
				Log.e( getInstance().getSDKTag(), "[onUserInfoUpdate]" + user_info );
				getInstance().onUserInfoUpdate();
			}
		}
		catch ( Exception e )
		{
			e.printStackTrace();
		}
	}

	/**
	 * Returns false when no instance exists or the put fails.
	 */
	public static boolean updateUserInfo( String key, String value )
	{
		boolean ret = false;
		try
		{
			if ( getInstance() != null )
			{
				ret = getInstance().setUserInfo( key, value );
			}
		}
		catch ( Exception e )
		{
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * The Google game service forwarders below do nothing without an instance and print any
	 * exception.
	 */
	public static void ShowGoogleGameService()
	{
		try
		{
			if ( getInstance() != null ){
				getInstance().showGoogleGameDialog();
			}
		}catch( Exception e ){
			e.printStackTrace();
		}
	}

	public static void ShowShare( String share_content )
	{
		try
		{
			if ( getInstance() != null )
			{
				getInstance().showShare( share_content );
			}
		}
		catch ( Exception e )
		{
			e.printStackTrace();
		}
	}

	public static void UnlockAchievement( String achievementId )
	{
		try
		{
			if ( getInstance() != null )
			{
				getInstance().unlockGoogleGameAchievements( achievementId );
			}
		}
		catch ( Exception e )
		{
			e.printStackTrace();
		}
	}

	/**
	 * A level that is not a plain non-negative digit string is ignored without any log line.
	 */
	public static void SubmitLeaderBoardlevel( String level, String leaderboard_id )
	{
		if ( isInteger( level ) == true )
		{
			try
			{
				if ( getInstance() != null )
				{
					getInstance().submitGoogleGameLeaderBoardlevel( Integer.parseInt( level ), leaderboard_id );
				}
			}
			catch ( Exception e )
			{
				e.printStackTrace();
			}
		}
	}
}
