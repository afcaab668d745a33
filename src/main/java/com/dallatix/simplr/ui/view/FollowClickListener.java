/*
 * Toggles following for the user whose FollowTag hangs on the clicked view. A tag marked following
 * sends an unfollow post; otherwise the service's followUser is called. In both cases a callback
 * later flips the tag and the button image.
 */
package com.dallatix.simplr.ui.view;

import android.view.View;

import com.dallatix.simplr.client.UserClient;
import com.dallatix.simplr.client.UserFriendCallback;
import com.dallatix.simplr.service.FriendshipAndInfoRefreshCallback;
import com.dallatix.simplr.service.UserService;
import com.loopj.android.http.RequestParams;

public final class FollowClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        final FollowTag tag = (FollowTag) v.getTag();
        if (tag.following) {
            UserService service = UserService.getInstance();
            String userId = tag.userId;
            // The response is handed to UserFriendCallback, which wraps the refresh callback,
            // which in turn wraps this UnfollowCallback.
            UnfollowCallback callback = new UnfollowCallback(this, FollowActivityHolder.currentActivity, tag, v);
            UserClient client = service.userClient;
            FriendshipAndInfoRefreshCallback refreshCallback = new FriendshipAndInfoRefreshCallback(service, callback);
            RequestParams params = new RequestParams();
            params.put("uid", userId);
            client.client.post("/friendship/unfollow.json", params, new UserFriendCallback(client, refreshCallback));
        } else {
            UserService.getInstance().followUser(tag.userId, new FollowCallback(this, FollowActivityHolder.currentActivity, tag, v));
        }
    }
}
