/*
 * Handles a completed pull on the follow list by turning on the fragment's force-refresh and then
 * reloading.
 */
package com.dallatix.simplr.ui.fragment;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class FollowPullRefreshListener
implements PullToRefreshBase.OnRefreshListener<ListView> {
    @Override
    public final void onRefresh(PullToRefreshBase<ListView> refreshView) {
        // enableForceRefresh runs before the first-page reload, so its effect comes before
        // loadList(false).
        FollowFragment.enableForceRefresh(this.fragment);
        // false asks loadList for a fresh first page. FollowScrollListener passes true when it
        // wants the next page.
        this.fragment.loadList(false);
    }

    FollowPullRefreshListener(FollowFragment fragment) {
        this.fragment = fragment;
    }

    private final FollowFragment fragment;
}
