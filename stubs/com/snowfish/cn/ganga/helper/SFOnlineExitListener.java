/*
 * Stand-in for the channel sign-in and billing SDK: answer to an exit request.
 */
package com.snowfish.cn.ganga.helper;

public interface SFOnlineExitListener {
	void onNoExiterProvide();

	void onSDKExit(boolean isExit);
}
