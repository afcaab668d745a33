/*
 * Abstract service handler whose subclasses receive a single boolean result through
 * onAskedChecked, while the handler name is fixed by a final override.
 */
package com.dallatix.simplr.service.handler;

import android.app.Activity;

public abstract class CheckIfAskedHandler extends BaseServiceHandler {
    public CheckIfAskedHandler(Activity activity) {
        super(activity);
    }

    @Override
    public final String getHandlerName() {
        return "CheckIfAskedHandler";
    }

    public abstract void onAskedChecked(boolean asked);
}
