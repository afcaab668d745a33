/*
 * Sets a relative "last updated" label on the pull-to-refresh header while the user pulls the
 * Discover grid down from its top. The label comes from the fragment's last refresh time,
 * formatted by PrettyTime.
 */
package com.dallatix.simplr.ui.fragment;

import android.widget.GridView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

import org.ocpsoft.prettytime.PrettyTime;

import java.util.Locale;

final class DiscoverPullListener

        implements PullToRefreshBase.OnPullEventListener<GridView>

{



    DiscoverPullListener(DiscoverFragment fragment) {

        this.fragment = fragment;

    }



    private final DiscoverFragment fragment;



    @Override

    public final void onPullEvent(PullToRefreshBase<GridView> refreshView, PullToRefreshBase.State state,
            PullToRefreshBase.Mode direction)

    {

        // Only a pull from the start in the PULL_TO_REFRESH state changes the label. Other states
        // and pulls from the end leave it as it is.
        if (state == PullToRefreshBase.State.PULL_TO_REFRESH && direction == PullToRefreshBase.Mode.PULL_FROM_START){

            // Before the first refresh the time is null, so the header keeps whatever label it
            // already has.
            if (fragment.lastRefreshed != null){

                PrettyTime prettyTime = new PrettyTime(Locale.CHINA);

                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(prettyTime.format(fragment.lastRefreshed));

            }

        }

    }



    }
