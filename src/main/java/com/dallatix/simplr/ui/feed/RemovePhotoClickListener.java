/*
 * Removes the chosen photo: the cover shows the upload placeholder again, the submit button is
 * hidden and PostActivity clears the photo state.
 */
package com.dallatix.simplr.ui.feed;

import android.view.View;

import com.dallatix.simplr.R;

final class RemovePhotoClickListener implements View.OnClickListener {

    final PostActivity activity;

    RemovePhotoClickListener(PostActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.coverView.setImageResource(R.drawable.post_img_upload);
        activity.submitButton.setVisibility(View.GONE);
        PostActivity.clearPhoto(activity);
    }
}
