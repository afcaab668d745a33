/*
 * Opens the weight picker through showPicker with no options list, the unit 公斤 and weightText as
 * the view that shows the result.
 */
package com.dallatix.simplr.ui.profile;

import android.view.View;

final class WeightPickClickListener implements View.OnClickListener {
    final ProfileEditActivity activity;

    WeightPickClickListener(
            ProfileEditActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.showPicker("体重", 3, "公斤", 3,
                null, this.activity.weightText);
    }
}
