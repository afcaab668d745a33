/*
 * View click listener that closes the TimeLineActivity by calling finish.
 */
package com.dallatix.simplr.ui.feed;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {

    final TimeLineActivity activity;

    FinishClickListener(TimeLineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
