/*
 * Also opens PostActivity's chooser dialog, attached to the location control.
 */
package com.dallatix.simplr.ui.feed;

import android.view.View;

final class PostLocationClickListener implements View.OnClickListener {

    final PostActivity activity;

    PostLocationClickListener(PostActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Delegates to PostActivity.showChooserDialog.
        activity.showChooserDialog();
    }
}
