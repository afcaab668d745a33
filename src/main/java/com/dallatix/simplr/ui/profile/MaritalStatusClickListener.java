/*
 * Opens the picker titled 情感状态 with five fixed choices, filling loveText; the 4 passed equals the
 * last index of those choices.
 */
package com.dallatix.simplr.ui.profile;

import android.view.View;

final class MaritalStatusClickListener implements View.OnClickListener {
    final ProfileEditActivity activity;

    MaritalStatusClickListener(
            ProfileEditActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.showPicker("情感状态", 1, "", 4,
                new String[] { "单身", "恋爱", "暧昧中", "不确定", "保密" }, this.activity.loveText);
    }
}
