package com.quamevex.utils;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestThread extends Thread {
	
	private Map<String, String> m_params;
	private String m_url;
	private RespCallBack m_callback;
	
	public interface RespCallBack{
		void onCallBack(int code, String strMsg);
	}
	
	/**
	 * The callback may be null, in which case results are dropped.
	 */
	public RequestThread(String url, RespCallBack callback){
		this.m_params = new HashMap<String, String>();
		this.m_url = url;
		this.m_callback = callback;
	}
	
	/**
	 * A repeated key overwrites the earlier value.
	 */
	public void SetParam(String key, String value){
		m_params.put(key, value);
	}
	
	public void run(){
		HttpPostUtils post = new HttpPostUtils(m_url);
		Set<String> set = m_params.keySet();
		for(String key : set){
			post.addTextParameter(key, m_params.get(key));
		}
		
		byte[] resp = post.send();
		
		// A transport failure is reported as code 0, the same code used when the response has no
		// "code" field or is not JSON.
		if(resp == null){
			Log.e("SampleKit", "post 请求出错 " + m_url);
			if(m_callback != null){
				m_callback.onCallBack(0, "post 请求出错 ");
			}
		}else{
			String strData = new String(resp);
			if(m_callback != null){
				try {
					JSONObject json = new JSONObject(strData);
					
					Log.e("SampleKit", strData);
					
					int code = 0;
					String message = "";
					if(json.isNull("code") == false){
						code = json.getInt("code");
					}
					
					// On code 1, "data" is passed if present; otherwise "msg" is passed, and an
					// absent "msg" throws JSONException, which is reported as a failure.
					if(code == 1){
						if(json.isNull("data") == true){
							String msg = json.getString("msg");
							m_callback.onCallBack(code, msg);
						}else{
							String msg = json.getString("data");
							m_callback.onCallBack(code, msg);
						}
					}else{
						// For other codes, a missing "msg" yields an empty message.
						if(json.isNull("msg") == true){
							message = "";
						}else{
							message = json.getString("msg");
						}
						m_callback.onCallBack(code, message);
					}
				} catch (JSONException e) {
					e.printStackTrace();
					m_callback.onCallBack(0, "post 请求出错 ");
				}
			}
		}
	}
}
