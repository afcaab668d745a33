/*
 * A process-wide controller for account-level system tasks: push channel subscription, user
 * settings, user reports and the background ping. onReady clears and resubscribes push channels
 * and asks BackService to start the ping and the installation save. onLogin fetches settings into
 * the current user's preferences, and reset drops every push channel. Foreground and background
 * changes start or stop the ping while logged in. Settings are stored per user through the
 * registry's getCurUserPrefDao, so the registry's context and userSession must be set before any
 * of these run.
 */
package com.dallatix.simplr.service;

import android.app.NotificationManager;
import android.util.Log;

import com.avos.avoscloud.AVInstallation;
import com.avos.avoscloud.PushService;
import com.dallatix.simplr.client.ApiClient;
import com.dallatix.simplr.client.ApiHolder;
import com.dallatix.simplr.client.ApiNoResultCallback;
import com.dallatix.simplr.client.SettingsCallback;
import com.dallatix.simplr.dao.PrefDao;
import com.dallatix.simplr.entity.Settings;
import com.dallatix.simplr.entity.chat.ChatSettings;
import com.dallatix.simplr.entity.timeline.TLSettings;
import com.dallatix.simplr.service.handler.ReportUserHandler;
import com.dallatix.simplr.service.handler.UpdateSettingsHandler;
import com.dallatix.simplr.service.request.ReportRequest;
import com.dallatix.simplr.ui.main.MainActivity;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public final class SystemService extends BaseController {
    private static SystemService instance;

    public ApiHolder apiClient;
    public ServiceRegistry registry;
    /**
     * Starts false and is set true by InstallationUpdateCallback once the server accepts the
     * installation id.
     */
    boolean installationSaved;

    private SystemService() {
        this.registry = ServiceRegistry.getInstance();
        this.apiClient = new ApiHolder();
        this.installationSaved = false;
    }

    /**
     * The instance is created on the first call and reused afterwards; the constructor reads the
     * ServiceRegistry singleton.
     */
    public static SystemService getInstance() {
        if (instance == null) {
            instance = new SystemService();
        }
        return instance;
    }

    private void unsubscribeChannels() {
        List<String> subscribedChannels = AVInstallation.getCurrentInstallation().getList("channels");
        // A null list means nothing was subscribed, so there is nothing to undo.
        if (subscribedChannels == null) {
            return;
        }
        // The names are copied into a separate list before unsubscribing, so the loop does not
        // walk the installation's own list while unsubscribe runs.
        List<String> channelsToUnsubscribe = new ArrayList<String>();
        for (String channel : subscribedChannels) {
            channelsToUnsubscribe.add(channel);
        }
        for (String channel : channelsToUnsubscribe) {
            Log.i("SystemService", "channel: " + channel);
            PushService.unsubscribe(registry.context, channel);
        }
    }

    public final void updateSettings(Settings settings, UpdateSettingsHandler handler) {
        PrefDao prefDao = registry.getCurUserPrefDao();
        // The settings are saved locally before the request is sent, so the preferences hold the
        // new values even if the request later fails.
        prefDao.saveSettings(settings);

        ApiHolder apiClient = this.apiClient;
        SettingsUpdateCallback callback = new SettingsUpdateCallback(this, handler);

        RequestParams requestParams = settings.toRequestParams();
        // The server's answer reaches the handler through SettingsCallback and then
        // SettingsUpdateCallback.
        apiClient.client.post("/service/update_settings.json", requestParams, new SettingsCallback(apiClient, callback));
    }

    public final void reportUser(ReportRequest request, ReportUserHandler callbackHandler) {
        ApiHolder apiClient = this.apiClient;
        ReportUserCallback reportUserCallback = new ReportUserCallback(this, callbackHandler);
        ApiClient httpClient = apiClient.client;
        RequestParams requestParams = new RequestParams();
        requestParams.put("uid", request.userId);
        // The reason is optional: uid is always sent, and reason only when it is set.
        if (request.reason != null) {
            requestParams.put("reason", request.reason.value);
        }
        httpClient.post("/report/report_user.json", requestParams, new ApiNoResultCallback(apiClient, reportUserCallback));
    }

    @Override
    public final void start() {
    }

    @Override
    public final void onReady() {
        BackService.startPing();
        // Old channels, such as one named after a previous user's id, are cleared before the
        // public channel and the current user's channel are subscribed.
        unsubscribeChannels();
        String curUserId = registry.userSession.getCurrentUserId();
        PushService.setDefaultPushCallback(registry.context, MainActivity.class);
        PushService.subscribe(registry.context, "public", MainActivity.class);
        PushService.subscribe(registry.context, curUserId, MainActivity.class);
        BackService.startInstallationSave();
    }

    @Override
    public final void reset() {
        unsubscribeChannels();
    }

    /**
     * Reads the settings back from the current user's preferences. Any missing switch key reads as
     * true, so a user with nothing stored gets every kind of push turned on.
     */
    public final Settings buildSettings() {
        PrefDao prefDao = registry.getCurUserPrefDao();
        Settings settings = new Settings();
        ChatSettings chatSettings = new ChatSettings();
        chatSettings.setPushOnAppStop(prefDao.getBoolean("chat_service_chatsettings_push_on_app_stop", true));
        chatSettings.setPushSound(prefDao.getBoolean("chat_service_chatsettings_push_sound", true));
        chatSettings.setPushVibration(prefDao.getBoolean("chat_service_chatsettings_push_vibration", true));
        chatSettings.setPushDetail(prefDao.getBoolean("chat_service_chatsettings_push_detail", true));
        settings.setChat(chatSettings);
        TLSettings timelineSettings = new TLSettings();
        timelineSettings.setPushComment(prefDao.getBoolean("timeline_service_tlsettings_comment", true));
        timelineSettings.setPushMention(prefDao.getBoolean("timeline_service_tlsettings_mention", true));
        timelineSettings.setPushDetail(prefDao.getBoolean("timeline_service_tlsettings_detail", true));
        timelineSettings.setPushLike(prefDao.getBoolean("timeline_service_tlsettings_like", true));
        timelineSettings.setPushFriendStatus(prefDao.getBoolean("timeline_service_tlsettings_friendstatus", true));
        settings.setTimeline(timelineSettings);
        settings.setPushFollow(prefDao.getBoolean("system_service_settings_push_follow", true));
        settings.setPushLike(prefDao.getBoolean("system_service_settings_push_like", true));
        // Unlike the switches, the timestamps are read without a default value.
        settings.setTimestamp(prefDao.getLong("system_service_settings_timestamp"));
        settings.setTimestampMs(prefDao.getLong("system_service_settings_timestamp_ms"));
        return settings;
    }

    @Override
    public final void onLogin() {
        // The reply passes through a chain: SettingsCallback parses it, SettingsFetchCallback
        // passes the settings on, and SettingsCacheCallback saves them. No UI handler is involved.
        SettingsCacheCallback cacheCallback = new SettingsCacheCallback(this);
        ApiHolder apiClient = this.apiClient;
        SettingsFetchCallback fetchCallback = new SettingsFetchCallback(this, cacheCallback);

        apiClient.client.get("/service/get_settings.json", null, new SettingsCallback(apiClient, fetchCallback));
    }

    /**
     * The ping is started only while logged in.
     */
    @Override
    public final void onForeground() {
        if (registry.authService.isLoggedIn()) {
            BackService.startPing();
        }
    }

    /**
     * The ping is stopped only while logged in, but all notifications are cancelled either way.
     */
    @Override
    public final void onBackground() {
        if (registry.authService.isLoggedIn()) {
            BackService.stopPing();
        }
        ((NotificationManager) registry.context.getSystemService("notification")).cancelAll();
    }
}
