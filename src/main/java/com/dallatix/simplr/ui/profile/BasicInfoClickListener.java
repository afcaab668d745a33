package com.dallatix.simplr.ui.profile;

import android.view.View;

/**
 * Opens the avatar choice dialog when the avatar is clicked.
 */
final class BasicInfoClickListener implements View.OnClickListener {
    final BasicInfoActivity activity;

    BasicInfoClickListener(BasicInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.showChoiceDialog();
    }
}
