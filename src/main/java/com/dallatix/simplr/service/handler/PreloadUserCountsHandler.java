/*
 * Receives a list of UserCount through onCounts. Errors are handled by the inherited dispatch and
 * logged under PreloadUserCountsHandler.
 */
package com.dallatix.simplr.service.handler;

import android.app.Activity;

import com.dallatix.simplr.entity.UserCount;

import java.util.List;

public abstract class PreloadUserCountsHandler extends BaseServiceHandler {

    @Override
    public final String getHandlerName() {
        return "PreloadUserCountsHandler";
    }

    public abstract void onCounts(List<UserCount> userCountArr);

    public PreloadUserCountsHandler(Activity activity) {
        super(activity);
    }
}
