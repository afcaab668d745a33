/*
 * A callback with no payload: onFeedbackSent signals success, and failures take the inherited
 * error dispatch.
 */
package com.dallatix.simplr.service.handler;

import android.app.Activity;

public abstract class SendFeedbackHandler extends BaseServiceHandler {

    @Override
    public final String getHandlerName() {
        return "SendFeedbackHandler";
    }

    public abstract void onFeedbackSent();

    public SendFeedbackHandler(Activity activity) {
        super(activity);
    }

}
