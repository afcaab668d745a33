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

    public final void onUserInfo(UserInfo userInfo)

    {

        // An edu or real-name verification of 1 leads to openFilter. Every other combination
        // leads to showFilterPopup.
        if (userInfo.getVerifications().getEdu() == 1

                || userInfo.getVerifications().getRealName() == 1)

        {





            DiscoverFragment.openFilter(outer.fragment);

            return;

        }



        DiscoverFragment.showFilterPopup(outer.fragment);

    }

}
