/*
 * Click handler that opens the reminder settings screen, RemindActivity, from the held settings
 * screen using an explicit intent with no extras.
 */
package com.dallatix.simplr.ui.setting;

import android.content.Intent;
import android.view.View;

final class OpenRemindClickListener implements View.OnClickListener {

    final SettingActivity activity;

    OpenRemindClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, RemindActivity.class);
        activity.startActivity(intent);
    }
}
