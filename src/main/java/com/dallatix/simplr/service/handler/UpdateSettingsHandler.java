/*
 * Subclass of GetSettingsHandler that changes nothing but the handler name, which it replaces with
 * a final override.
 */
package com.dallatix.simplr.service.handler;

import android.app.Activity;

public abstract class UpdateSettingsHandler extends GetSettingsHandler {
    public UpdateSettingsHandler(Activity activity) {
        super(activity);
    }

    @Override
    public final String getHandlerName() {
        return "UpdateSettingsHandler";
    }
}
