/*
 * Loads the next page of the follow list when the user nears its end, checking the adapter of
 * whichever tab the fragment marks as shown.
 */
package com.dallatix.simplr.ui.fragment;

import android.widget.AbsListView;

final class FollowScrollListener
implements AbsListView.OnScrollListener {
    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    FollowScrollListener(FollowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScroll(AbsListView absListView, int first, int observable, int total) {
        // Nothing loads while no rows are visible or while fewer than 15 rows exist, so short
        // lists never page.
        if (observable == 0 || total < 15) {
            return;
        }
        // The shown tab's adapter must exist, because a null adapter marks a first page that has
        // not loaded yet.
        if (this.fragment.showingFollowing) {
            if (this.fragment.followingAdapter == null) {
                return;
            }
        } else if (this.fragment.followersAdapter == null) {
            return;
        }
        // Loads once three or fewer rows remain below the view. With 20 rows, a first row of 12
        // and 5 visible rows give 17, which is not below 17, so the next page loads.
        if (first + observable < total - 3) {
            return;
        }
        this.fragment.loadList(true);
    }

    private final FollowFragment fragment;
}
