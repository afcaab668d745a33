/*
 * A callback with no payload: onReported signals success, and errors use the inherited dispatch.
 */
package com.dallatix.simplr.service.handler;

import android.app.Activity;

public abstract class ReportUserHandler extends BaseServiceHandler {

    @Override
    public final String getHandlerName() {
        return "ReportUserHandler";
    }

    public abstract void onReported();

    public ReportUserHandler(Activity activity) {
        super(activity);
    }

}
