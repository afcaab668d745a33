package com.dallatix.simplr.ui.fragment;

import android.widget.GridView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class DiscoverLoadMoreListener

        implements PullToRefreshBase.OnRefreshListener<GridView>

{

    DiscoverLoadMoreListener(DiscoverFragment fragment) {

        this.fragment = fragment;

    }



    final DiscoverFragment fragment;



    /**
     * Forwards the library callback to reload on the fragment, with no checks of its own.
     */
    @Override

    public final void onRefresh(PullToRefreshBase<GridView> refreshView)

    {



        DiscoverFragment.reload(fragment);

    }



    }
