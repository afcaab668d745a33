/*
 * Pairs a visiting user's UserInfo with a long timestamp as a BaseEntity;
 * VisitorList.fromListCursor reads its id and timestamp to build a list.
 */
package com.dallatix.simplr.entity;

public class Visitor extends BaseEntity {

    private UserInfo userInfo;

    private long timestamp;

    public Visitor(String id) {
        super(id);
    }

    public long getTimestamp() {
        return timestamp;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public String toString() {
        // Wraps the numeric timestamp in quotes, unlike the other numeric fields in these
        // entities.
        return super.toString() + ", " + "Visitor{" +
                "userInfo=" + userInfo +
                ", timestamp='" + timestamp + '\'' +
                '}';
    }

}
