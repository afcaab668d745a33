/*
 * Click handler that asks SettingActivity to show its logout confirmation dialog instead of
 * logging out directly.
 */
package com.dallatix.simplr.ui.setting;

import android.view.View;

final class LogoutClickListener implements View.OnClickListener {

    final SettingActivity activity;

    LogoutClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SettingActivity.showLogoutDialog(activity);
    }
}
