/*
 * Notification settings: chat and timeline sub-settings plus the follow and like push switches,
 * along with two timestamps. toRequestParams flattens the switches into request parameters, with 1
 * for on and 0 for off.
 */
package com.dallatix.simplr.entity;

import com.dallatix.simplr.entity.chat.ChatSettings;
import com.dallatix.simplr.entity.timeline.TLSettings;
import com.loopj.android.http.RequestParams;

public class Settings {

    /**
     * Both sub-settings start as fresh objects, so toRequestParams works on a new instance;
     * passing null to setChat or setTimeline makes it throw NullPointerException.
     */
    private ChatSettings chat      = new ChatSettings();
    private TLSettings   timeline  = new TLSettings();

    private boolean      pushFollow;
    private boolean      pushLike;
    /**
     * timestamp and timestampMs are not sent by toRequestParams.
     */
    private long         timestamp;
    private long         timestampMs;

    public ChatSettings getChat() {
        return chat;
    }

    public TLSettings getTimeline() {
        return timeline;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getTimestampMs() {
        return timestampMs;
    }

    public boolean isPushFollow() {
        return pushFollow;
    }

    public boolean isPushLike() {
        return pushLike;
    }

    public void setChat(ChatSettings chat) {
        this.chat = chat;
    }

    public void setPushFollow(boolean pushFollow) {
        this.pushFollow = pushFollow;
    }

    public void setPushLike(boolean pushLike) {
        this.pushLike = pushLike;
    }

    public void setTimeline(TLSettings timeline) {
        this.timeline = timeline;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTimestampMs(long timestampMs) {
        this.timestampMs = timestampMs;
    }

    /**
     * Builds a new RequestParams on each call with eleven keys, one per switch: nine are read from
     * chat and timeline, two from this object. For example, a chat with pushSound on and
     * pushVibration off sends chatSound=1 and chatVibration=0.
     */
    public RequestParams toRequestParams() {
        RequestParams params = new RequestParams();
        // chatPush is read from isPushOnAppStop, not from a method named after the key.
        params.put("chatPush", this.chat.isPushOnAppStop() ? 1 : 0);
        params.put("chatSound", this.chat.isPushSound() ? 1 : 0);
        params.put("chatVibration", this.chat.isPushVibration() ? 1 : 0);
        params.put("chatDetail", this.chat.isPushDetail() ? 1 : 0);
        params.put("timelineMention", this.timeline.isPushMention() ? 1 : 0);
        params.put("timelineComment", this.timeline.isPushComment() ? 1 : 0);
        params.put("timelineDetail", this.timeline.isPushDetail() ? 1 : 0);
        params.put("timelineLike", this.timeline.isPushLike() ? 1 : 0);
        params.put("timelineFriendstatus", this.timeline.isPushFriendStatus() ? 1 : 0);
        params.put("friendshipFollow", this.pushFollow ? 1 : 0);
        params.put("likeLike", this.pushLike ? 1 : 0);
        return params;
    }

    @Override
    public String toString() {
        return "Settings{" +
                "chat=" + chat +
                ", timeline=" + timeline +
                ", pushFollow=" + pushFollow +
                ", pushLike=" + pushLike +
                ", timestamp=" + timestamp +
                ", timestampMs=" + timestampMs +
                '}';
    }
}
