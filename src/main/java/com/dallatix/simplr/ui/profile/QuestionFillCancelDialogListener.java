/*
 * Dialog button listener that calls QuestionFillActivity.submitAnswer with false, the same call
 * QuestionFillLoadCallback makes for a question not yet asked.
 */
package com.dallatix.simplr.ui.profile;

import android.content.DialogInterface;

final class QuestionFillCancelDialogListener implements DialogInterface.OnClickListener {
    final QuestionFillActivity activity;

    QuestionFillCancelDialogListener(
            QuestionFillActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        QuestionFillActivity.submitAnswer(this.activity, false);
    }
}
