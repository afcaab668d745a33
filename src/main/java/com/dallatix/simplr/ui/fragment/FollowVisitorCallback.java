package com.dallatix.simplr.ui.fragment;

import android.app.Activity;

import com.dallatix.simplr.adapter.FollowAdapter;
import com.dallatix.simplr.entity.ListCursor;
import com.dallatix.simplr.entity.UserFriend;
import com.dallatix.simplr.entity.Visitor;
import com.dallatix.simplr.service.ErrorResponse;
import com.dallatix.simplr.service.handler.GetFollowingListHandler;

import java.util.Date;
import java.util.List;

final class FollowVisitorCallback extends GetFollowingListHandler {
    final FollowFragment fragment;

    FollowVisitorCallback(FollowFragment fragment2, Activity activity) {
        super(activity);
        this.fragment = fragment2;
    }

    @Override
    public final void onFollowingListLoaded(ListCursor<Visitor> followerCursor, List<UserFriend> friendLinks) {
        // A result that arrives after a switch to the followers tab is dropped; only resetLoading
        // runs.
        if (!this.fragment.showingFollowing) {
            FollowFragment.resetLoading(this.fragment);
            return;
        }
        // A null adapter marks the first page. It creates the adapter, calls resetNoMoreFollowing
        // and stamps lastRefresh. Later pages are appended to the existing adapter.
        if (this.fragment.followingAdapter == null) {
            this.fragment.followingAdapter = new FollowAdapter(this.activity, followerCursor.getEntities(), friendLinks);
            FollowFragment.resetNoMoreFollowing(this.fragment);
            this.fragment.lastRefresh = new Date();
        } else {
            this.fragment.followingAdapter.addVisitorsAndFriends(followerCursor.getEntities(), friendLinks);
        }
        this.fragment.followingCursor = followerCursor;
        this.fragment.showList(false);
        FollowFragment.resetLoading(this.fragment);
    }

    @Override
    public final void dispatchError(ErrorResponse errorResponse) {
        // resetLoading runs on every exit, whether the load succeeds, is dropped or fails.
        super.dispatchError(errorResponse);
        FollowFragment.resetLoading(this.fragment);
    }
}
