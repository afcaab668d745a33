/*
 * Abstract service handler with one completion callback, onAnswerUpdated, which carries no result
 * data; its handler name is fixed and final.
 */
package com.dallatix.simplr.service.handler;

import android.app.Activity;

public abstract class UpdateAnswerHandler extends BaseServiceHandler {
    public UpdateAnswerHandler(Activity activity) {
        super(activity);
    }

    @Override
    public final String getHandlerName() {
        return "UpdateAnswerHandler";
    }

    public abstract void onAnswerUpdated();
}
