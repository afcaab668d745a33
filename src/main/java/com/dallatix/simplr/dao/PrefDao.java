/*
 * Wraps SharedPreferences for the app's settings, tokens and current user id. getInstance keeps
 * one shared object on the default preferences file, while the public constructor opens a named
 * private file as a new object each time. Each typed put method writes through the object's single
 * editor and commits at once, logging and returning false on failure; getters return 0, null or
 * the caller's default for a missing key. The save methods map an auth token, settings, an SMS
 * token, a password and the current user id onto fixed keys. The current user id is also held in
 * memory after its first read or write.
 */
package com.dallatix.simplr.dao;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.dallatix.simplr.entity.AuthToken;
import com.dallatix.simplr.entity.Settings;
import com.dallatix.simplr.entity.SmsToken;
import com.dallatix.simplr.entity.chat.ChatSettings;
import com.dallatix.simplr.entity.timeline.TLSettings;

/**
 * sharedPreferences 的 DAO 接口
 * 
 */
public final class PrefDao {
	public SharedPreferences prefs;
	public SharedPreferences.Editor editor;
	public static String sharedString;

	private Context context;
	/**
	 * Created by the first getInstance call; that call's context is the one kept.
	 */
	private static PrefDao defaultInstance;
	public static PrefDao instance;

	/**
	 * Constructor
	 * 
	 * @param context
	 */
	private PrefDao(Context context) {
		this.context = context;
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
		editor = prefs.edit();
	}

	public static PrefDao getInstance(Context context) {
		if (defaultInstance == null) {
			defaultInstance = new PrefDao(context);
		}
		return defaultInstance;
	}

	/**
	 * Constructor
	 * 
	 * @param context
	 * @param sharedFile
	 */
	public PrefDao(Context context, String sharedFile) {
		this.context = context;
		// MODE_PRIVATE limits the file to this app.
		prefs = context.getSharedPreferences(sharedFile, Context.MODE_PRIVATE);
		editor = prefs.edit();
	}

	// ==public methods========================================================

	private String currentUserId;

	/**
	 * 获取当前用户 ID
	 * 
	 * @return
	 */
	public String getCurrentUserId() {
		// Only a non-null value is held, so while no id is stored each call reads the preferences
		// again.
		if (currentUserId == null) {
			currentUserId = getString("user_service_current_user_id");
		}
		return currentUserId;
	}

	/**
	 * 保存用户登录信息
	 * 
	 * @param userAccessToken
	 */
	public void saveAuthToken(AuthToken userAccessToken) {
		// The existence flag is written even for a null token; the old token keys are then left as
		// they were, so readers should check the flag first.
		boolean exist = userAccessToken != null;
		putBoolean("auth_service_token_existed", exist);
		if (exist) {
			putString("auth_service_access_token", userAccessToken.getAccessToken());
			putLong("auth_service_expire", userAccessToken.getExpire());
			putString("auth_service_refresh_token", userAccessToken.getRefreshToken());
		}
	}

	/**
	 * 保存系统设置
	 * 
	 * @param settings
	 */
	public void saveSettings(Settings settings) {
		if (settings != null) {
			// 保存即时消息设置
			ChatSettings chat = settings.getChat();
			if (chat != null) {
				putBoolean("chat_service_chatsettings_push_on_app_stop", chat.isPushOnAppStop());
				putBoolean("chat_service_chatsettings_push_sound", chat.isPushSound());
				putBoolean("chat_service_chatsettings_push_vibration", chat.isPushVibration());
				putBoolean("chat_service_chatsettings_push_detail", chat.isPushDetail());
			}
			// 保存微博消息设置
			TLSettings timeline = settings.getTimeline();
			if (timeline != null) {
				putBoolean("timeline_service_tlsettings_comment", timeline.isPushComment());
				putBoolean("timeline_service_tlsettings_mention", timeline.isPushMention());
				putBoolean("timeline_service_tlsettings_detail", timeline.isPushDetail());
				putBoolean("timeline_service_tlsettings_like", timeline.isPushLike());
				putBoolean("timeline_service_tlsettings_friendstatus", timeline.isPushFriendStatus());
			}
			// 保存其他设置
			putBoolean("system_service_settings_push_follow", settings.isPushFollow());
			putBoolean("system_service_settings_push_like", settings.isPushLike());
			putLong("system_service_settings_timestamp", settings.getTimestamp());
			putLong("system_service_settings_timestamp_ms", settings.getTimestampMs());
		}
	}

	/**
	 * 保存短信Token
	 * 
	 * @param smsToken
	 */
	public void saveSmsToken(SmsToken smsToken) {
		if (smsToken != null) {
			putString("auth_service_sms_token", smsToken.getToken());
		}
	}

	/**
	 * @return 短信Token
	 */
	public SmsToken getSmsToken() {
		// Always returns a new object; its token is null when none has been saved.
		SmsToken token = new SmsToken();
		token.setToken(getString("auth_service_sms_token"));
		return token;
	}

	/**
	 * 保存密码
	 * 
	 * @param pwd
	 */
	public void savePassword(String pwd) {
		putString("auth_service_password", pwd);
	}

	/**
	 * 设置当前用户 ID
	 * 
	 * @param userId
	 */

	public void setCurrentUserId(String userId) {
		// The in-memory id changes before the write, so getCurrentUserId returns the new id even
		// if the commit fails.
		this.currentUserId = userId;
		putString("user_service_current_user_id", userId);
	}

	/**
	 * putLong
	 * 
	 * @param key
	 * @param value
	 * @return true if successful, false otherwise
	 */
	public boolean putLong(String key, long value) {
		// commit writes synchronously and returns false if the write fails.
		if (!editor.putLong(key, value).commit()) {
			Log.e("PrefDao", "Fail to put long: key=" + key + ", value=" + value);
			return false;
		}
		return true;
	}

	/**
	 * putString
	 * 
	 * @param key
	 * @param value
	 * @return true if successful, false otherwise
	 */
	public boolean putString(String key, String value) {
		if (!editor.putString(key, value).commit()) {
			// 值可能是密码或令牌，不写入日志
			Log.e("PrefDao", "Fail to put string: key=" + key);
			return false;
		}
		return true;
	}

	/**
	 * putBoolean
	 * 
	 * @param key
	 * @param value
	 * @return true if successful, false otherwise
	 */
	public boolean putBoolean(String key, boolean value) {
		if (!editor.putBoolean(key, value).commit()) {
			Log.e("PrefDao", "Fail to put boolean: key=" + key + ", value=" + value);
			return false;
		}
		return true;
	}

	/**
	 * getLong
	 * 
	 * @param key
	 * @return
	 */
	public long getLong(String key) {
		// A missing key reads as 0.
		return prefs.getLong(key, 0);
	}

	/**
	 * getString
	 * 
	 * @param key
	 * @return
	 */
	public String getString(String key) {
		// A missing key reads as null.
		return prefs.getString(key, null);
	}

	/**
	 * getBoolean
	 * 
	 * @param key
	 * @return
	 */
	public boolean getBoolean(String key, boolean defaultvalue) {
		return prefs.getBoolean(key, defaultvalue);
	}
}
