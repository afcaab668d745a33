package com.dallatix.simplr.ui.profile;

import android.view.View;

/**
 * Hands the activity and the clicked view to PersonActivity.showActionMenu.
 */
final class ActionMenuClickListener implements View.OnClickListener {
    final PersonActivity activity;

    ActionMenuClickListener(PersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        PersonActivity.showActionMenu(this.activity, v);
    }
}
