/*
 * Turns a tap on a Discover grid cell into a user-info request for the item at that position,
 * using the fragment's static requestUserInfo.
 */
package com.dallatix.simplr.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.dallatix.simplr.entity.UserInfo;

final class DiscoverItemClickListener

        implements AdapterView.OnItemClickListener

{

    DiscoverItemClickListener(DiscoverFragment fragment) {

        this.fragment = fragment;

    }



    private final DiscoverFragment fragment;



    @Override

    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id)

    {

        // A tap before the fragment has an adapter is ignored, because the item lookup below reads
        // from that adapter.
        if (fragment.adapter == null) {

            return;

        }

        DiscoverFragment.requestUserInfo(

                fragment, (UserInfo) fragment . adapter . getItem(position));

    }



    }
