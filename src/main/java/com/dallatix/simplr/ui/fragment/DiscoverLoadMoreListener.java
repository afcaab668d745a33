package com.dallatix.simplr.ui.fragment;

import android.widget.GridView;

final class DiscoverLoadMoreListener

        implements com.handmark.pulltorefresh.library.l<GridView>

{

    DiscoverLoadMoreListener(DiscoverFragment fragment) {

        this.fragment = fragment;

    }



    final DiscoverFragment fragment;



    /**
     * Forwards the library callback to access$1900 on the fragment, with no checks of its own.
     */
    @Override

    public final void a()

    {



        DiscoverFragment.access$1900(fragment);

    }



    }
