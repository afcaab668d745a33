/*
 * Opens QuestionFillActivity for an interview question card, but only when the card was received;
 * taps on sent cards do nothing.
 */
package com.dallatix.simplr.adapter;

import android.view.View;

import com.dallatix.simplr.entity.InterviewQuestion;
import com.dallatix.simplr.ui.profile.QuestionFillActivity;

final class InterviewClickListener implements View.OnClickListener {
    final ChatMessageAdapter adapter;
    /**
     * Fixed when getView binds the card, which creates a new listener on every bind.
     */
    final boolean receive;
    final InterviewQuestion question;

    InterviewClickListener(ChatMessageAdapter _adapter, boolean _receive, InterviewQuestion _question) {
        adapter = _adapter;
        receive = _receive;
        question = _question;
    }

    @Override
    public final void onClick(View v) {
        if (receive) {
            QuestionFillActivity.start(adapter.chatActivity, question);
        }
    }
}
