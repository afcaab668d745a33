/*
 * Holds one status post's raw fields: author, text, three cover strings of different sizes, a
 * picture list and four counters. It converts them into a TLStatus together with a viewer attitude
 * that is passed in rather than stored here. Pictures are converted one at a time through
 * PhotoDto.toPhoto into a list built for the entity.
 */
package com.dallatix.simplr.client.dto.timeline;

import com.dallatix.simplr.client.dto.PhotoDto;
import com.dallatix.simplr.entity.Photo;
import com.dallatix.simplr.entity.timeline.TLStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息动态实体
 */

public class StatusDto {
    /**
     * Passed to the TLStatus constructor rather than to a setter, so it keys the new entity.
     */
    private String id;
    private String user_id;
    private String text;
    private String cover;
    private String cover_large;
    private String cover_hd;
    /**
     * May be null, in which case toTLStatus gives the entity an empty photo list rather than null.
     */
    private List<PhotoDto> pics;

    private long timestamp;
    /**
     * These counters are copied onto the entity unchanged; nothing here checks that they are
     * non-negative or that they match the pics list.
     */
    private int comments_count;
    private int like_count;
    private int dislike_count;
    private int hit_count;

    @Override
    public String toString() {
        return "StatusDto{" +
                "id='" + id + '\'' +
                ", user_id='" + user_id + '\'' +
                ", text='" + text + '\'' +
                ", cover='" + cover + '\'' +
                ", cover_large='" + cover_large + '\'' +
                ", cover_hd='" + cover_hd + '\'' +
                ", pics=" + pics +
                ", timestamp=" + timestamp +
                ", comments_count=" + comments_count +
                ", like_count=" + like_count +
                ", dislike_count=" + dislike_count +
                ", hit_count=" + hit_count +
                '}';
    }

    public int getComments_count() {
        return comments_count;
    }

    public String getCover() {
        return cover;
    }

    public String getCover_hd() {
        return cover_hd;
    }

    public String getCover_large() {
        return cover_large;
    }

    public int getDislike_count() {
        return dislike_count;
    }

    public int getHit_count() {
        return hit_count;
    }

    public String getId() {
        return id;
    }

    public int getLike_count() {
        return like_count;
    }

    public List<PhotoDto> getPics() {
        return pics;
    }

    public String getText() {
        return text;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setComments_count(int comments_count) {
        this.comments_count = comments_count;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCover_hd(String cover_hd) {
        this.cover_hd = cover_hd;
    }

    public void setCover_large(String cover_large) {
        this.cover_large = cover_large;
    }

    public void setDislike_count(int dislike_count) {
        this.dislike_count = dislike_count;
    }

    public void setHit_count(int hit_count) {
        this.hit_count = hit_count;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public void setPics(List<PhotoDto> pics) {
        this.pics = pics;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Takes attitude from the caller because this DTO has no attitude field; StatusItemResponse
     * passes its own value. The int is converted with TLStatus.Attitude.fromInt, so its meaning is
     * decided there.
     */
    public TLStatus toTLStatus(int attitude) {
        TLStatus s = new TLStatus(this.id);
        s.setUserId(user_id);
        s.setText(text);
        s.setCover(cover);
        s.setCoverLarge(cover_large);
        s.setCoverHd(cover_hd);

        // Builds a fresh list, so the entity never holds the DTO's own pics list. Null pics gives
        // an empty list, and each PhotoDto is converted in order, so 3 pics give 3 photos in the
        // same order.
        List<Photo> photos = new ArrayList<>();
        if (pics != null) {
            for (PhotoDto p : pics) {
                photos.add(p.toPhoto());
            }
        }
        s.setPhotos(photos);

        s.setTimestamp(timestamp);
        s.setCommentsCount(comments_count);
        s.setLikeCount(like_count);
        s.setDislikeCount(dislike_count);
        s.setHitCount(hit_count);
        s.setAttitude(TLStatus.Attitude.fromInt(attitude));
        return s;
    }
}
