/*
 * View click listener that dismisses the PostActivity's chooser dialog.
 */
package com.dallatix.simplr.ui.feed;

import android.view.View;

final class DismissPostDialogClickListener implements View.OnClickListener {

    final PostActivity activity;

    DismissPostDialogClickListener(PostActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.chooserDialog.dismiss();
    }
}
