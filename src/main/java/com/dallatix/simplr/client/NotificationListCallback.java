package com.dallatix.simplr.client;

import com.dallatix.simplr.client.dto.BaseResponse;
import com.dallatix.simplr.client.dto.timeline.NotificationListResponse;
import com.dallatix.simplr.client.handler.BaseClientHandler;
import com.dallatix.simplr.client.handler.GsonResponseHandler;

/**
 * The constructor accepts any handler, but handleResponse casts it to
 * callback.NotificationListCallback. A wrong handler type fails only when a response arrives.
 */
public final class NotificationListCallback extends GsonResponseHandler<NotificationListResponse> {

    final TimelineClient owner;

    public NotificationListCallback(TimelineClient outer, BaseClientHandler handler) {
        super(handler);
        this.owner = outer;
    }

    @Override
    public final void handleResponse(NotificationListResponse response) {
        NotificationListResponse resp = (NotificationListResponse)response;
        ((com.dallatix.simplr.client.callback.NotificationListCallback)clientHandler).onNotificationList(resp.toTLNotificationList());
    }
}
