/*
 * Clears the notification badge and opens the notification list.
 */
package com.dallatix.simplr.ui.feed;

import android.content.Intent;
import android.view.View;

// 打开通知列表
final class OpenNotificationClickListener implements View.OnClickListener {

    final TimeLineActivity activity;

    OpenNotificationClickListener(TimeLineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The badge view is taken out of its container first, so the badge is gone when the user
        // returns.
        activity.badgeContainer.removeView(activity.badgeView);
        Intent intent = new Intent(activity, NotificationActivity.class);
        activity.startActivity(intent);
    }
}
