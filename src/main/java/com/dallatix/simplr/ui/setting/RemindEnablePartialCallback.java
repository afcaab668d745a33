package com.dallatix.simplr.ui.setting;

import android.app.Activity;

import com.dallatix.simplr.entity.Settings;
import com.dallatix.simplr.service.handler.UpdateSettingsHandler;

final class RemindEnablePartialCallback extends UpdateSettingsHandler {

    final RemindActivity activity;

    RemindEnablePartialCallback(RemindActivity remindActivity, Activity hostActivity) {
        super(hostActivity);
        this.activity = remindActivity;
    }

    /**
     * The saving flag is cleared first. Then only the follow and like toggles are enabled.
     */
    @Override
    public final void onSettings(Settings settings) {
        RemindActivity.resetSaving(activity);

        activity.followToggle.setEnabled(true);
        activity.settingsLikeToggle.setEnabled(true);
    }
}
