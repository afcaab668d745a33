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
        QuestionFillActivity.showAnsweredToast(this.activity);
        // RESULT_OK is set and the share started before finish, so the caller sees the saved
        // answer.
        this.activity.setResult(-1);
        QuestionFillActivity.shareAnswer(this.activity);
        this.activity.finish();
    }
}
