/*
 * Delivers a UserInfo through onUserInfo. Subclasses may override the tag that errors are logged
 * under.
 */
package com.dallatix.simplr.service.handler;

import android.app.Activity;

import com.dallatix.simplr.entity.UserInfo;

public abstract class GetUserInfoHandler extends BaseServiceHandler {

    @Override
    public String getHandlerName() {
        return "GetUserInfoHandler";
    }

    public abstract void onUserInfo(UserInfo userinfo);

    public GetUserInfoHandler(Activity activity) {
        super(activity);
    }
}
