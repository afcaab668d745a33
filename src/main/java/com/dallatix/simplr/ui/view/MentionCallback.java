/*
 * Receives the status author's user record for a notification row and writes their nickname,
 * prefixed with @, into the mention text.
 */
package com.dallatix.simplr.ui.view;

import android.app.Activity;
import android.widget.TextView;

import com.dallatix.simplr.R;
import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.service.handler.GetUserHandler;

final class MentionCallback extends GetUserHandler {
    final StatusCallback parent;
    MentionCallback(StatusCallback parent, Activity activity) {
        super(activity);
        this.parent = parent;
    }

    @Override
    public void onUser(UserInfo user) {
        // Reads the row and the id through the parent StatusCallback, so it skips writing once the
        // row shows another notification.
        if (!NotificationItemView.shows(parent.contentView, parent.notificationId)) return;
        ((TextView)ViewHolderUtil.findViewCached(parent.contentView, R.id.status_text_mention)).setText("@" + user.getNickname());
    }
}
