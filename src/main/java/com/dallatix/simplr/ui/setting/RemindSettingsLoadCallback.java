/*
 * Settings handler for the reminder screen. When settings arrive, it copies the chat settings held
 * by ChatService into the screen's chatSettings field and does not read the settings argument
 * itself.
 */
package com.dallatix.simplr.ui.setting;

import android.app.Activity;

import com.dallatix.simplr.entity.Settings;
import com.dallatix.simplr.service.chat.ChatService;
import com.dallatix.simplr.service.handler.UpdateSettingsHandler;

final class RemindSettingsLoadCallback extends UpdateSettingsHandler {

    final RemindActivity activity;

    RemindSettingsLoadCallback(RemindActivity remindActivity, Activity hostActivity) {
        super(hostActivity);
        this.activity = remindActivity;
    }

    @Override
    public final void onSettings(Settings settings) {
        activity.chatSettings = ChatService.getInstance().getChatSettings();
        new StringBuilder("Saved: ").append(activity.chatSettings.toString());
    }
}
