/*
 * Opens the commenter's profile when a comment avatar is tapped, except when the commenter is the
 * signed-in user.
 */
package com.dallatix.simplr.ui.view;

import android.view.View;

import com.dallatix.simplr.entity.timeline.TLComment;
import com.dallatix.simplr.service.UserService;
import com.dallatix.simplr.ui.profile.PersonActivity;

final class CommentClickListener implements View.OnClickListener {
    final TLComment comment;

    CommentClickListener(TLComment comment) {
        this.comment = comment;
    }

    @Override
    public final void onClick(View view1) {
        // getUserId() must be non-null, because equals is called on it; tapping your own comment
        // avatar does nothing.
        if (!comment.getUserId().equals(UserService.getInstance().getCurrentUserId())) {
            PersonActivity.start(view1.getContext(), comment.getUserId());
        }
    }
}
