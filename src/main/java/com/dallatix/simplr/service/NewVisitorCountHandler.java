/*
 * Receives fresh user counts and compares the visitor count with the one stored in the current
 * user's preferences. When the count has grown, it stores the new value and sends a local
 * broadcast so listeners can react to new visitors.
 */
package com.dallatix.simplr.service;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.dallatix.simplr.entity.UserCount;
import com.dallatix.simplr.service.handler.GetUserCountsHandler;

final class NewVisitorCountHandler extends GetUserCountsHandler {
    final UserService hub;

    NewVisitorCountHandler(UserService hub) {
        // Created without a service handler, so the only effect of a result is the preference
        // update and the broadcast.
        super(null);
        this.hub = hub;
    }

    @Override
    public final void onUserCounts(UserCount userCount) {
        // A count that was never stored reads as 0, so the first positive count triggers a
        // broadcast.
        int value = this.hub.registry.getCurUserPrefDao().prefs.getInt("user_service_current_user_visitor_count", 0);
        int count = userCount.getVisitorCount();

        // Store the new count and broadcast only when it grew
        if (count > value) {
            // Example: stored 3 and received 5 stores 5 and broadcasts, while received 3 or 2 does
            // nothing. A failed commit is only logged, and the broadcast is still sent.
            if (!this.hub.registry.getCurUserPrefDao().editor.putInt("user_service_current_user_visitor_count", count).commit()) {
                Log.e("PrefDao", "Fail to put int: key=user_service_current_user_visitor_count, value=" + count);
            }
            Intent intent = new Intent();
            // Receivers must register for this exact action string.
            intent.setAction("com.dallatix.simplr.service.UserService.NEW_VISITORS_ACTION");
            LocalBroadcastManager.getInstance(this.hub.registry.context).sendBroadcast(intent);
        }
    }
}
