/*
 * Opens one of two menus for a tap, depending on whether the shown status belongs to the signed-in
 * user.
 */
package com.dallatix.simplr.ui.feed;

import android.view.View;

import com.dallatix.simplr.service.UserService;

final class StatusOwnerClickListener implements View.OnClickListener {
    final StatusActivity activity;

    StatusOwnerClickListener(final StatusActivity statusActivity) {
        activity = statusActivity;
    }

    @Override
    public final void onClick(final View view) {
        // Needs activity.status loaded with a non-null user id, since equals is called on it.
        if (activity.status.getUserId().equals(
                UserService.getInstance().getCurrentUserId())) {
            StatusActivity.showMoreMenu(activity, view);
        } else {
            StatusActivity.showOptionsMenu(activity, view);
        }
    }
}
