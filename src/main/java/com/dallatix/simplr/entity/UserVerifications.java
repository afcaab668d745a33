/*
 * Keeps three verification flags, for education, real name and avatar, as raw ints and derives
 * booleans from them; isVerified combines the three.
 */
package com.dallatix.simplr.entity;

public class UserVerifications extends BaseEntity {

    private int edu;
    private int realName;
    private int avatar;

    public UserVerifications(String id) {
        super(id);
    }

    public int getAvatar() {
        return avatar;
    }

    public int getEdu() {
        return edu;
    }

    public int getRealName() {
        return realName;
    }

    /**
     * Only the value 1 counts as verified; 0, 2 or any negative value all read as not verified,
     * and the edu and realName checks follow the same rule.
     */
    public boolean isAvatarVerified() {
        return avatar == 1;
    }

    public boolean isEduVerified() {
        return edu == 1;
    }

    public boolean isRealNameVerified() {
        return realName == 1;
    }

    /**
     * True as soon as any one of the three flags is 1; for example edu 0, realName 1 and avatar 0
     * give true.
     */
    public boolean isVerified() {
        return isEduVerified() || isRealNameVerified() || isAvatarVerified();
    }

    public void setAvatar(int avatar) {
        this.avatar = avatar;
    }

    public void setEdu(int edu) {
        this.edu = edu;
    }

    public void setRealName(int realName) {
        this.realName = realName;
    }

    @Override
    public String toString() {
        return super.toString() + ", " + "UserVerifications{" +
                "edu=" + edu +
                ", realName=" + realName +
                ", avatar=" + avatar +
                '}';
    }
}
