/*
 * Reacts to a tap on a question row. On the user's own list it opens QuestionFillActivity to
 * answer that question. On another user's list it starts an interview chat about the question with
 * the list's user, then closes the list.
 */
package com.dallatix.simplr.ui.profile;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.dallatix.simplr.R;
import com.dallatix.simplr.entity.InterviewQuestion;
import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.ui.chat.ChatActivity;

final class QuestionListItemClickListener implements AdapterView.OnItemClickListener {

    final QuestionListActivity activity;

    QuestionListItemClickListener(QuestionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A position whose item is null is ignored, so only rows that hold a question react.
        if (activity.adapter.getItem(position) == null) {
            return;
        }
        final String questionId = ((InterviewQuestion) activity.adapter.getItem(position)).getId();
        if (activity.isOwnList) {
            final Intent intent = new Intent(activity, QuestionFillActivity.class);
            // The title is read from the tapped row's view, so the row layout must contain
            // tv_interview_question.
            final String title = ((TextView) view.findViewById(R.id.tv_interview_question)).getText().toString();
            intent.putExtra("com.dallatix.simplr.EXTRA_ANSWER_TITLE", title);
            intent.putExtra("com.dallatix.simplr.EXTRA_QUESTION_ID", questionId);
            // Started for a result, so the list stays open under the answer screen.
            activity.startActivityForResult(intent, 1);
        } else {
            // Only the ids are passed on, wrapped in new UserInfo and InterviewQuestion objects,
            // and the list finishes right after.
            ChatActivity.startInterviewChat(activity, new UserInfo(activity.userId), new InterviewQuestion(questionId));
            activity.finish();
        }
    }
}
