/*
 * Response that wraps a single SettingsDto and converts it into a Settings entity.
 */
package com.dallatix.simplr.client.dto;

import com.dallatix.simplr.entity.Settings;

public class SettingsResponse extends BaseResponse {
    private SettingsDto settings;

    public SettingsDto getSettings() {
        return settings;
    }

    public void setSettings(SettingsDto settings) {
        this.settings = settings;
    }

    public Settings toSettings() {
        // Returns null, not a default Settings, when the settings object is absent, so callers
        // must check for null.
        return (settings != null) ? settings.toSettings() : null;
    }

    @Override
    public String toString() {
        return "SettingsResponse{" +
                "settings=" + settings +
                '}';
    }
}
