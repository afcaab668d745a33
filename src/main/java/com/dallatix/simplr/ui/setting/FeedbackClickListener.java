/*
 * Click handler that opens the feedback screen from the held settings screen through
 * FeedbackActivity.start.
 */
package com.dallatix.simplr.ui.setting;

import android.view.View;

final class FeedbackClickListener implements View.OnClickListener {

    final SettingActivity activity;

    FeedbackClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        FeedbackActivity.start(activity);
    }
}
