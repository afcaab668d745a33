package com.dallatix.simplr.ui.fragment;

import android.app.Activity;

import com.dallatix.simplr.adapter.VisitorAdapter2;
import com.dallatix.simplr.entity.ListCursor;
import com.dallatix.simplr.entity.UserFriend;
import com.dallatix.simplr.entity.Visitor;
import com.dallatix.simplr.service.ErrorResponse;
import com.dallatix.simplr.service.handler.GetFollowerListHandler;

import java.util.Date;
import java.util.List;

final class FollowVisitorCallback extends GetFollowerListHandler {
    final FollowFragment fragment;

    FollowVisitorCallback(FollowFragment fragment2, Activity activity) {
        super(activity);
        this.fragment = fragment2;
    }

    @Override
    public final void onFollowerListLoaded(ListCursor<Visitor> followerCursor, List<UserFriend> friendLinks) {
        // A result that arrives after a switch to the following tab is dropped; only access$2900
        // runs.
        if (this.fragment.showingFollowing) {
            FollowFragment.access$2900(this.fragment);
            return;
        }
        // A null adapter marks the first page. It creates the adapter, calls access$3000 and
        // stamps lastRefresh. Later pages are appended to the existing adapter.
        if (this.fragment.followersAdapter == null) {
            this.fragment.followersAdapter = new VisitorAdapter2(this.activity, followerCursor.getEntities(), friendLinks);
            FollowFragment.access$3000(this.fragment);
            this.fragment.lastRefresh = new Date();
        } else {
            this.fragment.followersAdapter.addVisitorsAndFriends(followerCursor.getEntities(), friendLinks);
        }
        this.fragment.followersCursor = followerCursor;
        this.fragment.showList(false);
        FollowFragment.access$2900(this.fragment);
    }

    @Override
    public final void dispatchError(ErrorResponse errorResponse) {
        // access$2900 runs on every exit, whether the load succeeds, is dropped or fails.
        super.dispatchError(errorResponse);
        FollowFragment.access$2900(this.fragment);
    }
}
