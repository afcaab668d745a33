package com.dallatix.simplr.ui.profile;

import android.view.View;

/**
 * Opens the person screen's more menu, anchored on the clicked view.
 */
final class ActionMenuClickListener implements View.OnClickListener {
    final PersonActivity activity;

    ActionMenuClickListener(PersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.showMoreMenu(v);
    }
}
