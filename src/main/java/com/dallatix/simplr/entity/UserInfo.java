/*
 * Holds one user's basic record as a BaseEntity whose default survival time is one day. The record
 * covers names, description, gender, three avatar strings, school, campus and department names
 * with their ids, grade, degree and a UserVerifications object. Gender and Degree turn stored ints
 * into constants through fromInt, which falls back to their -1 constant for anything out of range.
 * The is...Empty checks feed getCompleteItemCount, which pairs with getItemCount to show how many
 * of four profile items are filled in.
 */
package com.dallatix.simplr.entity;

import android.text.TextUtils;

public class UserInfo extends BaseEntity {

    /**
     * The constants must stay declared in order of consecutive values starting at -1, because
     * fromInt finds a constant by offsetting its value into an index rather than by searching.
     */
    public enum Gender {
        Undefined(-1),
        Female(0),
        Male(1);

        private final int value;

        Gender(int value) {
            this.value = value;
        }

        public final int getValue() {
            return this.value;
        }

        /**
         * Shifts the value by 1 so that -1 lands on index 0: fromInt(1) gives index 2, Male, while
         * fromInt(3) gives index 4, past the three constants, so Undefined is returned, as it is
         * for any value below -1.
         */
        static public Gender fromInt(int value) {
            int index = value - Undefined.value;
            if (index < 0 || index >= Gender.values().length) {
                return Undefined;
            }
            return Gender.values()[index];
        }
    }

    /**
     * Uses the same offset scheme as Gender over four constants: fromInt(2) gives index 3, Doctor,
     * and fromInt(4) or fromInt(-5) falls back to DEFAULT.
     */
    public enum Degree {
        DEFAULT(-1),
        Undergraduate(0),
        Master(1),
        Doctor(2);

        private final int value;

        Degree(int value) {
            this.value = value;
        }

        public final int getValue() {
            return this.value;
        }

        static public Degree fromInt(int value) {
            int index = value - DEFAULT.value;
            if (index < 0 || index >= Degree.values().length) {
                return DEFAULT;
            }
            return Degree.values()[index];
        }
    }

    /**
     * 24 * 3600 = 86400, one day if counted in seconds, returned by getDefaultSurvivalTime; the
     * two-argument constructor hands BaseEntity an explicit value instead.
     */
    private static final long SURVIVAL_TIME = 24 * 3600; //one day
    /**
     * Must equal the number of checks in getCompleteItemCount so that the filled count never
     * exceeds it.
     */
    private static final int ITEM_COUNT = 4;
    private String name;
    private String nickname;
    private String description;
    private Gender gender;
    private String avatar;
    private String avatarLarge;
    private String avatarHd;
    private String schoolName;
    private String schoolId;
    private String campusName;
    private String campusId;
    private String departmentName;
    private String departmentId;
    private int grade;
    private Degree degree;
    private UserVerifications verifications;

    public UserInfo(String id) {
        super(id);
    }

    public UserInfo(String id, long survivalTime) {
        super(id, survivalTime);
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAvatarHd() {
        return avatarHd;
    }

    public String getAvatarLarge() {
        return avatarLarge;
    }

    public String getCampusId() {
        return campusId;
    }

    public String getCampusName() {
        return campusName;
    }

    /**
     * Adds one point each for name, nickname, avatar and gender, so the result runs from 0 to 4; a
     * user with a name and gender Male but no nickname or avatar scores 2 of getItemCount's 4.
     */
    public int getCompleteItemCount() {
        int count = 0;
        if (!isNameEmpty()) {
            count++;
        }
        if (!isNicknameEmpty()) {
            count++;
        }
        if (!isAvatarEmpty()) {
            count++;
        }
        if (!isGenderEmpty()) {
            count++;
        }
        return count;
    }

    @Override
    public long getDefaultSurvivalTime() {
        return SURVIVAL_TIME;
    }

    public Degree getDegree() {
        return degree;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getDescription() {
        return description;
    }

    public Gender getGender() {
        return gender;
    }

    public int getGrade() {
        return grade;
    }

    public int getItemCount() {
        return ITEM_COUNT;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public UserVerifications getVerifications() {
        return verifications;
    }

    /**
     * TextUtils.isEmpty treats both null and a zero-length string as empty, so a field never set
     * counts as missing here and in the other string checks.
     */
    public boolean isAvatarEmpty() {
        return TextUtils.isEmpty(avatar);
    }

    public boolean isDescriptionEmpty() {
        return TextUtils.isEmpty(description);
    }

    /**
     * Only the Undefined constant is treated as empty, so a gender of Female or Male counts as
     * filled.
     */
    public boolean isGenderEmpty() {
        return gender == Gender.Undefined;
    }

    public boolean isNameEmpty() {
        return TextUtils.isEmpty(name);
    }

    public boolean isNicknameEmpty() {
        return TextUtils.isEmpty(nickname);
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatarHd(String avatarHd) {
        this.avatarHd = avatarHd;
    }

    public void setAvatarLarge(String avatarLarge) {
        this.avatarLarge = avatarLarge;
    }

    public void setCampusId(String campusId) {
        this.campusId = campusId;
    }

    public void setCampusName(String campusName) {
        this.campusName = campusName;
    }

    public void setDegree(Degree degree) {
        this.degree = degree;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public void setVerifications(UserVerifications verifications) {
        this.verifications = verifications;
    }

    /**
     * Puts the BaseEntity text first, then every field; the nested verifications appear through
     * their own toString.
     */
    @Override
    public String toString() {
        return super.toString() + ", " + "UserInfo{" +
                "name='" + name + '\'' +
                ", nickname='" + nickname + '\'' +
                ", description='" + description + '\'' +
                ", gender=" + gender +
                ", avatar='" + avatar + '\'' +
                ", avatarLarge='" + avatarLarge + '\'' +
                ", avatarHd='" + avatarHd + '\'' +
                ", schoolName='" + schoolName + '\'' +
                ", schoolId='" + schoolId + '\'' +
                ", campusName='" + campusName + '\'' +
                ", campusId='" + campusId + '\'' +
                ", departmentName='" + departmentName + '\'' +
                ", departmentId='" + departmentId + '\'' +
                ", grade=" + grade +
                ", degree=" + degree +
                ", verifications=" + verifications +
                '}';
    }
}
