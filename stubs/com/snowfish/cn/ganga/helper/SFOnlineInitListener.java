/*
 * Stand-in for the channel sign-in and billing SDK: answer to its initialisation.
 */
package com.snowfish.cn.ganga.helper;

public interface SFOnlineInitListener {
	void onResponse(String result, String msg);
}
