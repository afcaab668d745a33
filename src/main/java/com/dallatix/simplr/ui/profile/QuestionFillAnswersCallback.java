/*
 * When the answers for a catalog have loaded, asks QuestionFillActivity to loadAnswer; the
 * delivered list is ignored here and only serves as the trigger.
 */
package com.dallatix.simplr.ui.profile;

import android.app.Activity;

import com.dallatix.simplr.entity.InterviewAnswer;
import com.dallatix.simplr.service.handler.GetAnswersByCatalogHandler;

import java.util.List;

final class QuestionFillAnswersCallback extends GetAnswersByCatalogHandler {
    final QuestionFillActivity activity;

    QuestionFillAnswersCallback(
            QuestionFillActivity activity,
            Activity hostActivity)
    {
        super(hostActivity);
        this.activity = activity;
    }

    @Override
    public final void onAnswersLoaded(List<InterviewAnswer> answers) {
        this.activity.loadAnswer();
    }
}
