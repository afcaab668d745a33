package com.dallatix.simplr.ui.profile;

import android.view.View;

/**
 * Saves the basic info when the view is clicked.
 */
final class BasicInfoClickListener implements View.OnClickListener {
    final BasicInfoActivity activity;

    BasicInfoClickListener(BasicInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BasicInfoActivity.saveBasicInfo(this.activity);
    }
}
