/*
 * After the answer update succeeds, shows the deleted toast, sets RESULT_OK (-1) and closes the
 * question screen; the activity is reached through the click listener that started the request.
 */
package com.dallatix.simplr.ui.profile;

import android.app.Activity;

import com.dallatix.simplr.service.handler.UpdateAnswerHandler;

final class QuestionFillSubmitCallback extends UpdateAnswerHandler {
    final QuestionFillSubmitClickListener clickListener;

    QuestionFillSubmitCallback(
            QuestionFillSubmitClickListener clickListener,
            Activity activity)
    {
        super(activity);
        this.clickListener = clickListener;
    }

    @Override
    public final void onAnswerUpdated() {
        QuestionFillActivity.showDeletedToast(this.clickListener.activity);
        this.clickListener.activity.setResult(-1);
        this.clickListener.activity.finish();
    }
}
