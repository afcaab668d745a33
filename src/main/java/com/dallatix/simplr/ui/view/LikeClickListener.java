/*
 * Sends a like for a status when its like button is tapped, but only if the user has not yet
 * chosen an attitude.
 */
package com.dallatix.simplr.ui.view;

import android.view.View;
import android.widget.Toast;

import com.dallatix.simplr.entity.timeline.TLStatus;

final class LikeClickListener implements View.OnClickListener {
    final View itemView;
    final TLStatus status;

    LikeClickListener(TLStatus status, View itemView) {
        this.status = status;
        this.itemView = itemView;
    }

    @Override
    public final void onClick(View view1) {
        // Any attitude other than Undefined blocks a new request and shows a short toast saying
        // the user has already given an attitude.
        if (status.getAttitude() == TLStatus.Attitude.Undefined) {
            StatusView.sendAttitude(itemView, status, true);
        } else {
            Toast.makeText(itemView.getContext(), "您已经表过态了哟~", Toast.LENGTH_SHORT).show();
        }
    }
}
