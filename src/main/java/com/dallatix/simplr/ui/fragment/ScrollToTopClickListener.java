/*
 * On click, jumps the Discover grid back to its first item through the inner GridView of the
 * pull-to-refresh wrapper.
 */
package com.dallatix.simplr.ui.fragment;

import android.view.View;
import android.widget.GridView;

final class ScrollToTopClickListener

        implements View.OnClickListener

{

    ScrollToTopClickListener(DiscoverFragment fragment) {

        this.fragment = fragment;

    }



    private final DiscoverFragment fragment;



    @Override

    public final void onClick(View view)

    {

        ((GridView) fragment.gridView.getRefreshableView()).setSelection(0);

    }





    }
