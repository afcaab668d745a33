/*
 * Switches the follow screen to the following tab: it checks that tab, marks it as shown, and
 * reloads from the first page.
 */
package com.dallatix.simplr.ui.fragment;

import android.view.View;

final class FollowTabClickListener
implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        this.fragment.followingTab.setChecked(true);
        // Set before loadList so that FollowVisitorCallback sees the following tab as shown and
        // keeps its result.
        this.fragment.showingFollowing = true;
        this.fragment.loadList(false);
    }

    FollowTabClickListener(FollowFragment fragment) {
        this.fragment = fragment;
    }

    private final FollowFragment fragment;
}
