/*
 * Abstract callback for a list of TLNotification items; unlike the other callbacks here, its
 * constructor takes no handler and passes null to BaseClientHandler.
 */
package com.dallatix.simplr.client.callback;

import com.dallatix.simplr.client.handler.BaseClientHandler;
import com.dallatix.simplr.entity.timeline.TLNotification;

import java.util.List;

public abstract class NotificationListCallback extends BaseClientHandler {

    public NotificationListCallback() {
        super(null);
    }

    public abstract void onNotificationList(List<TLNotification> notifications);
}
