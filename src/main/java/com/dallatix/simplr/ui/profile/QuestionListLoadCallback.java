/*
 * Fills the question list once the user's answers for a catalog arrive. It creates the adapter on
 * first use and checks every question of activity.catalog against the loaded answers. The adapter
 * receives the unanswered questions and, on the own list, also the answered ones, then rebuilds
 * its items.
 */
package com.dallatix.simplr.ui.profile;

import android.app.Activity;

import com.dallatix.simplr.adapter.InterviewQuestionAdapter;
import com.dallatix.simplr.entity.InterviewAnswer;
import com.dallatix.simplr.entity.InterviewQuestion;
import com.dallatix.simplr.service.InterviewService;
import com.dallatix.simplr.service.handler.GetAnswersByCatalogHandler;

import java.util.ArrayList;
import java.util.List;

final class QuestionListLoadCallback extends GetAnswersByCatalogHandler {

    final QuestionListActivity activity;

    QuestionListLoadCallback(QuestionListActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void onAnswersLoaded(List<InterviewAnswer> answers) {
        // The adapter is created lazily, so later loads reuse it and only replace its lists.
        if (activity.adapter == null) {
            activity.adapter = new InterviewQuestionAdapter(activity);
            activity.listView.setAdapter(activity.adapter);
        }
        final List<InterviewQuestion> questions = InterviewService.getInstance().listQuestions(activity.catalog);
        final List<InterviewQuestion> blank = new ArrayList<InterviewQuestion>();
        final List<InterviewQuestion> filled = new ArrayList<InterviewQuestion>();
        // split the catalog's questions into unanswered ones and, on the own list, answered ones
        for (int i = 0; i < questions.size(); i++) {
            InterviewAnswer answer = null;
            // The match uses indexOf, so a question counts as answered only when an answer in the
            // list is equal to it.
            int idx = answers.indexOf(questions.get(i));
            if (idx >= 0) {
                answer = answers.get(idx);
            }
            // An answer with empty text is treated like no answer. On another user's list,
            // answered questions are left out entirely.
            if (answer == null || answer.getAnswer().equals("")) {
                blank.add(questions.get(i));
            } else if (activity.isOwnList) {
                filled.add(questions.get(i));
            }
        }
        activity.adapter.questions = blank;
        if (activity.isOwnList) {
            activity.adapter.extraQuestions = filled;
        }
        // Called after both lists are assigned, so the rebuild sees this load's data.
        activity.adapter.rebuildItems();
    }
}
