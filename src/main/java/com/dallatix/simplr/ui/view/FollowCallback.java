/*
 * Completes a follow started from a follow button: on success it marks the row's tag as following,
 * swaps in the followed icon and restarts the main screen with a refresh.
 */
package com.dallatix.simplr.ui.view;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.dallatix.simplr.R;
import com.dallatix.simplr.service.handler.FollowUserHandler;
import com.dallatix.simplr.ui.main.MainActivity;

final class FollowCallback extends FollowUserHandler {
    final FollowClickListener outer;
    final FollowTag tag;
    final View view;
    FollowCallback(FollowClickListener outer, Activity activity, FollowTag tag, View view) {
        super(activity);
        this.outer = outer;
        this.tag = tag;
        this.view = view;
    }

    @Override
    public void onUserFollowed() {
        // Updating the shared tag sends the next click on this button down the unfollow path.
        tag.following = true;
        ((ImageView) view).setImageResource(R.drawable.ic_fav);
        MainActivity.startWithRefresh(view.getContext());
    }
}
