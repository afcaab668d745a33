/*
 * The final step of the settings fetch after login: it saves the settings the server returned into
 * the current user's preferences.
 */
package com.dallatix.simplr.service;

import com.dallatix.simplr.dao.PrefDao;
import com.dallatix.simplr.entity.Settings;
import com.dallatix.simplr.service.handler.GetSettingsHandler;

/**
 * Save settings to the current user's preferences.
 */
final class SettingsCacheCallback extends GetSettingsHandler {
    final SystemService systemService;

    SettingsCacheCallback(SystemService systemService) {
        // It is built with no service handler, since it ends the chain and reports to no one.
        super(null);
        this.systemService = systemService;
    }

    @Override
    public final void onSettings(Settings settings) {
        PrefDao prefDao = systemService.registry.getCurUserPrefDao();
        prefDao.saveSettings(settings);
    }

}
