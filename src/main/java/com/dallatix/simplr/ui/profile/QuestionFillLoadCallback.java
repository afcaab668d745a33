/*
 * Receives whether the current question is already among the asked ones. If so, the confirm dialog
 * is shown first; otherwise the answer is submitted at once with false. It reaches the activity
 * through the click listener that created it.
 */
package com.dallatix.simplr.ui.profile;

import android.app.Activity;

import com.dallatix.simplr.service.handler.CheckIfAskedHandler;

final class QuestionFillLoadCallback extends CheckIfAskedHandler {
    final QuestionFillLoadClickListener clickListener;

    QuestionFillLoadCallback(
            QuestionFillLoadClickListener clickListener,
            Activity activity)
    {
        super(activity);

        this.clickListener = clickListener;
    }

    @Override
    public final void onAskedChecked(boolean asked) {
        if (asked) {
            QuestionFillActivity.showConfirmDialog(clickListener.activity);
        } else {
            QuestionFillActivity.submitAnswer(clickListener.activity, false);
        }
    }
}
