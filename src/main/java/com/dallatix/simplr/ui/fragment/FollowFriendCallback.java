package com.dallatix.simplr.ui.fragment;

import android.app.Activity;

import com.dallatix.simplr.adapter.FollowAdapter;
import com.dallatix.simplr.entity.ListCursor;
import com.dallatix.simplr.entity.UserFriend;
import com.dallatix.simplr.entity.Visitor;
import com.dallatix.simplr.service.ErrorResponse;
import com.dallatix.simplr.service.handler.GetFollowedListHandler;

import java.util.Date;
import java.util.List;

final class FollowFriendCallback extends GetFollowedListHandler {
    final FollowFragment fragment;

    FollowFriendCallback(FollowFragment fragment2, Activity activity) {
        super(activity);
        this.fragment = fragment2;
    }

    @Override
    public final void onFollowedListLoaded(ListCursor<Visitor> followedCursor, List<UserFriend> friendLinks) {
        // The first page creates the adapter, calls resetNoMoreFollowers and stamps lastRefresh.
        // Later pages are appended, and lastRefresh stays unchanged.
        if (this.fragment.followersAdapter == null) {
            this.fragment.followersAdapter = new FollowAdapter(this.activity, followedCursor.getEntities(), friendLinks);
            FollowFragment.resetNoMoreFollowers(this.fragment);
            this.fragment.lastRefresh = new Date();
        } else {
            this.fragment.followersAdapter.addVisitorsAndFriends(followedCursor.getEntities(), friendLinks);
        }
        this.fragment.followersCursor = followedCursor;
        this.fragment.showList(true);
        FollowFragment.resetLoading(this.fragment);
    }

    @Override
    public final void dispatchError(ErrorResponse errorResponse) {
        // As on success, resetLoading runs after an error, so both paths end the same way.
        super.dispatchError(errorResponse);
        FollowFragment.resetLoading(this.fragment);
    }
}
