package com.sdk.bradavex;

import com.snowfish.cn.ganga.helper.SFOnlineUser;

/**
 * Holds the channel user of the current login and whether a server verification is under way.
 */
public class LoginHelper {

	/**
	 * A single shared instance, so every caller reads the same user and flags.
	 */
	private static LoginHelper s_instance = null;

	/**
	 * Stays null until setOnlineUser is called; readers must allow for null.
	 */
	private SFOnlineUser m_online_user = null;
	private boolean m_bLogin = false;
	private boolean m_bDebug = false;

	public static LoginHelper instance() {
		if (s_instance == null) {
			s_instance = new LoginHelper();
		}
		return s_instance;
	}

	public SFOnlineUser getOnlineUser() {
		return m_online_user;
	}

	public void setOnlineUser(SFOnlineUser user) {
		m_online_user = user;
	}

	/**
	 * True while a login verification request is waiting for the game server.
	 */
	public boolean isLogin() {
		return m_bLogin;
	}

	public void setLogin(boolean login) {
		m_bLogin = login;
	}

	/**
	 * In debug mode the server verification is skipped; nothing turns it on.
	 */
	public boolean isDebug() {
		return m_bDebug;
	}
}
