/*
 * Subclass of UpdateAreasHandler that reuses its onAreasUpdated callback for lists of areas and
 * only substitutes a final handler name.
 */
package com.dallatix.simplr.service.handler;

import android.app.Activity;

public abstract class GetAreasHandler extends UpdateAreasHandler {
    public GetAreasHandler(Activity activity) {
        super(activity);
    }

    @Override
    public final String getHandlerName() {
        return "GetAreasHandler";
    }
}
