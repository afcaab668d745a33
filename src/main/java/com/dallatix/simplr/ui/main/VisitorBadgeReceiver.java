package com.dallatix.simplr.ui.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * Shows the dot on the me tab when new visitors are announced, unless that tab is open.
 */
final class VisitorBadgeReceiver extends BroadcastReceiver {

    final MainActivity activity;

    VisitorBadgeReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (!activity.tabButtons[3].isSelected()) {
            activity.myselfBadgeDot.setVisibility(View.VISIBLE);
        }
    }
}
