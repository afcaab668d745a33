package com.dallatix.simplr.service.handler;

import android.app.Activity;

import com.dallatix.simplr.entity.ListCursor;
import com.dallatix.simplr.entity.UserInfo;

public abstract class GetTopSchoolsHandler2 extends BaseServiceHandler {
    public GetTopSchoolsHandler2(Activity activity) {
        super(activity);
    }

    @Override
    public final String getHandlerName() {
        // Reports the name without the 2 suffix; code keyed on names sees this string.
        return "GetTopSchoolsHandler";
    }

    public abstract void onTopSchoolsLoaded(ListCursor<UserInfo> top);
}
