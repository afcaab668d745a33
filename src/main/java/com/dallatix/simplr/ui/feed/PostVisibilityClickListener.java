/*
 * Switches the post's visibility on click through PostActivity.toggleVisibility.
 */
package com.dallatix.simplr.ui.feed;

import android.view.View;

final class PostVisibilityClickListener implements View.OnClickListener {

    final PostActivity activity;

    PostVisibilityClickListener(PostActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PostActivity.toggleVisibility(activity);
    }
}
