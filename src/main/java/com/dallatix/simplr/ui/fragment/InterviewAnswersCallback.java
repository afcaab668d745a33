/*
 * Receives the answers for InterviewFragment, shows the empty view only when the list is empty,
 * and hands the results to a new InterviewLoadTask on each load.
 */
package com.dallatix.simplr.ui.fragment;

import android.app.Activity;
import android.view.View;

import com.dallatix.simplr.entity.InterviewAnswer;
import com.dallatix.simplr.service.handler.GetAnswersHandler;

import java.util.List;

final class InterviewAnswersCallback extends GetAnswersHandler {

    final InterviewFragment fragment;

    InterviewAnswersCallback(InterviewFragment fragment, Activity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onAnswersLoaded(List<InterviewAnswer> results) {
        if (results.size() == 0) {
            this.fragment.emptyView.setVisibility(View.VISIBLE);
        } else {
            this.fragment.emptyView.setVisibility(View.GONE);
        }
        new InterviewLoadTask(this.fragment, results).execute();
    }
}
