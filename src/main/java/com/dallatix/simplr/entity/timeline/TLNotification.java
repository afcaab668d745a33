/*
 * Holds one timeline notification: the event type, the acting user, the status and comment it
 * refers to, two timestamps and a read flag. mCurUserId is taken from the user service when the
 * object is created, so each notification records the current user at that moment, though a setter
 * can replace it. A new notification starts as Unread, and isRead is true only for HaveRead. The
 * nested enums map between constants and the integer codes returned by getValue.
 */
package com.dallatix.simplr.entity.timeline;

import com.dallatix.simplr.entity.BaseEntity;
import com.dallatix.simplr.service.UserService;

public class TLNotification extends BaseEntity {
    /**
     * Evaluated per instance after the BaseEntity constructor returns, reading whoever UserService
     * reports as the current user.
     */
    private String mCurUserId = UserService.getInstance().getCurrentUserId();
    private Event mEvent;
    private String mUserId;
    private String mStatusId;
    private String mCommentId;
    private long mTimestamp;
    private long mTimestampMs;
    /**
     * Defaults to Unread so a notification counts as unread until setReadStatus marks it HaveRead.
     */
    private ReadStatus mReadStatus = ReadStatus.Unread;

    public TLNotification(String response) {
        super(response);
    }

    public String getCommentId() {
        return mCommentId;
    }

    public String getCurUserId() {
        return mCurUserId;
    }

    @Override
    public long getDefaultSurvivalTime() {
        return 630720000L;
    }

    public Event getEvent() {
        return mEvent;
    }

    public ReadStatus getReadStatus() {
        return mReadStatus;
    }

    public boolean isRead() {
        return mReadStatus == ReadStatus.HaveRead;
    }

    public String getStatusId() {
        return mStatusId;
    }

    public long getTimestamp() {
        return mTimestamp;
    }

    public long getTimestampMs() {
        return mTimestampMs;
    }

    public String getUserId() {
        return mUserId;
    }

    public void setCommentId(String commentId) {
        mCommentId = commentId;
    }

    public void setCurUserId(String curUserId) {
        mCurUserId = curUserId;
    }

    public void setEvent(Event event) {
        mEvent = event;
    }

    public void setReadStatus(ReadStatus readStatus) {
        mReadStatus = readStatus;
    }

    public void setStatusId(String statusId) {
        mStatusId = statusId;
    }

    public void setTimestamp(long timestamp) {
        mTimestamp = timestamp;
    }

    public void setTimestampMs(long timestampMs) {
        mTimestampMs = timestampMs;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    @Override
    public String toString() {
        return "TLNotification{" +
                "mCurUserId='" + mCurUserId + '\'' +
                ", mEvent=" + mEvent +
                ", mUserId='" + mUserId + '\'' +
                ", mStatusId='" + mStatusId + '\'' +
                ", mCommentId='" + mCommentId + '\'' +
                ", mTimestamp=" + mTimestamp +
                ", mTimestampMs=" + mTimestampMs +
                ", mReadStatus=" + mReadStatus +
                "} " + super.toString();
    }

    public static enum Event {
        /**
         * fromInt indexes values() by code + 1, so these constants must stay in ascending,
         * gap-free code order starting with Undefined at -1.
         */
        Undefined(-1), CommentStatus(0), CommentUser(1), LikeStatus(2), CommentRelatedStatus(3);

        private int mValue;

        Event(int value) {
            mValue = value;
        }

        /**
         * Shifts the code by Undefined's -1 to get an array index: -1 gives 0 (Undefined), 0 gives
         * 1 (CommentStatus), 3 gives 4 (CommentRelatedStatus). Any code below -1 or above 3 falls
         * outside the array and yields Undefined.
         */
        public static Event fromInt(int value) {
            value = value - Undefined.getValue();
            Event[] arr = values();
            return (value >= 0 && value < arr.length) ? arr[value] : Undefined;
        }

        public final int getValue() {
            return mValue;
        }
    }

    public static enum ReadStatus {
        /**
         * Unlike Event, there is no fromInt here; callers read the code through getValue.
         */
        Unread(0), HaveRead(1);

        private int mValue;

        ReadStatus(int value) {
            mValue = value;
        }

        public final int getValue() {
            return mValue;
        }
    }
}
