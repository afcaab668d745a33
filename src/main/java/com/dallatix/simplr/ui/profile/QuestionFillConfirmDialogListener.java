/*
 * Dialog button listener that calls QuestionFillActivity.submitAnswer with true, whereas the
 * cancel listener and the not-asked path pass false.
 */
package com.dallatix.simplr.ui.profile;

import android.content.DialogInterface;

final class QuestionFillConfirmDialogListener implements DialogInterface.OnClickListener {
    final QuestionFillActivity activity;

    QuestionFillConfirmDialogListener(
            QuestionFillActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        QuestionFillActivity.submitAnswer(this.activity, true);
    }
}
