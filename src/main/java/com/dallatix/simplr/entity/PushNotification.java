/*
 * A push is held in five string fields. The is* checks read only the event's group prefix, and the
 * to* methods turn this object into one of three typed subclasses that take every field through
 * the copy constructor. Callers test the kind first and then convert, because no conversion checks
 * the event itself.
 */
package com.dallatix.simplr.entity;

import com.dallatix.simplr.entity.timeline.TLPushNotification;

/**
 * A push as it arrives. event names its kind as "group.action" ("timeline.comment",
 * "friendship.follow", "like.like"); extra carries the ids the subclasses parse.
 */
public class PushNotification {
    private String title;
    private String alert;
    private String action;
    protected String event;
    protected String extra;

    public PushNotification() {
    }

    /**
     * Copies all five fields by reference, so the typed notifications built from this one start
     * with the same values.
     */
    public PushNotification(PushNotification o) {
        this.title = o.title;
        this.alert = o.alert;
        this.action = o.action;
        this.event = o.event;
        this.extra = o.extra;
    }

    public String getAlert() {
        return alert;
    }

    public String getEvent() {
        return event;
    }

    public String getTitle() {
        return title;
    }

    /**
     * A null event gives false; the dot is part of the prefix, so "friendship.follow" matches and
     * "timeline.comment" does not.
     */
    public boolean isFriendship() {
        return event != null && event.startsWith("friendship.");
    }

    public boolean isLike() {
        return event != null && event.startsWith("like.");
    }

    public boolean isTimeline() {
        return event != null && event.startsWith("timeline.");
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Each call builds a new object from the current fields; no kind check is made here, so call
     * it after isFriendship.
     */
    public FriendPushNotification toFriendPushNotification() {
        return new FriendPushNotification(this);
    }

    /**
     * Each call builds a new object; call it after isLike.
     */
    public LikePushNotification toLikePushNotification() {
        return new LikePushNotification(this);
    }

    /**
     * Each call builds a new object; call it after isTimeline.
     */
    public TLPushNotification toTLPushNotification() {
        return new TLPushNotification(this);
    }

    @Override
    public String toString() {
        return "PushNotification{" +
                "title='" + title + '\'' +
                ", alert='" + alert + '\'' +
                ", action='" + action + '\'' +
                ", event='" + event + '\'' +
                ", extra='" + extra + '\'' +
                '}';
    }
}
