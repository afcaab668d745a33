/*
 * Opens the height picker through showPicker with no options list, the unit 厘米 and heightText as
 * the view that shows the result.
 */
package com.dallatix.simplr.ui.profile;

import android.view.View;

final class HeightPickClickListener implements View.OnClickListener {
    final ProfileEditActivity activity;

    HeightPickClickListener(
            ProfileEditActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.showPicker("身高", 3, "厘米", 2,
                null, this.activity.heightText);
    }
}
