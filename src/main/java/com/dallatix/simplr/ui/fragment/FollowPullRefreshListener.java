package com.dallatix.simplr.ui.fragment;

import android.widget.ListView;

final class FollowPullRefreshListener
implements com.handmark.pulltorefresh.library.l<ListView> {
    @Override
    public final void a() {
        // access$1500 runs before the first-page reload, so its effect comes before
        // loadList(false).
        FollowFragment.access$1500(this.fragment);
        this.fragment.loadList(false);
    }

    FollowPullRefreshListener(FollowFragment fragment) {
        this.fragment = fragment;
    }

    private final FollowFragment fragment;
}
