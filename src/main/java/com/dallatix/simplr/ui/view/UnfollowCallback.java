/*
 * Completes an unfollow started from a follow button: on success it clears the tag's following
 * flag, restores the follow icon and restarts the main screen with a refresh.
 */
package com.dallatix.simplr.ui.view;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.dallatix.simplr.R;
import com.dallatix.simplr.service.handler.UnfollowUserHandler;
import com.dallatix.simplr.ui.main.MainActivity;

final class UnfollowCallback extends UnfollowUserHandler {
    final FollowClickListener outer;
    final FollowTag tag;
    final View view;
    UnfollowCallback(FollowClickListener outer, Activity activity, FollowTag tag, View view) {
        super(activity);
        this.outer = outer;
        this.tag = tag;
        this.view = view;
    }

    @Override
    public void onUnfollowed() {
        // Clearing the flag sends the next click on this button down the follow path.
        tag.following = false;
        ((ImageView) view).setImageResource(R.drawable.ic_follow);
        MainActivity.startWithRefresh(view.getContext());
    }
}
