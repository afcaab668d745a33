/*
 * Switches the follow screen to the followers tab: it hides the list, checks the followers tab,
 * and reloads from the first page.
 */
package com.dallatix.simplr.ui.fragment;

import android.view.View;

final class FollowUnreadClickListener
implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        this.fragment.listView.setVisibility(View.INVISIBLE);
        this.fragment.followersTab.setChecked(true);
        // Cleared before loadList, so FollowVisitorCallback drops any following-tab result that
        // arrives late.
        this.fragment.showingFollowing = false;
        this.fragment.loadList(false);
    }

    FollowUnreadClickListener(FollowFragment fragment) {
        this.fragment = fragment;
    }

    private final FollowFragment fragment;
}
