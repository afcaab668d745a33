/*
 * Carries a push payload with alert, action, title, an event and extra text, and copies them into
 * a PushNotification entity.
 */
package com.dallatix.simplr.client.dto;

import com.dallatix.simplr.entity.PushNotification;

public class PushNotificationDto {
    private String alert;
    private String action;
    private String title;
    /**
     * s_event and s_extra are kept as plain strings; toPushNotification stores them as event and
     * extra without parsing either.
     */
    private String s_event;
    private String s_extra;

    public String getAction() {
        return action;
    }

    public String getAlert() {
        return alert;
    }

    public String getS_event() {
        return s_event;
    }

    public String getS_extra() {
        return s_extra;
    }

    public String getTitle() {
        return title;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    public void setS_event(String s_event) {
        this.s_event = s_event;
    }

    public void setS_extra(String s_extra) {
        this.s_extra = s_extra;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Builds a new PushNotification and copies all five fields one to one; missing values are
     * copied as null.
     */
    public PushNotification toPushNotification() {
        PushNotification notification = new PushNotification();
        notification.setAlert(alert);
        notification.setAction(action);
        notification.setTitle(title);
        notification.setEvent(s_event);
        notification.setExtra(s_extra);

        return notification;
    }

    @Override
    public String toString() {
        return "PushNotificationDto{" +
                "alert='" + alert + '\'' +
                ", action='" + action + '\'' +
                ", title='" + title + '\'' +
                ", s_event='" + s_event + '\'' +
                ", s_extra='" + s_extra + '\'' +
                '}';
    }
}
