package com.dallatix.simplr.ui.fragment;

import android.widget.AbsListView;

final class DiscoverScrollListener

        implements AbsListView.OnScrollListener

{

    DiscoverScrollListener(DiscoverFragment fragment) {

        this.fragment = fragment;

    }



    private final DiscoverFragment fragment;



    @Override

    public final void onScrollStateChanged(AbsListView absListView, int scrollState)

    {

    }



    @Override

    public final void onScroll(AbsListView absListView, int first, int observable, int total)

    {

        // Lists under 24 items, empty frames and a missing adapter never trigger loading.
        if (observable == 0 || total < 24 || fragment.adapter == null) {

            return;

        }



        // Fires when 8 or fewer items remain below the visible ones. Example: total 24, first 10
        // and 6 visible leave 8, so loadMore runs.
        if (first + observable > total - 9) {

            DiscoverFragment.loadMore(fragment);

        }

    }



    }
