/*
 * Sends the comment on click through StatusActivity.sendComment.
 */
package com.dallatix.simplr.ui.feed;

import android.view.View;

final class ShowCommentInputClickListener implements View.OnClickListener {

    final StatusActivity activity;

    ShowCommentInputClickListener(StatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        StatusActivity.sendComment(activity);
    }
}
