/*
 * Asks the user service to follow the person whose id came in the person screen's launch intent.
 * FollowSuccessCallback gets both this listener and the activity for the reply.
 */
package com.dallatix.simplr.ui.profile;

import android.view.View;

import com.dallatix.simplr.service.UserService;

final class FollowClickListener implements View.OnClickListener {
    final PersonActivity activity;

    FollowClickListener(PersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        UserService.getInstance().followUser(this.activity.getIntent().getStringExtra(PersonActivity.EXTRA_PERSON_ID), new FollowSuccessCallback(this, this.activity));
    }
}
