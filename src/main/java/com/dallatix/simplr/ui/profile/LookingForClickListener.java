/*
 * Opens the picker titled Looking for with seven fixed choices, filling lookingForText; the 6
 * passed equals the last index of that array.
 */
package com.dallatix.simplr.ui.profile;

import android.view.View;

final class LookingForClickListener implements View.OnClickListener {
    final ProfileEditActivity activity;

    LookingForClickListener(
            ProfileEditActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.showPicker("Looking for", 1, "", 6,
                new String[] { "朋友", "对象", "帮助", "工作/实习", "聚餐", "旅行", "其他" },
                this.activity.lookingForText);
    }
}
