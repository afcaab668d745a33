/*
 * Passes the settings the server sends back after an update to the UpdateSettingsHandler supplied
 * by the caller of SystemService.updateSettings, without storing them again.
 */
package com.dallatix.simplr.service;

import com.dallatix.simplr.client.handler.SettingsHandler;
import com.dallatix.simplr.entity.Settings;
import com.dallatix.simplr.service.handler.BaseServiceHandler;
import com.dallatix.simplr.service.handler.UpdateSettingsHandler;

final class SettingsUpdateCallback extends SettingsHandler {
    final SystemService systemService;

    SettingsUpdateCallback(SystemService systemService, BaseServiceHandler service) {
        super(service);
        this.systemService = systemService;
    }

    @Override
    public final void onSettingsLoaded(Settings settings) {
        ((UpdateSettingsHandler) service).onSettings(settings);
    }

}
