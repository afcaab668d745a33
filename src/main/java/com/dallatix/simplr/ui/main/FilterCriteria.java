/*
 * Holds eleven filter values as public mutable fields. DefaultFilterCriteria and
 * UserFilterCriteria fill them through the full constructor.
 */
package com.dallatix.simplr.ui.main;

import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.entity.UserProfile;

/**
 * The filter fields of the discover list. A null field means that filter is not set.
 */
public class FilterCriteria {
    public UserInfo.Gender gender;
    /**
     * Region, school and department each come as a name and id pair, and the constructor takes the
     * name before the id.
     */
    public String regionName;
    public String regionId;
    public String schoolName;
    public String schoolId;
    public String departmentName;
    public String departmentId;
    /**
     * Integer rather than int, so null can stand for an unset grade.
     */
    public Integer grade;
    public UserInfo.Degree degree;
    public UserProfile.LookingFor lookingFor;
    public UserProfile.LoveState loveState;

    /**
     * Leaves every field null, which means no filter is set.
     */
    public FilterCriteria() {
    }

    /**
     * Copies each argument into its field as given, with no checks, so nulls stay null.
     */
    public FilterCriteria(UserInfo.Gender gender, String regionName, String regionId,
            String schoolName, String schoolId, String departmentName, String departmentId,
            Integer grade, UserInfo.Degree degree, UserProfile.LookingFor lookingFor,
            UserProfile.LoveState loveState) {
        this.gender = gender;
        this.regionName = regionName;
        this.regionId = regionId;
        this.schoolName = schoolName;
        this.schoolId = schoolId;
        this.departmentName = departmentName;
        this.departmentId = departmentId;
        this.grade = grade;
        this.degree = degree;
        this.lookingFor = lookingFor;
        this.loveState = loveState;
    }
}
