/*
 * Holds three int verification codes for a user, for education, real name and avatar, and copies
 * them into a UserVerifications entity.
 */
package com.dallatix.simplr.client.dto;

import com.dallatix.simplr.entity.UserVerifications;

public class UserVerificationsDto {
    private int edu;
    private int realname;
    private int avatar;

    public int getAvatar() {
        return avatar;
    }

    public int getEdu() {
        return edu;
    }

    public int getRealname() {
        return realname;
    }

    public void setAvatar(int avatar) {
        this.avatar = avatar;
    }

    public void setEdu(int edu) {
        this.edu = edu;
    }

    public void setRealname(int realname) {
        this.realname = realname;
    }

    @Override
    public String toString() {
        return "UserVerificationDto{" +
                "edu=" + edu +
                ", realname=" + realname +
                ", avatar=" + avatar +
                '}';
    }

    /**
     * The DTO has no uid field, so the caller supplies it; UserInfoDto passes its own id. The ints
     * are copied unchanged, not reduced to true or false as in the like and friend DTOs, so a
     * value such as 2 reaches the entity as 2.
     */
    public UserVerifications toUserVerifications(String uid) {
        UserVerifications verifications = new UserVerifications(uid);
        verifications.setEdu(edu);
        verifications.setRealName(realname);
        verifications.setAvatar(avatar);
        return verifications;
    }
}
