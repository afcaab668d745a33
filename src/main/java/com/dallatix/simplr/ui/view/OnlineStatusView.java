/*
 * Receives a user's online status and shows a dot icon only when the user is online, hiding it
 * otherwise.
 */
package com.dallatix.simplr.ui.view;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.dallatix.simplr.R;
import com.dallatix.simplr.entity.UserStatus;
import com.dallatix.simplr.service.handler.GetOnlineStatusHandler;

public final class OnlineStatusView extends GetOnlineStatusHandler {
    final ImageView statusIcon;

    public OnlineStatusView(Activity activity, ImageView v) {
        super(activity);
        statusIcon = v;
    }

    @Override
    public final void onOnlineStatusLoaded(UserStatus status) {

        // Leaving and Offline use INVISIBLE rather than GONE, so the icon keeps its space and
        // nearby views do not shift. A null status value throws in the switch.
        switch (status.getOnlineStatus()) {
            case Online:
                statusIcon.setImageResource(R.drawable.dot);
                statusIcon.setVisibility(View.VISIBLE);
                break;
            case Leaving:
                statusIcon.setVisibility(View.INVISIBLE);
                break;
            case Offline:
                statusIcon.setVisibility(View.INVISIBLE);
                break;
        }
    }
}
