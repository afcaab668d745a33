package com.dallatix.simplr.ui.profile;

import android.app.Activity;

import com.dallatix.simplr.client.UserLikeCallback;
import com.dallatix.simplr.client.UserClient;
import com.dallatix.simplr.entity.UserLike;
import com.dallatix.simplr.service.LikeUserCallback;
import com.dallatix.simplr.service.UnlikeUserCallback;
import com.dallatix.simplr.service.UserService;
import com.dallatix.simplr.service.handler.GetLikeHandler;
import com.loopj.android.http.RequestParams;

/**
 * Toggles the like from the state the server just returned, not from local UI state. Liked leads
 * to an unlike post and unliked to a like post. Both send the person id as "uid", and both end in
 * a forced refresh of the person screen.
 */
final class LikeStatusCallback extends GetLikeHandler {
	final LikeClickListener likeListener;

	LikeStatusCallback(LikeClickListener listener, Activity activity) {
		super(activity);
		this.likeListener = listener;
	}

	public final void onLikeLoaded(UserLike like) {
		if (like.isLike()) {
			UserService userService = UserService.getInstance();
			String personId = likeListener.personActivity.getIntent()
					.getStringExtra(PersonActivity.EXTRA_PERSON_ID);
			UnlikeRefreshCallback refreshCallback = new UnlikeRefreshCallback(this,
					likeListener.personActivity);
			UserClient client = userService.userClient;
			UnlikeUserCallback unlikeCallback = new UnlikeUserCallback(userService, refreshCallback);
			RequestParams params = new RequestParams();
			params.put("uid", personId);
			client.client.postAuthenticated("/like/unlike_user.json", params,
					new UserLikeCallback(client, unlikeCallback));
		} else {
			UserService userService = UserService.getInstance();
			String personId = likeListener.personActivity.getIntent()
					.getStringExtra(PersonActivity.EXTRA_PERSON_ID);
			LikeRefreshCallback refreshCallback = new LikeRefreshCallback(this,
					likeListener.personActivity);
			UserClient client = userService.userClient;
			LikeUserCallback likeCallback = new LikeUserCallback(userService, refreshCallback);
			RequestParams params = new RequestParams();
			params.put("uid", personId);
			client.client.postAuthenticated("/like/like_user.json", params,
					new UserLikeCallback(client, likeCallback));
		}
	}
}
