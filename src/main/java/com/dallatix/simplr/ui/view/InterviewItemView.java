/*
 * Builds or refills a row from item_interview for an Interview. Ids starting with "-" are
 * placeholder prompt cards: the rl_i_question card is shown, the Q&A block is hidden, and ids "-1"
 * to "-6" each pick a background drawable and a string resource. Any other id is a real entry
 * whose question and answer fill the Q&A block. createInterviewView inflates a new row for
 * bindInterview, which recycled rows can also call directly.
 */
package com.dallatix.simplr.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatix.simplr.R;
import com.dallatix.simplr.entity.Interview;

public final class InterviewItemView {
    public static View createInterviewView(Context context, Interview interview) {
        View interviewView = View.inflate(context, R.layout.item_interview, null);
        return bindInterview(interviewView, interview);
    }

    public static View bindInterview(View layout, Interview interview) {
        // Only the prefix is checked, so an id like "-7" still switches to the card layout even
        // though no case below matches it.
        if (interview.getId().startsWith("-")) {
            layout.findViewById(R.id.rl_i_question).setVisibility(View.VISIBLE);
            layout.findViewById(R.id.ll_qa).setVisibility(View.GONE);
            ImageView imageView = (ImageView) layout.findViewById(R.id.iv_i_question);
            TextView textView = (TextView) layout.findViewById(R.id.tv_i_question);
            // Zero never reaches the setters below, because every matching case assigns both ids
            // and the default returns first.
            int drawableId = 0;
            int textId = 0;
            switch (interview.getId()) {
                case "-1":
                    drawableId = R.drawable.bg_i_question_left_read;
                    textId = R.string.i_question_znbd;
                    break;
                case "-2":
                    drawableId = R.drawable.bg_i_question_left_want_side_job;
                    textId = R.string.i_question_wxzfzjz;
                    break;
                case "-3":
                    drawableId = R.drawable.bg_i_question_left_intern_home;
                    textId = R.string.i_question_sfffsx;
                    break;
                case "-4":
                    drawableId = R.drawable.bg_i_question_left_love_hk;
                    textId = R.string.i_question_wxlxxw;
                    break;
                case "-5":
                    drawableId = R.drawable.bg_i_question_left_write_program;
                    textId = R.string.i_question_wbc;
                    break;
                case "-6":
                    drawableId = R.drawable.bg_i_question_left_love_japan;
                    textId = R.string.i_question_zxrj;
                    break;
                // On a recycled row the card keeps the drawable and text of its earlier binding,
                // although the visibility switch above has already been applied.
                default:
                    // unknown placeholder ids leave the image and text untouched
                    return layout;
            }
            imageView.setImageResource(drawableId);
            textView.setText(textId);
        } else {
            // Visibility is set in both branches, so a row recycled between a placeholder and a
            // real entry always shows the right block.
            layout.findViewById(R.id.rl_i_question).setVisibility(View.GONE);
            layout.findViewById(R.id.ll_qa).setVisibility(View.VISIBLE);
            ((TextView) layout.findViewById(R.id.tv_question)).setText(interview.getQuestion());
            ((TextView) layout.findViewById(R.id.tv_answer)).setText(interview.getAnswer());
        }

        return layout;
    }
}
