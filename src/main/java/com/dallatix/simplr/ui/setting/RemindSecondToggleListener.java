/*
 * Checked-change handler that saves the held reminder screen's timeline settings each time its
 * toggle flips; the new checked state is not passed on.
 */
package com.dallatix.simplr.ui.setting;

import android.widget.CompoundButton;

final class RemindSecondToggleListener implements CompoundButton.OnCheckedChangeListener {

    final RemindActivity activity;

    RemindSecondToggleListener(RemindActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        RemindActivity.saveTimelineSettings(activity);
    }
}
