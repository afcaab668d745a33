/*
 * Handler for posting a timeline status from the question screen; it holds the activity, but
 * onStatus does nothing, so a posted status causes no further change on screen.
 */
package com.dallatix.simplr.ui.profile;

import android.app.Activity;

import com.dallatix.simplr.entity.timeline.TLStatus;
import com.dallatix.simplr.service.handler2.PostTLStatusHandler;

final class QuestionFillStatusCallback extends PostTLStatusHandler {
    final QuestionFillActivity activity;

    QuestionFillStatusCallback(
            QuestionFillActivity activity,
            Activity hostActivity)
    {
        super(hostActivity);
        this.activity = activity;
    }

    @Override
    public final void onStatus(TLStatus status) {
    }
}
