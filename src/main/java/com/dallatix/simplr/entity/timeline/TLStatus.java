/*
 * Holds one timeline status as built from a response string by the base entity. It stores the
 * author id, text, cover references at three sizes, attached photos, timestamp, counters for
 * comments, likes, dislikes and hits, and an Attitude value. Accessors are simple field reads and
 * writes with no validation. The nested Attitude enum converts integer codes to constants, falling
 * back to Undefined for codes it does not know.
 */
package com.dallatix.simplr.entity.timeline;

import com.dallatix.simplr.entity.BaseEntity;
import com.dallatix.simplr.entity.Photo;

import java.util.List;

public class TLStatus extends BaseEntity {

    private String userId;
    private String text;
    private String cover;
    private String coverLarge;
    private String coverHd;
    /**
     * getPhotos returns this same list reference, so a caller that modifies the list modifies this
     * status.
     */
    private List<Photo> photos;
    private long timestamp;
    /**
     * The counters default to 0 and are stored exactly as set, with no check against negative
     * values.
     */
    private int commentsCount;
    private int likeCount;
    private int dislikeCount;
    private int hitCount;
    /**
     * Starts as null rather than Undefined, so callers must handle a status whose attitude was
     * never set.
     */
    private Attitude attitude;

    public TLStatus(String response) {
        super(response);
    }

    public Attitude getAttitude() {
        return attitude;
    }

    public int getCommentsCount() {
        return commentsCount;
    }

    public String getCover() {
        return cover;
    }

    public String getCoverHd() {
        return coverHd;
    }

    public String getCoverLarge() {
        return coverLarge;
    }

    @Override
    public long getDefaultSurvivalTime() {
        // Returns the same constant as TLComment and TLNotification, so all three timeline
        // entities share one survival time.
        return 630720000L;
    }

    public int getDislikeCount() {
        return dislikeCount;
    }

    public int getHitCount() {
        return hitCount;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public List<Photo> getPhotos() {
        return photos;
    }

    public String getText() {
        return text;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getUserId() {
        return userId;
    }

    public void setAttitude(Attitude attitude) {
        this.attitude = attitude;
    }

    public void setCommentsCount(int commentsCount) {
        this.commentsCount = commentsCount;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCoverHd(String coverHd) {
        this.coverHd = coverHd;
    }

    public void setCoverLarge(String coverLarge) {
        this.coverLarge = coverLarge;
    }

    public void setDislikeCount(int dislikeCount) {
        this.dislikeCount = dislikeCount;
    }

    public void setHitCount(int hitCount) {
        this.hitCount = hitCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setPhotos(List<Photo> photos) {
        this.photos = photos;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "TLStatus{" +
                "userId='" + userId + '\'' +
                ", text='" + text + '\'' +
                ", cover='" + cover + '\'' +
                ", coverLarge='" + coverLarge + '\'' +
                ", coverHd='" + coverHd + '\'' +
                ", photos=" + photos +
                ", timestamp=" + timestamp +
                ", commentsCount=" + commentsCount +
                ", likeCount=" + likeCount +
                ", dislikeCount=" + dislikeCount +
                ", hitCount=" + hitCount +
                ", attitude=" + attitude +
                "} " + super.toString();
    }

    public enum Attitude {
        /**
         * fromInt relies on this declaration order (codes -1, 0, 1 with no gaps) to turn a code
         * into an index.
         */
        Undefined(-1), Like(0), Dislike(1);

        private int mValue;

        Attitude(int value) {
            mValue = value;
        }

        /**
         * Adds 1 to the code to index values(): -1 gives Undefined, 0 gives Like, 1 gives Dislike.
         * Any other code, such as 5 (index 6), is out of range and returns Undefined.
         */
        public static Attitude fromInt(int value) {
            value = value - Undefined.getValue();
            Attitude[] arr = values();
            return (value >= 0 && value < arr.length) ? arr[value] : Undefined;
        }

        public final int getValue() {
            return mValue;
        }
    }

}
