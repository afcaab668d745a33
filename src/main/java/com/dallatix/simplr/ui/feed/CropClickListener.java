/*
 * Click handler that tells the owning CropActivity to save its images and then to finish with
 * them, in that order.
 */
package com.dallatix.simplr.ui.feed;

import android.view.View;

final class CropClickListener implements View.OnClickListener {
    final CropActivity activity;

    CropClickListener(CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.saveImages();
        activity.finishWithImages();
    }
}
