/*
 * Connects the game's BradavexSDK hooks to the SFOnlineHelper channel layer. Lifecycle hooks are
 * forwarded to SFOnlineHelper, and a channel login is checked against the game's own server before
 * the game receives an openid. A payment first asks that server for an order id, then hands the id
 * and the price in cents to SFOnlineHelper.pay. The static activity and init flag, and the
 * instance's dialog and handler, are shared by the login request, its timeout and its response.
 * initialize must run first because it stores the activity every later call uses; one channel ID
 * defers setup until the game sends the OnGameInit key.
 */
package com.sdk.bradavex;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.quamevex.utils.MD5Utils;
import com.quamevex.utils.RequestThread;
import com.quamevex.utils.TextUtils;
import com.plugin.bradavex.BradavexSDK;
import com.plugin.systemtool.SystemTool;
import com.snowfish.cn.ganga.base.IUtils;
import com.snowfish.cn.ganga.helper.SFOnlineExitListener;
import com.snowfish.cn.ganga.helper.SFOnlineHelper;
import com.snowfish.cn.ganga.helper.SFOnlineInitListener;
import com.snowfish.cn.ganga.helper.SFOnlineLoginListener;
import com.snowfish.cn.ganga.helper.SFOnlinePayResultListener;
import com.snowfish.cn.ganga.helper.SFOnlineUser;

import org.json.JSONException;
import org.json.JSONObject;

public class BradavexLove extends BradavexSDK {
	
	/**
	 * Both URL templates carry a %s for the host and are only used after passing through
	 * BradavexSDK.getSDKURL.
	 */
	public static final String BRADAVEX_APP_URL = "https://%s/webservice/verify-1sdk.fhtml";  //\u767b\u5f55\u9a8c\u8bc1\u63a5\u53e3
    public static final String BRADAVEX_ORDERID_URL = "https://%s/webservice/android_orderinvoker.fhtml";
    /**
     * Sent as the channelid parameter during login verification, while the real channel ID from
     * getChannelId goes out as sdkid.
     */
    public static final String BRADAVEX_CHANNEL_ID = "AND_10000006";
 

	/**
	 * Assigned once in SDKInit; until then LoginCheck only shows an error toast, and
	 * onLoginSuccess skips storing the user.
	 */
	private static LoginHelper s_helper = null; 
	
    /**
     * Stored by initialize; callExit does nothing while it is still null.
     */
    private static Activity		s_gameActivity		= null;
    /**
     * Static, so once set it blocks a second SDKInit, for example from both initialize and the
     * OnGameInit key.
     */
    private static boolean mIsInit=false;
    /**
     * Shown on the UI thread by LoginCheck and dismissed by whichever of loginCallback or
     * loginTimeout runs first; null means nothing is left to dismiss.
     */
    private ProgressDialog loginDialog=null;
    /**
     * Recreated on the UI thread for each login check, so loginTimeout always runs on that thread.
     */
    private Handler mHandler;
    /**
     * Last price asked for; each order's callback keeps its own copy, so overwriting this field
     * later does not affect an order already in flight.
     */
    private float   m_price;//\u8ba2\u5355\u4ef7\u683c
    private String  m_ProductName = "\u4e50\u94bb";

    
	/**
	 * If the channel offers no exit dialog, the game's registered exit callback is sent an empty
	 * message; if the channel's dialog confirms, the process ends. A declined dialog does nothing.
	 */
	@Override
	protected void callExit(){
		if (s_gameActivity != null) {
            SFOnlineHelper.exit(s_gameActivity,
                    new SFOnlineExitListener() {

                        @Override
                        public void onNoExiterProvide() {
                        	Log.i("BradavexSDK", "SDK\u6ca1\u6709\u5f39\u51fa\u6846===" + BradavexSDK.m_exit_callback_object_tag + BradavexSDK.m_exit_callback_function_name + "  msg==1");
                            sendMessage(BradavexSDK.m_exit_callback_object_tag, BradavexSDK.m_exit_callback_function_name, "");
                        }

                        @Override
                        public void onSDKExit(boolean isExit) {
                            if (isExit) {
                                // \u8c03framework\u9000\u51fa\u8d44\u6e90
                            	Log.i("BradavexSDK", "SDKExit");
                            	System.exit(0);
                            }
                        }
                    });
		}

	}

	@Override
	protected void ExitApp() {
		// Ends the process at once, without SFOnlineHelper.exit or onDestroy.
		System.exit(0);
	}

	@Override
	protected void activityResult(int requestCode, int resultCode, Intent data) {
		
	}
	

	// \u521d\u59cb\u5316SDK\u5e76\u8bbe\u7f6e\u767b\u5f55\u76d1\u542c
    private void SDKInit() {
    	// The flag is set before SFOnlineHelper.onCreate, so a repeated call returns even while
    	// initialisation is still pending.
    	if (mIsInit==false){
    		mIsInit=true;
	    	SFOnlineHelper.onCreate(getGameActivity(),
	                new SFOnlineInitListener() {
	                    @Override
	                    public void onResponse(String result, String msg) {
	                        // Results are compared without regard to case; a result other than
	                        // success or fail is ignored.
	                        if (result.equalsIgnoreCase("success")) {
	                            Log.e("Initial", "\u521d\u59cb\u5316\u6210\u529f");
	                            // \u521d\u59cb\u5316\u6210\u529f
	                            if(getChannelId() != null && getChannelId().equals("{A15DC579-667D6DA6}"))
	                            	{
	                            		// For one channel ID only, an empty setData call is sent
	                            		// 1.5 seconds after a successful init; the Handler binds
	                            		// to the Looper of the thread delivering the init
	                            		// callback.
	                            		new Handler().postDelayed(new Runnable(){   
	                            		    public void run() {
	                            		    	SFOnlineHelper.setData(getGameActivity(), "", "");
	                            		    	} 
	                            		 },1500 );
	                            	}
	                        } else if (result.equalsIgnoreCase("fail")) {
	                            // \u521d\u59cb\u5316\u5931\u8d25
	                        	Log.e("Initial", msg);
	                        }
	                    }
	                });
            // Registering the listener here lets channel login results reach loginListener;
            // s_helper is obtained in the same pass.
            SFOnlineHelper.setLoginListener(s_gameActivity, loginListener);
            s_helper = LoginHelper.instance();
    	}
       
    }

	@Override
	protected void destroy() {
		SFOnlineHelper.onDestroy(s_gameActivity);
	}

	@Override
	protected String bradavexGetAny(String key, String def) {
		// Returns null for every key, ignoring the default.
		return null;
	}

	@Override
	protected void bradavexSetAny(String key, String value) {
		Log.i("BradavexSDK", key);
		
		// Only OnGameInit has an effect, and only for the one channel ID whose setup initialize
		// skipped; other keys are just logged.
		if (key.equals("OnGameInit")) {
			Log.i("BradavexSDK", getChannelId());
			 if(getChannelId().equals("{F52F35C5-A04A1876}")){
				 SDKInit();
			 }
		}
		
		
	}

	@Override
	protected String getChannelId() {
	
		// Reads from the stored activity, so calls made before initialize pass null to IUtils.
		return IUtils.getChannelId(s_gameActivity);
	}

	@Override
	protected String getSDKTag() {
		return "Bradavex_love";
	}

	@Override
	protected void hideFloatView() {
		
	}

	@Override
	protected void initialize(Bundle savedInstanceState) {
		SetSDKURL("sdk.provider.example:8180");
		s_gameActivity = getGameActivity();
		 Log.i("BradavexSDK", getChannelId());
		// Every other channel initialises immediately and starts JPush; the excluded channel waits
		// for OnGameInit, and JPush is not started for it here.
		if(!getChannelId().equals("{F52F35C5-A04A1876}")) {
			SDKInit();
			
			// 极光推送
			JPushInterface.setDebugMode(true);// 设置开启日志,发布时请关闭日志
			JPushInterface.init(getGameActivity()); // 初始化 JPush
			Log.e("BradavexSDK", "极光推送初始化成功");
		}

	}
	 private SFOnlineLoginListener loginListener = new SFOnlineLoginListener() {
         /**
          * \u767b\u9646\u6210\u529f
          */
         @Override
         public void onLoginSuccess(SFOnlineUser user, Object userOprator) {
             
        	 // When the game already holds an openid, it is re-logged in without a server check;
        	 // only a first login goes through LoginCheck.
        	 if(!TextUtils.isEmpty(BradavexSDK.getInstance().getOpenID()))
        	 {
        		BradavexSDK.getInstance().ReLoginGame();	 
        	 }
        	 else{
        	
        	 if(s_helper!=null)
              s_helper.setOnlineUser(user);
              LoginCheck(user);
        	 }
       }

         /**
          * \u767b\u9646\u5931\u8d25
          */
         @Override
         public void onLoginFailed(String arg0, Object userOprator) {
        	 Log.e("FitunSDK","LoginFailed");
         }

         /**
          * \u6ce8\u9500\u6210\u529f
          */
         @Override
         public void onLogout(Object obj) {
      	   Log.i("FitunSDK","Logout Success");
      	   
           // For the four listed channel IDs, a logout is followed by ReLoginGame; every other
           // channel logs the game out on the UI thread, provided the activity is known.
           if(!(getChannelId().equals("{A2D2F4AE-D400E281}")) && !(getChannelId().equals("{4F881D64-67D18EC7}")) && !(getChannelId().equals("{C826E32D-4F9C1C68}")) && !(getChannelId().equals("{90636300-3FC9CACC}")))
           {
        	   if(s_gameActivity!=null)
        	   {
        	   s_gameActivity.runOnUiThread(new Runnable() {
                 @Override
                 public void run() {
                	 BradavexSDK.getInstance().logoutGame();
                 }
             });
        	   }
        	   }
           
           else{
        	 // \u8fd9\u4e9b\u6e20\u9053\u6ce8\u9500\u540e\u91cd\u65b0\u767b\u5f55
        	 BradavexSDK.getInstance().ReLoginGame();	 
           }
           
         }
     };


     // \u5411\u670d\u52a1\u5668\u9a8c\u8bc1\u6e20\u9053\u767b\u5f55
	 public void LoginCheck(SFOnlineUser user) {
         // A check runs only when the helper is not in debug mode and no check is already in
         // flight; setLogin(true) marks it in flight until loginCallback clears it.
         if (s_helper == null) {
             showToastVew("Error, helper\u4e3anull");
         } else if (!s_helper.isDebug() && !s_helper.isLogin()) {
             s_helper.setLogin(true);
             // \u767b\u9646
    		  
         	 Log.e("ganga", "LoginCheck user:"+ user.toString());
         	 // The token and channel user id come from the user stored in the helper by
         	 // onLoginSuccess; the user argument is only logged.
         	 String SessionID=s_helper.getOnlineUser().getToken();
             String ChannelID = getChannelId();
             String mid =s_helper.getOnlineUser().getChannelUserId();
           String IMEI=SystemTool.GetDeviceID();
           // The sign is the MD5 of "imei=<IMEI>#secret=<app secret>", so it covers only those two
           // values and none of the other parameters.
           String MD5key = MD5Utils.getMD5OfString("imei="+IMEI+"#secret="+BradavexSDK.getAppSecrect());
           // This string is only logged; the request itself is built from the same values through
           // SetParam.
           String params = "key="+BradavexSDK.getAppKey()+"&imei="+IMEI+"&gameid="+BradavexSDK.getServerID()+"&channelid="+getChannelId()+"&sdkid="+ChannelID+"&sign="+MD5key+"&uid="+mid;
           Log.i("Login", "param: " + params);
             // The values are copied into a final array so the Runnable below can read them.
             final String[] data = { IMEI, BRADAVEX_CHANNEL_ID, ChannelID, MD5key, mid, SessionID };
             s_gameActivity.runOnUiThread(new Runnable() {

                 @Override
                 public void run() {                                                                                                                                     
                	 // The dialog, the 10-second timeout and the request are all set up on the UI
                	 // thread, so the handler and dialog belong to that thread.
                	 loginDialog=ProgressDialog.show(s_gameActivity, "", "Verification...");
                	 mHandler = new Handler();
                     mHandler.postDelayed(loginTimeout,10000);
                	 RequestThread rt = new RequestThread(BradavexSDK.getSDKURL(BRADAVEX_APP_URL), loginCallback);
                     rt.SetParam("key",BradavexSDK.getAppKey());
                     rt.SetParam("imei", data[0]);
                     rt.SetParam("gameid",BradavexSDK.getServerID());
                     rt.SetParam("channelid", data[1]);
                     rt.SetParam("sdkid", data[2]);
                     rt.SetParam("sign", data[3]);
                     rt.SetParam("uid", data[4]);
                     rt.SetParam("sessionid", data[5]);
                     rt.start();
                 }
             });
         }
     }
	    
	    private RequestThread.RespCallBack loginCallback = new RequestThread.RespCallBack() {
			
			@Override
			public void onCallBack(int state, String resp) {
				
				// The in-flight flag is cleared first, so a later login can start whether this one
				// succeeded or failed.
				s_helper.setLogin(false);
				if(mHandler!=null)
			    mHandler.removeCallbacks(loginTimeout);
				// If no dialog is held, loginTimeout is posted again 100 ms later and dismisses
				// any dialog present by then.
				if(loginDialog!=null){
	            loginDialog.dismiss();
	            loginDialog=null;
		    	Log.i("BradavexSDK","\u6b63\u5e38\u5173\u95edloading");
		     }
				else{
					if(mHandler!=null)
				    mHandler.postDelayed(loginTimeout,100);
					Log.i("BradavexSDK","\u5ef6\u8fdf\u5173\u95edloading");
				}

				if (state == 1) {
			    	Log.i("BradavexSDK","\u767b\u5f55\u6210\u529f");
					// The reply is read as three "#"-separated key=value parts in the order
					// openid, sessionid, gameid. "openid=abc#sessionid=s1#gameid=7" gives "abc",
					// "s1" and "7". A part without "=", or fewer than three parts, throws
					// ArrayIndexOutOfBoundsException.
					String[] loginParts=resp.split("#");
					
					String openid = loginParts[0].split("=")[1];
					String sessionid = loginParts[1].split("=")[1];
					String gameid = loginParts[2].split("=")[1];
					Log.e("BradavexSDK", "login success " + "openid=" + openid + " gameid=" + gameid);
					
					
					loginCallbackHandle(gameid, openid, sessionid, false);
				}
				else{
			    	Log.i("BradavexSDK","\u767b\u5f55\u5931\u8d25");
					// On failure the raw response text is shown to the player.
					showToastVew(resp);
				}
			}
		};		

		/**
		 * Only dismisses the dialog; it does not cancel the request, and the in-flight flag stays
		 * set until loginCallback runs.
		 */
		private Runnable loginTimeout = new Runnable() {  
		     @Override  
		     public void run() {  
		         // \u5728\u6b64\u6267\u884c\u5b9a\u65f6\u64cd\u4f5c
		    	Log.e("BradavexSDK","\u9a8c\u8bc1\u8d85\u65f6\u5173\u95ed");
		    	 if(loginDialog!=null){
			            loginDialog.dismiss();
			            loginDialog=null;
				    	Log.i("BradavexSDK","\u5173\u95ed\u9a8c\u8bc1loading");
				     }
				 else{
					 Log.i("BradavexSDK","\u65e0\u9a8c\u8bc1loading");
				 }
		     }  
		 };   

   
    // Each order gets its own callback holding its price and name, so a later purchase cannot change them.
    private RequestThread.RespCallBack orderIdListener(final float price, final String productName) {
		// The order reply is split on "=" and element 1 is used as the order id, so "orderid=A1"
		// yields "A1". A reply without "=", or a non-success state, leads to no payment and no
		// message.
		return new RequestThread.RespCallBack() {
		@Override
		public void onCallBack(int state, String resp) {
			if (state == 1) {
				String[] orderidpart=resp.split("=");
				if(orderidpart.length>=2){
						// The price is sent in cents via Math.round(price * 100): 6.0 becomes 600,
						// and 0.99f, whose product is slightly under 99, rounds to 99. The
						// quantity is fixed at 1.
						SFOnlineHelper.pay(
                                s_gameActivity,
                                Math.round(price * 100), productName, 1, orderidpart[1],
                                "", new SFOnlinePayResultListener() {
                                    @Override
                                    public void onSuccess(String it) {
                                        // \u652f\u4ed8\u6210\u529f
                                    	Log.i("BradavexSDK", "pay success  :" + it);						
                                    }

                                    @Override
                                    public void onOderNo(String it) {
                                        // \u8ba2\u5355\u53f7
                                    	Log.i("BradavexSDK", "\u8ba2\u5355\u53f7:" + it);
                                    }

                                    @Override
                                    public void onFailed(String arg0) {
                                        // \u652f\u4ed8\u5931\u8d25
                                    	 Log.i("BradavexSDK", "pay faild   :" + arg0);
                                    }
                                });
						
					}
			}
		}
	};
	}

	
	@Override
	protected void newIntent(Intent intent) {
	}

	@Override
	protected void onUserInfoUpdate() {
		// The combined string is used only for the log line.
		String userInfo = "USER_INFO_ID:" + getInstance().getUserInfo(USER_INFO_ID) + ","
				  + "USER_INFO_NAME:" + getInstance().getUserInfo(USER_INFO_NAME) + ","
				  + "USER_INFO_LEVEL:" + getInstance().getUserInfo(USER_INFO_LEVEL) + ","
				  + "USER_INFO_GUILD_NAME:" + getInstance().getUserInfo(USER_INFO_GUILD_NAME) + ","
				  + "USER_INFO_SERVER_ID:" + getInstance().getUserInfo(USER_INFO_SERVER_ID) + ","
				  + "USER_INFO_SERVER_NAME:" + getInstance().getUserInfo(USER_INFO_SERVER_NAME);
		Log.e("BradavexSDK", "[onUserInfoUpdate]" + userInfo);
		
		//\u4e0a\u62a5\u7528\u6237\u89d2\u8272\u4fe1\u606f
        if(getChannelId().equals("{F52F35C5-A04A1876}"))
        {
        	JSONObject userobj = new JSONObject();
            try{             	
                userobj.put("roleId", getUserInfo(USER_INFO_ID));
                userobj.put("roleName", getUserInfo(USER_INFO_NAME));
                userobj.put("roleLevel", getUserInfo(USER_INFO_LEVEL));
                userobj.put("zoneId", getUserInfo(USER_INFO_SERVER_ID));
                userobj.put("zoneName", getUserInfo(USER_INFO_SERVER_NAME));
                // roleCTime is a fixed number rather than a value taken from user info, and
                // roleLevelMTime is always empty.
                userobj.put("roleCTime", 1456397360);
                userobj.put("roleLevelMTime", "");
                SFOnlineHelper.setData(s_gameActivity,"loginGameRole",userobj.toString());
                Log.i("BradavexSDK", "loginGameRole "+userobj.toString() );
            } catch(JSONException e){              
                e.printStackTrace();
            }          	       
        }
        else{
        	SFOnlineHelper.setRoleData(s_gameActivity, getInstance().getUserInfo(USER_INFO_ID),
                    getInstance().getUserInfo(USER_INFO_NAME),
                    getInstance().getUserInfo(USER_INFO_LEVEL),
                    getInstance().getUserInfo(USER_INFO_SERVER_ID),
                    getInstance().getUserInfo(USER_INFO_SERVER_NAME));
        }
		
        //\u8bbe\u7f6e\u522b\u540d\u4f5c\u4e3a\u63a8\u9001\u4f9d\u636e
        JPushInterface.setAlias(getGameActivity(), getUserInfo(USER_INFO_VIP_LEVEL), null);
        Log.i("BradavexSDK", "\u522b\u540d\u63a8\u9001\u6210\u529f");
	}
	

	/**
	 * Lifecycle hooks pass straight through to the matching SFOnlineHelper call with the stored
	 * activity.
	 */
	@Override
	protected void pause() {
		SFOnlineHelper.onPause(s_gameActivity);
	}

	@Override
	protected void restart() {
		SFOnlineHelper.onRestart(s_gameActivity);
	}

	@Override
	protected void resume() {
		SFOnlineHelper.onResume(s_gameActivity);
	}

	@Override
	protected void saveInstanceState(Bundle outState) {
		
	}

	@Override
	protected void setGameid(String id) {
		
	}

	@Override
	protected void setUrl(String url) {
		
	}

	@Override
	protected void showChangeWithPrice(String productId, String serverId,
			String productName, String extra, float price) {
         // Only productName, price and extra are used; extra is sent as productid, and productId
         // and serverId go nowhere.
         m_ProductName = productName;
		 m_price = price;
		 String ChannelID = getChannelId();
		 
		 // The amount is formatted by Java's float-to-string conversion, so 6.0f appears as "6.0"
		 // in both the signed string and the amount parameter.
		 String MD5key = MD5Utils.getMD5OfString("openid="+getOpenID()+"#gameid="+BradavexSDK.getServerID()+"#amount="+m_price+"#channelid="+ChannelID+"#productid="+extra+"#secret="+BradavexSDK.getAppSecrect()); 
		 String params = "key="+BradavexSDK.getAppKey()+"&openid="+getOpenID()+"&gameid="+BradavexSDK.getServerID()+"&amount="+m_price+"&sign="+MD5key+"&productid="+extra+"&channelid="+ChannelID;
	     Log.i("Pay", "param: " + params);
		 // A fresh callback captures this call's price and name before the request starts.
		 RequestThread rt = new RequestThread(BradavexSDK.getSDKURL(BRADAVEX_ORDERID_URL), orderIdListener(m_price, m_ProductName));
		 rt.SetParam("key",BradavexSDK.getAppKey());
		 rt.SetParam("openid", getOpenID());
		 rt.SetParam("gameid",BradavexSDK.getServerID());
		 rt.SetParam("amount", ""+m_price);
		 rt.SetParam("sign",MD5key);
		 rt.SetParam("productid", extra);
		 rt.SetParam("channelid", ChannelID);
		 rt.start();
	}

	@Override
	protected void showCharge(String productId, String productName, String extra) {
		

	}

	@Override
	protected void showFloatView() {
		

	}

	@Override
	protected void showGoogleGameDialog() {

	}

	@Override
	protected void showLogin(String extra) {
		    // The result arrives at loginListener, which is registered in SDKInit.
		    SFOnlineHelper.login(s_gameActivity, "Login");
		 
	}

	@Override
	protected void showSetting() {
		Log.i("BradavexSDK","\u6dfb\u52a0\u7528\u6237\u4e2d\u5fc3   channelid="+getChannelId());
		// Opens the channel's user center through setData with the "usercenter" key.
		SFOnlineHelper.setData(s_gameActivity, "usercenter", "");
	}

	@Override
	protected void showShare(String content) {
	}

	@Override
	protected void start() {
	}

	@Override
	protected void stop() {
		SFOnlineHelper.onStop(s_gameActivity);
	}

	@Override
	protected void submitGoogleGameLeaderBoardlevel(int level, String id) {
		
	}

	@Override
	protected void switchAccount(String extra) {
		// The outcome arrives at loginListener.onLogout, which either re-logs in or logs the game
		// out, depending on the channel.
		SFOnlineHelper.logout(s_gameActivity, "LoginOut");
	}

	@Override
	protected void unlockGoogleGameAchievements(String gid) {
		
	}

}
