package com.dallatix.simplr.ui.profile;

import android.app.Activity;

import com.dallatix.simplr.service.handler.LikeUserHandler;

/**
 * After a successful like, force-refreshes the person screen, just as an unlike does.
 */
final class LikeRefreshCallback extends LikeUserHandler {
	final LikeStatusCallback likeStatusCallback;

	LikeRefreshCallback(LikeStatusCallback likeStatus,
			Activity activity) {
		super(activity);
		this.likeStatusCallback = likeStatus;
	}

	public final void onLiked() {
		this.likeStatusCallback.likeListener.personActivity.forceRefreshProfile();
	}
}
