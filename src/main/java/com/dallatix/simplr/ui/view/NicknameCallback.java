/*
 * Writes the notifying user's nickname into the row's user name view when the user record loads,
 * unless the row has since been rebound to another notification.
 */
package com.dallatix.simplr.ui.view;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.dallatix.simplr.R;
import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.service.handler.GetUserHandler;

final class NicknameCallback extends GetUserHandler {
    final View contentView;
    final Object notificationId;
    NicknameCallback(Activity activity, View contentView) {
        super(activity);
        this.contentView = contentView;
        // The id is read at construction, so this callback must be built after createView has
        // tagged the row.
        this.notificationId = contentView.getTag(R.id.notification_normal_container);
    }

    @Override
    public void onUser(UserInfo user) {
        if (!NotificationItemView.shows(contentView, notificationId)) return;
        ((TextView)ViewHolderUtil.findViewCached(contentView, R.id.user_name)).setText(user.getNickname());
    }
}
