/*
 * Handles the question list fetched by the interview sync. A non-empty list records the update
 * time in seconds under a preference key and is saved to the InterviewDao by an InterviewSaveTask.
 * Failures are only logged. interviewsLoaded is set after every successful reply, empty or not,
 * but not on failure.
 */
package com.dallatix.simplr.service;

import android.util.Log;

import com.dallatix.simplr.client.handler.InterviewQuestionHandler;
import com.dallatix.simplr.dao.InterviewDao;
import com.dallatix.simplr.dao.InterviewSaveTask;
import com.dallatix.simplr.dao.PrefDao;
import com.dallatix.simplr.entity.InterviewQuestion;

import java.util.List;

final class InterviewQuestionsCallback extends InterviewQuestionHandler {

    final InterviewService interviewService;

    InterviewQuestionsCallback(InterviewService interviewService) {
        this.interviewService = interviewService;
    }

    @Override
    public final void onFailure(ErrorResponse error) {
        Log.w("InterviewService", "Fail to update questions: " + error);
    }

    @Override
    public final void onQuestionsLoaded(List<InterviewQuestion> items) {
        if (items != null && !items.isEmpty()) {
            // Stored in seconds: 12,345 ms becomes 12.
            long updatedAt = System.currentTimeMillis() / 1000;
            PrefDao prefs = PrefDao.getInstance(interviewService.app.context);
            prefs.putLong("interview_service_questions_last_update", updatedAt);
            InterviewDao store = interviewService.interviewStore;
            if (items != null) {
                // Saving runs as an async task, so interviewsLoaded can become true before the
                // rows are written.
                new InterviewSaveTask(store, items).execute(new Void[0]);
            }
        }
        interviewService.interviewsLoaded = true;
    }
}
