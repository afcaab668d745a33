/*
 * Response listing timeline notifications; toTLNotificationList converts each entry to a
 * TLNotification entity.
 */
package com.dallatix.simplr.client.dto.timeline;

import com.dallatix.simplr.client.dto.BaseResponse;
import com.dallatix.simplr.entity.timeline.TLNotification;

import java.util.ArrayList;
import java.util.List;

public class NotificationListResponse extends BaseResponse {
    private List<NotificationDto> notifications;

    /**
     * A new list in the order received. A null notifications field gives an empty list.
     */
    public List<TLNotification> toTLNotificationList() {
        // A fresh list, so the caller may change it without touching this response.
        List<TLNotification> list = new ArrayList<>();
        if (notifications != null) {
            for (NotificationDto dto : notifications) {
                // Each element is converted in order; a null element in the list would throw a
                // NullPointerException here.
                list.add(dto.toTLNotification());
            }
        }
        return list;
    }

    @Override
    public String toString() {
        return "NotificationListResponse{" +
                "notifications=" + notifications +
                "} " + super.toString();
    }
}
