package com.dallatix.simplr.ui.fragment;

import android.app.Activity;

import com.dallatix.simplr.adapter.UserInfoAdapter;
import com.dallatix.simplr.entity.ListCursor;
import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.service.ErrorResponse;
import com.dallatix.simplr.service.handler.GetTopUsersHandler;

import java.util.Date;

/**
 * Receives one page of discover users. A fresh load puts a new adapter on the grid; a load-more
 * page is appended to the current one.
 */
final class UserListLoadCallback extends GetTopUsersHandler {

    final DiscoverFragment fragment;

    final boolean loadMore;

    UserListLoadCallback(DiscoverFragment fragment, Activity activity, boolean loadMore) {
        super(activity);
        this.fragment = fragment;
        this.loadMore = loadMore;
    }

    @Override
    public final void onTopSchoolsLoaded(ListCursor<UserInfo> cursor) {
        // The page's online statuses are fetched first, so the rows bound below wait for them.
        DiscoverFragment.requestUsers(this.fragment, cursor.getEntities());
        if (!this.loadMore || this.fragment.adapter == null) {
            this.fragment.adapter = new UserInfoAdapter(this.activity, cursor.getEntities());
            this.fragment.gridView.setAdapter(this.fragment.adapter);
            this.fragment.lastRefreshed = new Date();
            DiscoverFragment.resetNoMoreData(this.fragment);
        } else {
            this.fragment.adapter.users.addAll(cursor.getEntities());
            this.fragment.adapter.notifyDataSetChanged();
        }
        this.fragment.userCursor = cursor;
        this.fragment.scheduleRefresh();
        DiscoverFragment.resetLoading(this.fragment);
    }

    @Override
    public final void dispatchError(ErrorResponse errorResponse) {
        super.dispatchError(errorResponse);
        this.fragment.scheduleRefresh();
        DiscoverFragment.resetLoading(this.fragment);
    }
}
