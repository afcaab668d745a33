package com.dallatix.simplr.service.handler;

import android.app.Activity;

import com.dallatix.simplr.entity.ListCursor;
import com.dallatix.simplr.entity.UserInfo;

public abstract class GetTopUsersHandler extends BaseServiceHandler {
    public GetTopUsersHandler(Activity activity) {
        super(activity);
    }

    @Override
    public final String getHandlerName() {
        // Reports the top schools handler's name; code keyed on names sees this string.
        return "GetTopSchoolsHandler";
    }

    public abstract void onTopSchoolsLoaded(ListCursor<UserInfo> top);
}
