/*
 * Sends a dislike for a status when its dislike button is tapped, but only if the user has not yet
 * chosen an attitude.
 */
package com.dallatix.simplr.ui.view;

import android.view.View;
import android.widget.Toast;

import com.dallatix.simplr.entity.timeline.TLStatus;

final class DislikeClickListener implements View.OnClickListener {
    final TLStatus status;
    final View itemView;

    DislikeClickListener(TLStatus status, View itemView) {
        this.status = status;
        this.itemView = itemView;
    }

    @Override
    public final void onClick(View view1) {
        // Any attitude other than Undefined blocks a new request and shows a short toast saying
        // the user has already given an attitude.
        if (status.getAttitude() == TLStatus.Attitude.Undefined) {
            StatusView.sendAttitude(itemView, status, false);
        } else {
            Toast.makeText(itemView.getContext(), "您已经表过态了哟~", Toast.LENGTH_SHORT).show();
        }
    }
}
