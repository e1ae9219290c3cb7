/*
 * Stand-in for the channel sign-in and billing SDK: the Application the SDK asks the game to extend.
 */
package com.snowfish.cn.ganga.helper;

import android.app.Application;

public class SFOnlineApplication extends Application {
}
