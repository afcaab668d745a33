/*
 * Adapts a generic push notification to timeline events, which are recognized by exact matches on
 * the inherited event string. Constructing from an existing notification copies it through the
 * superclass and then runs init, which splits the inherited extra field on commas. For mention and
 * comment events, the first two parts become the status and comment ids. For like and
 * friend-status events, they become the status and user ids. The no-argument constructor does no
 * parsing, so init must be called once the event and extra fields hold values.
 */
package com.dallatix.simplr.entity.timeline;

import com.dallatix.simplr.entity.PushNotification;

public class TLPushNotification extends PushNotification {
    public static final String TIMELINE_MENTION_EVENT = "timeline.mention";
    public static final String TIMELINE_COMMENT_EVENT = "timeline.comment";
    public static final String TIMELINE_LIKE_EVENT = "timeline.like";
    public static final String TIMELINE_FRIENDSTATUS_EVENT = "timeline.friendstatus";

    private String statusId;
    private String commentId;
    /**
     * Only parseExtra assigns this, and only for like and friend-status events.
     */
    private String userId;

    public TLPushNotification(PushNotification notification) {
        super(notification);
        init();
    }

    public TLPushNotification() {

    }

    private void parseExtra() {
        if (extra != null) {
            String[] temp = extra.split(",");
            if (isMention() || isComment()) {
                // With fewer than two parts the ids keep their previous values, and parts after
                // the second are ignored. For example, "s1,c9" yields statusId "s1" and commentId
                // "c9".
                if (temp.length >= 2) {
                    statusId = temp[0];
                    commentId = temp[1];
                }
            } else if (isLike() || isFriendStatus()) {
                if (temp.length >= 2) {
                    statusId = temp[0];
                    userId = temp[1];
                }
            }
        }
    }

    public String getCommentId() {
        return commentId;
    }

    public String getStatusId() {
        return statusId;
    }

    /**
     * Public so an instance built with the no-argument constructor can be parsed after its fields
     * are filled in.
     */
    public void init() {
        parseExtra();
    }

    public boolean isComment() {
        return TIMELINE_COMMENT_EVENT.equals(event);
    }

    public boolean isFriendStatus() {
        return TIMELINE_FRIENDSTATUS_EVENT.equals(event);
    }

    @Override
    public boolean isLike() {
        return TIMELINE_LIKE_EVENT.equals(event);
    }

    public boolean isMention() {
        return TIMELINE_MENTION_EVENT.equals(event);
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    @Override
    public String toString() {
        return "TLPushNotification{" +
                "statusId='" + statusId + '\'' +
                ", commentId='" + commentId + '\'' +
                "} " + super.toString();
    }
}
