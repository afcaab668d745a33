/*
 * On click, fetches the asked-question list and starts the check that decides between confirming
 * and submitting directly; the outcome lands in QuestionFillLoadCallback.
 */
package com.dallatix.simplr.ui.profile;

import android.view.View;

import com.dallatix.simplr.client.QuestionApiHolder;
import com.dallatix.simplr.client.QuestionIdListCallback;
import com.dallatix.simplr.service.ListContainsCallback;
import com.dallatix.simplr.service.InterviewService;

final class QuestionFillLoadClickListener implements View.OnClickListener {
    final QuestionFillActivity activity;

    QuestionFillLoadClickListener(
            QuestionFillActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        InterviewService interviewService = InterviewService.getInstance();
        String questionId = this.activity.questionId;
        // Handlers are built inside out: QuestionFillLoadCallback receives the outcome,
        // ListContainsCallback is given it with the question id to look for, and
        // QuestionIdListCallback wraps that as the callback of the GET.
        QuestionFillLoadCallback callback = new QuestionFillLoadCallback(this, this.activity);
        QuestionApiHolder interviewClient = interviewService.apiClient;
        ListContainsCallback askedQuestionsCallback =
                new ListContainsCallback(interviewService, callback, questionId);
        interviewClient.api.get("/interview/asked_questions.json", null,
                new QuestionIdListCallback(interviewClient, askedQuestionsCallback));
    }
}
