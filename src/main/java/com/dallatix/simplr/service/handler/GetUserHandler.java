/*
 * Delivers a UserInfo through onUser. Error routing, toasts and the activity reference come from
 * BaseServiceHandler.
 */
package com.dallatix.simplr.service.handler;

import android.app.Activity;

import com.dallatix.simplr.entity.UserInfo;

public abstract class GetUserHandler extends BaseServiceHandler {

    @Override
    public final String getHandlerName() {
        return "GetUserHandler";
    }

    public abstract void onUser(UserInfo userinfo);

    public GetUserHandler(Activity activity) {
        super(activity);
    }
}
