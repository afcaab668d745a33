/*
 * Forwards each click on its view to chooseFromGallery on the post activity it was built with.
 */
package com.dallatix.simplr.ui.feed;

import android.view.View;

final class ChooseGalleryClickListener implements View.OnClickListener {

    final PostActivity activity;

    ChooseGalleryClickListener(PostActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.chooseFromGallery();
    }
}
