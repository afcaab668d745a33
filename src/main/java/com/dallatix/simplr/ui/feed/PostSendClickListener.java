/*
 * Starts submitting the post by calling PostActivity.post on click.
 */
package com.dallatix.simplr.ui.feed;

import android.view.View;

final class PostSendClickListener implements View.OnClickListener {

    final PostActivity activity;

    PostSendClickListener(PostActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Submission is handled by PostActivity.post.
        activity.post();
    }
}
