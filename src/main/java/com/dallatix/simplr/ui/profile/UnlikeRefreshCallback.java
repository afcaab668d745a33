package com.dallatix.simplr.ui.profile;

import android.app.Activity;

import com.dallatix.simplr.service.handler.UnlikeUserHandler;

/**
 * After a successful unlike, force-refreshes the person screen, just as a like does.
 */
final class UnlikeRefreshCallback extends UnlikeUserHandler {
	final LikeStatusCallback likeStatusCallback;

	UnlikeRefreshCallback(LikeStatusCallback likeStatus, Activity activity) {
		super(activity);
		this.likeStatusCallback = likeStatus;
	}

	public final void onUnliked() {
		this.likeStatusCallback.likeListener.personActivity.forceRefreshProfile();
	}
}
