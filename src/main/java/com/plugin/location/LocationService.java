/*
 * Tracks the device position through the network location provider for a Unity game and exposes
 * the last fix through static getters that the game can poll. StartService first stops any
 * previous run and fetches the LocationManager from UnityPlayer.currentActivity. It then starts a
 * thread that prepares a Looper and registers the shared listener there, so callbacks arrive on
 * that thread. The listener, the getters and StopService share static fields, and the status moves
 * from INITIALIZING to RUNNING on the first fix, or to FAILED when the provider is disabled or
 * registration throws. OpenLBSSetting opens the system location settings and restarts the service
 * when event 3 is dispatched.
 */
package com.plugin.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.miriria.utils.ActivityUtils;
import com.quamevex.utils.EventDispatcher;
import com.quamevex.utils.EventListener;
import com.unity3d.player.UnityPlayer;

public class LocationService {
	/**
	 * Both start at -1 and are reset to -1 by StartService, so until the first fix of a run the
	 * getters return -1.
	 */
	private static double s_longitude = -1,  s_latitude = -1;
	/**
	 * One of the LocationStatus codes, handed to callers as a plain int by GetServiceState.
	 */
	private static int s_locationStatus = LocationStatus.STOPPED;
	private static LocationManager s_locationMgr = null;
	private static Thread s_serviceThread = null;
	private static Looper s_serviceLooper = null;
	
	/**
	 * A single shared instance, so StopService unregisters exactly the listener that StartService
	 * registered.
	 */
	private static final LocationListener locationListener = new LocationListener() 
	{
        public void onLocationChanged(Location location) 
        { 
        	s_longitude = location.getLongitude();  
        	s_latitude = location.getLatitude();         
        	// The first fix is what moves the status from INITIALIZING to RUNNING.
        	s_locationStatus = LocationStatus.RUNNING;
        }  
        public void onProviderDisabled(String provider) 
        {  
        	// The listener stays registered, so a later fix would set the status back to RUNNING.
        	s_locationStatus = LocationStatus.FAILED;
        }  
        public void onProviderEnabled(String provider) 
        {  
	
        }  
        public void onStatusChanged(String provider, int status, Bundle extras) 
        {              
        	 
        }  
    };//End of locationListener	
    
    /**
     * Codes seen through GetServiceState: 0 stopped, 1 initializing, 2 running, 3 failed.
     */
    private class LocationStatus{

        private static final int STOPPED = 0;
        private static final int INITIALIZING = 1;
         
        private static final int RUNNING = 2;
        private static final int FAILED = 3;	
    }       
    
   public static double GetLongitude(){
		return s_longitude;  
    }
    
    public static double GetLatitude(){
		return s_latitude;
    } 
    
    public static int GetServiceState(){
    	return s_locationStatus;
    }  
    
    public static  boolean StopService(){
    	// The status is set to STOPPED before either step, and the method returns false as soon as
    	// a step throws, skipping the steps after it.
    	s_locationStatus = LocationStatus.STOPPED;
    	if(s_locationMgr != null) {
    		try{
    			s_locationMgr.removeUpdates(locationListener);
    			s_locationMgr = null;
    		}
	    	catch(Exception e)
	    	{	    			    		
	    		return false;
	    	}
    	}
    	
    	if(s_serviceThread != null){
    		try{
    			// interrupt does not end Looper.loop(); quitting the thread's looper does.
    			s_serviceThread.interrupt();
    			if (s_serviceLooper != null) {
    				// Quitting ends Looper.loop in the service thread's run, which lets that
    				// thread finish.
    				s_serviceLooper.quit();
    				s_serviceLooper = null;
    			}
    		}
	    	catch(Exception e)
	    	{
	    		return false;
	    	}
    	}
    	    	    		
    	return true;
    } 

    
    // 打开系统定位设置，返回后重新启动定位服务
    public static void OpenLBSSetting(){
    	// A listener is registered only if the settings screen was actually started.
    	if(ActivityUtils.startActivity(UnityPlayer.currentActivity, ActivityUtils.TYPE_LOCATION_SETTINGS, 3, null)){
    		// Removes every listener on the shared dispatcher, not only location ones, before
    		// adding the one below.
    		EventDispatcher.getInstance().clearAllRegisterListener();
    		EventDispatcher.getInstance().registerListener(new EventListener() {
    			@Override
    			public void onReceiveEvent(int event, int errorCode, Object obj) {
    				if(3==event){
    					// It unregisters itself first, so one return from settings triggers a
    					// single StartService.
    					EventDispatcher.getInstance().unregisterListener(this);
    					StartService();
    				}
    			}
			}, 3);
    	}
	}
    
    public static boolean StartService(){
    	// Releases the previous listener registration and looper thread before new ones are made.
    	StopService();
    	s_locationStatus = LocationStatus.INITIALIZING;
    	try{
    		s_locationMgr = (LocationManager)UnityPlayer.currentActivity.getSystemService(Context.LOCATION_SERVICE);
    		// Coordinates are reset only once the manager is obtained; if obtaining it throws, the
    		// old values stay and the status becomes FAILED.
    		s_longitude = -1;
			s_latitude = -1;
    	}
		catch(Exception e){
			s_locationStatus = LocationStatus.FAILED;
			return false;
		}
		
    	// requestLocationUpdates needs a Looper on the calling thread to deliver callbacks. This
    	// thread provides one and then blocks in Looper.loop until StopService quits it.
    	s_serviceThread = new Thread()
    	{
    		public void run() 
    		{
    			Looper.prepare();
    			s_serviceLooper = Looper.myLooper();
    			try{
    				// Zero minimum time and distance pass every update the network provider
    				// produces to the listener.
    				s_locationMgr.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,  
                            0,  
                            0,   
                            locationListener);  
    			}catch(Exception e){
    				s_locationStatus = LocationStatus.FAILED;
    			}
    			Looper.loop();    			
    		}
        };

        s_serviceThread.start();
        
        // true only means the thread was started; a registration failure inside it shows up later
        // as FAILED from GetServiceState.
        return true;
    }
	
}
