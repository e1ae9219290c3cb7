/*
 * Stand-in for the channel sign-in and billing SDK: answer to a payment.
 */
package com.snowfish.cn.ganga.helper;

public interface SFOnlinePayResultListener {
	void onSuccess(String result);

	void onOderNo(String orderNo);

	void onFailed(String result);
}
