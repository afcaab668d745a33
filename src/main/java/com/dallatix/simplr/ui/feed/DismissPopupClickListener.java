/*
 * View click listener that dismisses the TimeLineActivity's popup.
 */
package com.dallatix.simplr.ui.feed;

import android.view.View;

final class DismissPopupClickListener implements View.OnClickListener {

    final TimeLineActivity activity;

    DismissPopupClickListener(TimeLineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.popup.dismiss();
    }
}
