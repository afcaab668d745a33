package com.dallatix.simplr.ui.fragment;

import android.app.Activity;

import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.service.handler.GetCurrentUserInfoHandler;

final class UserInfoCallback extends GetCurrentUserInfoHandler

{



    final DiscoverRefreshClickListener outer;



    UserInfoCallback(DiscoverRefreshClickListener outer, Activity activity) {

        super(activity);

        this.outer = outer;

    }



    @Override

    public final void onUserInfoLoaded(UserInfo userInfo)

    {

        // An edu or real-name verification of 1 leads to access$2100. Every other combination
        // leads to access$2000.
        if (userInfo.getVerifications().getEdu() == 1

                || userInfo.getVerifications().getRealName() == 1)

        {





            DiscoverFragment.access$2100(outer.fragment);

            return;

        }



        DiscoverFragment.access$2000(outer.fragment);

    }

}
