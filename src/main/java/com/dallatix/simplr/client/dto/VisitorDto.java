/*
 * Records one visit as the visiting user's info plus a timestamp and converts it into a Visitor
 * entity.
 */
package com.dallatix.simplr.client.dto;

import com.dallatix.simplr.entity.Visitor;

public class VisitorDto {
    private UserInfoDto user;
    private long timestamp;

    public long getTimestamp() {
        return timestamp;
    }

    public UserInfoDto getUser() {
        return user;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setUser(UserInfoDto user) {
        this.user = user;
    }

    @Override
    public String toString() {
        // Prints timestamp inside quotes even though it is a long.
        return "VisitorDto{" +
                "user=" + user +
                ", timestamp='" + timestamp + '\'' +
                '}';
    }

    /**
     * Returns null when user is missing, since the visitor's id and info both come from it;
     * otherwise the id is user.getId() and the info is a fresh UserInfo.
     */
    public Visitor toVisitor() {
        if (user == null) {
            return null;
        }
        Visitor visitor = new Visitor(user.getId());
        visitor.setUserInfo(user.toUserInfo());
        visitor.setTimestamp(timestamp);
        return visitor;
    }
}
