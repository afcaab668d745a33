/*
 * Builds or refills a row from item_interview_question for an InterviewQuestion. The id "-1" marks
 * an empty-list row: the question text and the answer icon are hidden and ll_interview_empty is
 * shown. Any other id shows the question text and the icon. createInterviewQuestionView inflates a
 * new row for bindInterviewQuestion.
 */
package com.dallatix.simplr.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dallatix.simplr.R;
import com.dallatix.simplr.entity.InterviewQuestion;

public final class InterviewQuestionItemView {
    public static View createInterviewQuestionView(Context context, InterviewQuestion question) {
        View interviewView = View.inflate(context, R.layout.item_interview_question, null);
        return bindInterviewQuestion(interviewView, question);
    }

    public static View bindInterviewQuestion(View layout, InterviewQuestion question) {
        // equals is called on the id, so the id must not be null; because the match is exact, an
        // id like "-2" is treated as a real question.
        if (question.getId().equals("-1")) {
            layout.findViewById(R.id.tv_interview_question).setVisibility(View.GONE);
            layout.findViewById(R.id.ll_interview_empty).setVisibility(View.VISIBLE);
            layout.findViewById(R.id.iv_answer).setVisibility(View.GONE);
        } else {
            layout.findViewById(R.id.tv_interview_question).setVisibility(View.VISIBLE);
            layout.findViewById(R.id.ll_interview_empty).setVisibility(View.GONE);
            layout.findViewById(R.id.iv_answer).setVisibility(View.VISIBLE);

            ((TextView) layout.findViewById(R.id.tv_interview_question)).setText(question.getQuestion());
        }

        return layout;
    }
}
