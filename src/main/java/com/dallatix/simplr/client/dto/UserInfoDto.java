/*
 * Holds a user's public profile as sent by the server and maps it onto a UserInfo entity. Strings
 * pass through unchanged, the gender and degree ints go through the entity's enum fromInt lookups,
 * and the nested verifications DTO is converted with this user's id as its owner. Field names keep
 * their snake_case spelling, so with default Gson mapping each one must match the JSON key it is
 * filled from.
 */
package com.dallatix.simplr.client.dto;

import com.dallatix.simplr.entity.UserInfo;

public class UserInfoDto {
    private String id;
    private String name;
    private String nickname;
    private String description;
    /**
     * Raw int code, turned into UserInfo.Gender only in toUserInfo.
     */
    private int gender;
    private String avatar;
    /**
     * avatar, avatar_large and avatar_hd are three separate image references, copied to the
     * entity's avatar, avatarLarge and avatarHd respectively.
     */
    private String avatar_large;
    private String avatar_hd;
    /**
     * Each of school, campus and department arrives as a display name plus a separate id;
     * toUserInfo stores them as schoolName/schoolId, campusName/campusId and
     * departmentName/departmentId.
     */
    private String school;
    private String school_id;
    private String campus;
    private String campus_id;
    private String department;
    private String department_id;
    /**
     * grade is copied as a plain int, while degree is a code turned into UserInfo.Degree.
     */
    private int grade;
    private int degree;
    /**
     * Optional; when absent, toUserInfo leaves the entity's verifications untouched.
     */
    private UserVerificationsDto verifications;
    /**
     * Kept only on the DTO; toUserInfo does not pass it on.
     */
    private long timestamp;

    public String getAvatar() {
        return avatar;
    }

    public String getAvatar_hd() {
        return avatar_hd;
    }

    public String getAvatar_large() {
        return avatar_large;
    }

    public String getCampus() {
        return campus;
    }

    public String getCampus_id() {
        return campus_id;
    }

    public int getDegree() {
        return degree;
    }

    public String getDepartment() {
        return department;
    }

    public String getDepartment_id() {
        return department_id;
    }

    public String getDescription() {
        return description;
    }

    public int getGender() {
        return gender;
    }

    public int getGrade() {
        return grade;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSchool() {
        return school;
    }

    public String getSchool_id() {
        return school_id;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public UserVerificationsDto getVerifications() {
        return verifications;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatar_hd(String avatar_hd) {
        this.avatar_hd = avatar_hd;
    }

    public void setAvatar_large(String avatar_large) {
        this.avatar_large = avatar_large;
    }

    public void setCampus(String campus) {
        this.campus = campus;
    }

    public void setCampus_id(String campus_id) {
        this.campus_id = campus_id;
    }

    public void setDegree(int degree) {
        this.degree = degree;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setDepartment_id(String department_id) {
        this.department_id = department_id;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public void setSchool_id(String school_id) {
        this.school_id = school_id;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setVerifications(UserVerificationsDto verifications) {
        this.verifications = verifications;
    }

    @Override
    public String toString() {
        return "UserInfoDto{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", nickname='" + nickname + '\'' +
                ", description='" + description + '\'' +
                ", gender=" + gender +
                ", avatar='" + avatar + '\'' +
                ", avatar_large='" + avatar_large + '\'' +
                ", avatar_hd='" + avatar_hd + '\'' +
                ", school='" + school + '\'' +
                ", school_id='" + school_id + '\'' +
                ", campus='" + campus + '\'' +
                ", campus_id='" + campus_id + '\'' +
                ", department='" + department + '\'' +
                ", department_id='" + department_id + '\'' +
                ", grade=" + grade +
                ", degree=" + degree +
                ", verifications=" + verifications +
                ", timestamp=" + timestamp +
                '}';
    }

    /**
     * Builds a new entity on each call with id as its key; a missing string field stays null in
     * the entity, and a missing int stays 0 before its enum lookup.
     */
    public UserInfo toUserInfo() {
        UserInfo user = new UserInfo(id);
        user.setName(name);
        user.setNickname(nickname);
        user.setDescription(description);
        user.setGender(UserInfo.Gender.fromInt(gender));
        user.setAvatar(avatar);
        user.setAvatarLarge(avatar_large);
        user.setAvatarHd(avatar_hd);
        user.setSchoolName(school);
        user.setSchoolId(school_id);
        user.setCampusName(campus);
        user.setCampusId(campus_id);
        user.setDepartmentName(department);
        user.setDepartmentId(department_id);
        user.setGrade(grade);
        user.setDegree(UserInfo.Degree.fromInt(degree));
        // The verifications DTO carries no uid of its own, so this user's id is handed in to key
        // the UserVerifications entity.
        if (verifications != null) {
            user.setVerifications(verifications.toUserVerifications(id));
        }
        return user;
    }
}
