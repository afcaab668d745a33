/*
 * Holds the user's notification settings as int flags plus two modification timestamps, and
 * converts them into a Settings entity whose chat group, timeline group and top-level flags
 * receive booleans; SettingsResponse calls this to build its result.
 */
package com.dallatix.simplr.client.dto;

import com.dallatix.simplr.entity.Settings;

public class SettingsDto {

    /**
     * Each int flag counts as on only when it equals exactly 1; toSettings maps 0, 2, -1 or any
     * other value to false.
     */
    private int chat_push;
    private int chat_sound;
    private int chat_vibration;
    private int chat_detail;
    private int timeline_mention;
    private int timeline_comment;
    private int timeline_detail;
    private int timeline_like;
    private int timeline_friendstatus;
    private int friendship_follow;
    private int like_like;
    /**
     * modify_time and modify_time_ms are two separate long values, stored as timestamp and
     * timestampMs on Settings; neither is derived from the other here.
     */
    private long modify_time;
    private long modify_time_ms;

    public int getChat_detail() {
        return chat_detail;
    }

    public int getChat_push() {
        return chat_push;
    }

    public int getChat_sound() {
        return chat_sound;
    }

    public int getChat_vibration() {
        return chat_vibration;
    }

    public int getFriendship_follow() {
        return friendship_follow;
    }

    public int getLike_like() {
        return like_like;
    }

    public long getModify_time() {
        return modify_time;
    }

    public long getModify_time_ms() {
        return modify_time_ms;
    }

    public int getTimeline_comment() {
        return timeline_comment;
    }

    public int getTimeline_detail() {
        return timeline_detail;
    }

    public int getTimeline_friendstatus() {
        return timeline_friendstatus;
    }

    public int getTimeline_like() {
        return timeline_like;
    }

    public int getTimeline_mention() {
        return timeline_mention;
    }

    public void setChat_detail(int chat_detail) {
        this.chat_detail = chat_detail;
    }

    public void setChat_push(int chat_push) {
        this.chat_push = chat_push;
    }

    public void setChat_sound(int chat_sound) {
        this.chat_sound = chat_sound;
    }

    public void setChat_vibration(int chat_vibration) {
        this.chat_vibration = chat_vibration;
    }

    public void setFriendship_follow(int friendship_follow) {
        this.friendship_follow = friendship_follow;
    }

    public void setLike_like(int like_like) {
        this.like_like = like_like;
    }

    public void setModify_time(long modify_time) {
        this.modify_time = modify_time;
    }

    public void setModify_time_ms(long modify_time_ms) {
        this.modify_time_ms = modify_time_ms;
    }

    public void setTimeline_comment(int timeline_comment) {
        this.timeline_comment = timeline_comment;
    }

    public void setTimeline_detail(int timeline_detail) {
        this.timeline_detail = timeline_detail;
    }

    public void setTimeline_friendstatus(int timeline_friendstatus) {
        this.timeline_friendstatus = timeline_friendstatus;
    }

    public void setTimeline_like(int timeline_like) {
        this.timeline_like = timeline_like;
    }

    public void setTimeline_mention(int timeline_mention) {
        this.timeline_mention = timeline_mention;
    }

    /**
     * Creates a new Settings and calls setters directly on getChat() and getTimeline(), so it
     * depends on a new Settings supplying those two groups.
     */
    public Settings toSettings() {
        Settings settings = new Settings();
        // chat_push maps to pushOnAppStop; for example chat_push = 1 sets it true, while 0 or 2
        // set it false.
        settings.getChat().setPushOnAppStop(chat_push == 1);
        settings.getChat().setPushSound(chat_sound == 1);
        settings.getChat().setPushVibration(chat_vibration == 1);
        settings.getChat().setPushDetail(chat_detail == 1);
        // The five timeline flags go to the timeline group, each true only for the value 1.
        settings.getTimeline().setPushMention(timeline_mention == 1);
        settings.getTimeline().setPushComment(timeline_comment == 1);
        settings.getTimeline().setPushDetail(timeline_detail == 1);
        settings.getTimeline().setPushLike(timeline_like == 1);
        settings.getTimeline().setPushFriendStatus(timeline_friendstatus == 1);
        // friendship_follow and like_like become top-level flags on Settings, outside the chat and
        // timeline groups.
        settings.setPushFollow(friendship_follow == 1);
        settings.setPushLike(like_like == 1);
        // Both timestamps are copied unchanged, with no check that they agree.
        settings.setTimestamp(this.modify_time);
        settings.setTimestampMs(this.modify_time_ms);

        return settings;
    }

    @Override
    public String toString() {
        return "SettingsDto{" +
                "chat_push=" + chat_push +
                ", chat_sound=" + chat_sound +
                ", chat_vibration=" + chat_vibration +
                ", chat_detail=" + chat_detail +
                ", timeline_mention=" + timeline_mention +
                ", timeline_comment=" + timeline_comment +
                ", timeline_detail=" + timeline_detail +
                ", timeline_like=" + timeline_like +
                ", timeline_friendstatus=" + timeline_friendstatus +
                ", friendship_follow=" + friendship_follow +
                ", like_like=" + like_like +
                ", modify_time=" + modify_time +
                ", modify_time_ms=" + modify_time_ms +
                '}';
    }
}
