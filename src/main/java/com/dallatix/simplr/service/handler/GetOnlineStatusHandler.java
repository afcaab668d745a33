/*
 * Abstract service handler that hands one UserStatus value to onOnlineStatusLoaded; the handler
 * name is final, so subclasses supply only the callback.
 */
package com.dallatix.simplr.service.handler;

import android.app.Activity;

import com.dallatix.simplr.entity.UserStatus;

public abstract class GetOnlineStatusHandler extends BaseServiceHandler {
    public GetOnlineStatusHandler(Activity activity) {
        super(activity);
    }

    @Override
    public final String getHandlerName() {
        return "GetOnlineStatusHandler";
    }

    public abstract void onOnlineStatusLoaded(UserStatus presence);
}
