package com.dallatix.simplr.ui.profile;

import android.app.Activity;

import com.dallatix.simplr.service.handler.UpdateAnswerHandler;

final class QuestionFillCompleteCallback extends UpdateAnswerHandler {
    final QuestionFillActivity activity;

    QuestionFillCompleteCallback(
            QuestionFillActivity activity,
            Activity hostActivity)
    {
        super(hostActivity);
        this.activity = activity;
    }

    @Override
    public final void onAnswerUpdated() {
        this.activity.onAnswerSaved();
        // RESULT_OK is set and listeners notified before finish, so the caller sees the saved
        // answer.
        this.activity.setResult(-1);
        this.activity.notifyAnswerSaved();
        this.activity.finish();
    }
}
