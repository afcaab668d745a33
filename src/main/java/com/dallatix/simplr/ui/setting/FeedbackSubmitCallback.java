/*
 * Response handler for a feedback submission. On success it shows the thanks toast and closes the
 * feedback screen, which it reaches through the submitting listener.
 */
package com.dallatix.simplr.ui.setting;

import android.app.Activity;

import com.dallatix.simplr.service.handler.SendFeedbackHandler;

final class FeedbackSubmitCallback extends SendFeedbackHandler {

    final FeedbackSubmitListener listener;

    FeedbackSubmitCallback(FeedbackSubmitListener listener, Activity activity) {
        super(activity);
        this.listener = listener;
    }

    @Override
    public final void onFeedbackSent() {
        FeedbackActivity.showThanksToast(listener.activity);
        // Finish current activity on success.
        listener.activity.finish();
    }
}
