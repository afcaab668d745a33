package com.dallatix.simplr.ui.setting;

import android.app.Activity;

import com.dallatix.simplr.entity.Settings;
import com.dallatix.simplr.service.handler.UpdateSettingsHandler;

final class RemindEnableAllCallback extends UpdateSettingsHandler {

    final RemindActivity activity;

    RemindEnableAllCallback(RemindActivity remindActivity, Activity hostActivity) {
        super(hostActivity);
        this.activity = remindActivity;
    }

    /**
     * The saving flag is cleared first. Then the five notification toggles are enabled, once the
     * handler reports updated settings.
     */
    @Override
    public final void onSettings(Settings settings) {
        RemindActivity.resetSaving(activity);

        activity.commentToggle.setEnabled(true);
        activity.likeToggle.setEnabled(true);
        activity.mentionToggle.setEnabled(true);
        activity.friendStatusToggle.setEnabled(true);
        activity.timelineDetailToggle.setEnabled(true);
    }
}
