/*
 * Loads key-value settings from an XML file in the app's assets into a single lazily created
 * instance and answers lookups with a default. init must run before getConfig or isConfigExist can
 * return stored values. Until then, or after a failed load, the map is empty and every lookup
 * returns the default. Each property element adds its name attribute as the key and its text as
 * the value.
 */
package com.plugin.config;

import android.content.Context;
import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class PluginConfig {
	public class ConfigKey {
		public static final String IS_NEED_SPLASH_SCREEN = "is_need_splash_sreen"; //是否需要首页白屏
		public static final String SPLASH_SCREEN_DELAY_MILLIS = "splash_screen_delay_millis"; //首页白屏显示时间
		public static final String IS_SDK_SHARE = "is_sdk_share"; //是否SDK渠道共享
		
		public static final String SDK_URL = "sdk_url"; // 渠道SDK服务器地址
	}
	
	private static final String CONFIG_PATH = "bradavex_plugin_config.xml"; // 配置文件路径
	private static final String CONFIG_ELEMENT_TAG = "property"; // 配置文件标记
	private static final String CONFIG_PROPERTY_KEY_NAME = "name"; // 属性名key name

	/**
	 * Filled only by loadProperty; a later property with the same name overwrites an earlier one.
	 */
	private Map<String, String> m_config_map;
	
	private static PluginConfig s_instance = null;
	
	private PluginConfig() {
		m_config_map = new HashMap<String, String>();
	}
	
	/**
	 * Created on the first call and reused afterwards, so a second init reloads the same map.
	 */
	private static PluginConfig getInstance() {
		if (s_instance == null) {
			s_instance = new PluginConfig();
		}
		return s_instance;
	}
	
	private boolean isPropertyExist(String key) {
		return m_config_map.containsKey(key);
	}
	
	/**
	 * Uses containsKey rather than a null check, so a stored key returns its value even when that
	 * value is empty text.
	 */
	private String getProperty(String key, String defaultValue) {
		return isPropertyExist(key) ? m_config_map.get(key) : defaultValue;
	}
	
	public static String getConfig(String key, String defaultValue) {
		return getInstance().getProperty(key, defaultValue);
	}
	
	public static boolean init(Context context) {
		return getInstance().loadConfig(context);
	}
	
	public static boolean isConfigExist(String key) {
		return getInstance().isPropertyExist(key);
	}
	
	public boolean loadConfig(Context context) {
		boolean bLoadResult = false;
		try {
			if (context != null) {
				// try-with-resources closes the asset stream; a missing asset throws IOException,
				// which yields false and leaves the previous map untouched, and a null context
				// also yields false.
				try (InputStream inputStream = context.getAssets().open(CONFIG_PATH)) {
					bLoadResult = loadProperty(inputStream);
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return bLoadResult;
	}
	
	private boolean loadProperty(InputStream inputStream) {
		boolean bLoadResult = false;
		// The map is cleared before parsing and again on failure, so a load never keeps entries
		// from an earlier load or from a half-read file.
		m_config_map.clear();
		
		try {
			XmlPullParser xmlPullParser = Xml.newPullParser();
			// 设置输入流 并指定编码方式
			xmlPullParser.setInput(inputStream, "UTF-8");
			
			// 初始化事件类型
			int eventType = xmlPullParser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
				case XmlPullParser.START_TAG:
					String startTagName = xmlPullParser.getName();
					if (CONFIG_ELEMENT_TAG.equals(startTagName)) {
						// An element without a name attribute stores its text under the null key,
						// which HashMap accepts.
						String key = xmlPullParser.getAttributeValue(null, CONFIG_PROPERTY_KEY_NAME);
						// nextText reads the element's text and moves to its end tag; an element
						// that holds child elements makes it throw XmlPullParserException, which
						// fails the whole load.
						String value = xmlPullParser.nextText();
						m_config_map.put(key, value);
					}
					break;

				default:
					break;
				}
				eventType = xmlPullParser.next();
			}
			bLoadResult = true;
		} catch (IOException e) {
			e.printStackTrace();
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		}
		
		if (!bLoadResult) {
			m_config_map.clear();
		}
		return bLoadResult;
	}
}
