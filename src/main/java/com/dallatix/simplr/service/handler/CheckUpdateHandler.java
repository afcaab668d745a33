/*
 * Abstract service handler tied to an activity that hands an UpdateInfo object to onUpdateChecked;
 * the name string is final, so subclasses supply only the callback.
 */
package com.dallatix.simplr.service.handler;

import android.app.Activity;

import com.dallatix.simplr.entity.UpdateInfo;

public abstract class CheckUpdateHandler extends BaseServiceHandler {
    public CheckUpdateHandler(Activity activity) {
        super(activity);
    }

    @Override
    public final String getHandlerName() {
        return "CheckUpdateHandler";
    }

    public abstract void onUpdateChecked(UpdateInfo version);
}
