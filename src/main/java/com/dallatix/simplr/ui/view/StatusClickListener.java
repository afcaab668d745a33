/*
 * Opens the status detail screen for a status when its row is tapped.
 */
package com.dallatix.simplr.ui.view;

import android.view.View;

import com.dallatix.simplr.entity.timeline.TLStatus;
import com.dallatix.simplr.ui.feed.StatusActivity;

final class StatusClickListener implements View.OnClickListener {
    final TLStatus status;

    StatusClickListener(TLStatus status) {
        this.status = status;
    }

    @Override
    public final void onClick(View view) {
        StatusActivity.start(view.getContext(), status.getId());
    }
}
