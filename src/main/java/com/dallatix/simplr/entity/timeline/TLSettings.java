/*
 * Plain mutable holder of five push toggles for timeline activity: comments, mentions, detail,
 * likes and friend status. It has no logic beyond getters, setters and a toString that lists every
 * flag.
 */
package com.dallatix.simplr.entity.timeline;

public class TLSettings {
    /**
     * As boolean fields without initializers, all five flags are false on a new instance, so every
     * push type stays off until its setter is called.
     */
    private boolean pushComment;
    private boolean pushMention;
    private boolean pushDetail;
    private boolean pushLike;
    private boolean pushFriendStatus;

    public boolean isPushComment() {
        return pushComment;
    }

    public boolean isPushDetail() {
        return pushDetail;
    }

    public boolean isPushFriendStatus() {
        return pushFriendStatus;
    }

    public boolean isPushLike() {
        return pushLike;
    }

    public boolean isPushMention() {
        return pushMention;
    }

    public void setPushComment(boolean pushComment) {
        this.pushComment = pushComment;
    }

    public void setPushDetail(boolean pushDetail) {
        this.pushDetail = pushDetail;
    }

    public void setPushFriendStatus(boolean pushFriendStatus) {
        this.pushFriendStatus = pushFriendStatus;
    }

    public void setPushLike(boolean pushLike) {
        this.pushLike = pushLike;
    }

    public void setPushMention(boolean pushMention) {
        this.pushMention = pushMention;
    }

    @Override
    public String toString() {
        return "TLSettings{" +
                "pushComment=" + pushComment +
                ", pushMention=" + pushMention +
                ", pushDetail=" + pushDetail +
                ", pushLike=" + pushLike +
                ", pushFriendStatus=" + pushFriendStatus +
                '}';
    }
}
