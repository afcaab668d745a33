/*
 * Receives Settings through onSettings. getHandlerName is not final, so a subclass may change the
 * tag that errors are logged under.
 */
package com.dallatix.simplr.service.handler;

import android.app.Activity;

import com.dallatix.simplr.entity.Settings;

public abstract class GetSettingsHandler extends BaseServiceHandler {

    @Override
    public String getHandlerName() {
        return "GetSettingsHandler";
    }

    public abstract void onSettings(Settings settings);

    public GetSettingsHandler(Activity activity) {
        super(activity);
    }
}
