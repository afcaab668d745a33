package com.dallatix.simplr.client;

import com.dallatix.simplr.client.dto.BaseResponse;
import com.dallatix.simplr.client.dto.timeline.NotificationListResponse;
import com.dallatix.simplr.client.handler.BaseClientHandler;
import com.dallatix.simplr.client.handler.GsonResponseHandler;
import com.dallatix.simplr.client.handler.callback.NotificationListHandler;

/**
 * The constructor accepts any handler, but onResponse casts it to NotificationListHandler. A wrong
 * handler type fails only when a response arrives.
 */
public final class NotificationListCallback extends GsonResponseHandler {

    final TimelineClient owner;

    public NotificationListCallback(TimelineClient outer, BaseClientHandler handler) {
        super(handler);
        this.owner = outer;
    }

    @Override
    public final void onResponse(BaseResponse response) {
        NotificationListResponse resp = (NotificationListResponse)response;
        ((NotificationListHandler)clientHandler).onNotificationList(resp.toTLNotificationList());
    }
}
