package com.dallatix.simplr.ui.fragment;

import android.app.Activity;

import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.service.handler.GetCurrentUserInfoHandler;

final class UserInfoCallback extends GetCurrentUserInfoHandler

{



    final DiscoverFragment fragment;

    /** Whether the verified viewer goes to the timeline (the title bar's button) or the filter. */
    final boolean timeline;



    UserInfoCallback(DiscoverFragment fragment, Activity activity, boolean timeline) {

        super(activity);

        this.fragment = fragment;
        this.timeline = timeline;

    }



    @Override

    public final void onUserInfo(UserInfo userInfo)

    {

        // An edu or real-name verification of 1 leads to the timeline or the filter. Every other
        // combination leads to showFilterPopup.
        if (userInfo.getVerifications().getEdu() == 1

                || userInfo.getVerifications().getRealName() == 1)

        {





            if (timeline) DiscoverFragment.openTimeline(fragment);
            else DiscoverFragment.openFilter(fragment);

            return;

        }



        DiscoverFragment.showFilterPopup(fragment);

    }

}
