/*
 * Handles the server's reply to a like or dislike request sent by StatusView.sendAttitude and
 * redraws that status item's attitude buttons and counts.
 */
package com.dallatix.simplr.ui.view;

import android.app.Activity;
import android.view.View;

import com.dallatix.simplr.entity.timeline.TLStatus;
import com.dallatix.simplr.service.ErrorResponse;
import com.dallatix.simplr.service.TimelineService;
import com.dallatix.simplr.service.handler2.PostAttitudeHandler;

final class AttitudeRequestCallback extends PostAttitudeHandler {
    final View itemView;
    final TLStatus status;

    AttitudeRequestCallback(Activity activity, TLStatus status, View view) {
        super(activity);
        this.status = status;
        itemView = view;
    }

    @Override
    public final void onStatus(TLStatus newStatus) {
        // The reply's attitude and counts are copied into the same TLStatus object that the list
        // item holds, so later redraws of that item show the new values.
        status.setAttitude(newStatus.getAttitude());
        status.setLikeCount(newStatus.getLikeCount());
        status.setDislikeCount(newStatus.getDislikeCount());
        status.setHitCount(newStatus.getHitCount());
        StatusView.updateAttitudeViews(itemView, status);
    }

    /**
     * On error, the item is redrawn from the status that TimelineService holds for this id, not
     * from the local object.
     */
    @Override
    public final void dispatchError(ErrorResponse errorResponse) {
        // 重新取回原状态进行某种恢复
        StatusView.updateAttitudeViews(itemView, TimelineService.getInstance().getStatus(status.getId()));
    }
}
