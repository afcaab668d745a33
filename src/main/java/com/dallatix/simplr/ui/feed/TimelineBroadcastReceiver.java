/*
 * Broadcast receiver that refreshes the timeline screen's badge on each broadcast it receives,
 * whatever the intent holds.
 */
package com.dallatix.simplr.ui.feed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

// 收到广播时刷新角标
final class TimelineBroadcastReceiver extends BroadcastReceiver {

    final TimeLineActivity activity;

    TimelineBroadcastReceiver(TimeLineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        activity.refreshBadge();
    }
}
