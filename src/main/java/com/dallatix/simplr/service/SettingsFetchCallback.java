/*
 * Hands the settings loaded from the server to the GetSettingsHandler given at construction. In
 * SystemService.onLogin that handler is SettingsCacheCallback, which stores them.
 */
package com.dallatix.simplr.service;

import com.dallatix.simplr.client.handler.SettingsHandler;
import com.dallatix.simplr.entity.Settings;
import com.dallatix.simplr.service.handler.BaseServiceHandler;
import com.dallatix.simplr.service.handler.GetSettingsHandler;

final class SettingsFetchCallback extends SettingsHandler {
    final SystemService systemService;

    SettingsFetchCallback(SystemService systemService, BaseServiceHandler service) {
        super(service);
        this.systemService = systemService;
    }

    @Override
    public final void onSettingsLoaded(Settings settings) {
        ((GetSettingsHandler) service).onSettings(settings);
    }

}
