/*
 * On click, fetches the current user's info, and UserInfoCallback routes the viewer by their
 * verification.
 */
package com.dallatix.simplr.ui.fragment;

import android.view.View;

import com.dallatix.simplr.service.UserService;

final class DiscoverRefreshClickListener

        implements View.OnClickListener

{



    DiscoverRefreshClickListener(DiscoverFragment fragment) {

        this.fragment = fragment;

    }



    final DiscoverFragment fragment;



    @Override

    public final void onClick(View view)

    {



        // The false flag given to UserInfoCallback sends a verified viewer to the filter rather
        // than to the timeline.
        UserService.getInstance().getUserInfo(null, new UserInfoCallback(fragment, fragment.getActivity(), false), false);

    }





}
