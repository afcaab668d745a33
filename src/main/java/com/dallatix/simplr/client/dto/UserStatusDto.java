/*
 * Pairs a uid with an int online status code and converts it into a UserStatus entity.
 */
package com.dallatix.simplr.client.dto;

import com.dallatix.simplr.entity.UserStatus;

public class UserStatusDto {
    private String uid;
    private int status;

    public int getStatus() {
        return status;
    }

    public String getUid() {
        return uid;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        return "UserStatusDto{" +
                "uid='" + uid + '\'' +
                ", status=" + status +
                '}';
    }


    /**
     * The raw status code is mapped through UserStatus.OnlineStatus.fromInt, and a new entity
     * keyed by uid is built on each call.
     */
    public UserStatus toUserStatus() {
        UserStatus status1 = new UserStatus(uid);
        status1.setOnlineStatus(UserStatus.OnlineStatus.fromInt(status));
        return status1;
    }
}
