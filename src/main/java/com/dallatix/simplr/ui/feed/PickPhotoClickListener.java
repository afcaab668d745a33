/*
 * Opens PostActivity's chooser dialog when the photo button is clicked.
 */
package com.dallatix.simplr.ui.feed;

import android.view.View;

final class PickPhotoClickListener implements View.OnClickListener {

    final PostActivity activity;

    PickPhotoClickListener(PostActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The photo selection flow is in PostActivity.showChooserDialog.
        activity.showChooserDialog();
    }
}
