/*
 * Opens the profile of a status's author when the avatar is tapped, except when the author is the
 * signed-in user.
 */
package com.dallatix.simplr.ui.view;

import android.view.View;

import com.dallatix.simplr.entity.timeline.TLStatus;
import com.dallatix.simplr.service.UserService;
import com.dallatix.simplr.ui.profile.PersonActivity;

final class AuthorClickListener implements View.OnClickListener {
    final TLStatus status;

    AuthorClickListener(TLStatus status) {
        this.status = status;
    }

    @Override
    public final void onClick(View view1) {
        // getUserId() must be non-null, because equals is called on it; the user's own avatar does
        // nothing.
        if (!status.getUserId().equals(UserService.getInstance().getCurrentUserId())) {
            PersonActivity.start(view1.getContext(), status.getUserId());
        }
    }
}
