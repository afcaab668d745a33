/*
 * Opens the profile screen for the user id held in the clicked view's FollowTag.
 */
package com.dallatix.simplr.ui.view;

import android.view.View;

import com.dallatix.simplr.ui.profile.PersonActivity;

public final class PersonClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        FollowTag tag = (FollowTag) v.getTag();
        PersonActivity.start(v.getContext(), tag.userId);
    }
}
