/*
 * Submits an empty answer for the current question: builds an InterviewAnswer for questionId, sets
 * its text to the empty string and passes it to updateAnswer with true, leaving success to
 * QuestionFillSubmitCallback.
 */
package com.dallatix.simplr.ui.profile;

import android.view.View;

import com.dallatix.simplr.entity.InterviewAnswer;
import com.dallatix.simplr.service.InterviewService;

final class QuestionFillSubmitClickListener implements View.OnClickListener {
    final QuestionFillActivity activity;

    QuestionFillSubmitClickListener(
            QuestionFillActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        InterviewAnswer answer =
                new InterviewAnswer(this.activity.questionId);

        answer.setAnswer("");

        InterviewService.getInstance().updateAnswer(answer, true,
                new QuestionFillSubmitCallback(this, activity));
    }
}
