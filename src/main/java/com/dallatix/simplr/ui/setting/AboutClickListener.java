/*
 * Click handler that opens the About screen from the settings screen it holds, through
 * AboutActivity.start.
 */
package com.dallatix.simplr.ui.setting;

import android.view.View;

final class AboutClickListener implements View.OnClickListener {

    final SettingActivity activity;

    AboutClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        AboutActivity.start(activity);
    }
}
