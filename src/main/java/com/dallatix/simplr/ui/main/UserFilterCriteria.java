/*
 * Gives the applied filter value equality, so two filters with the same eleven fields compare
 * equal.
 */
package com.dallatix.simplr.ui.main;

import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.entity.UserProfile;

/**
 * The filter the user applied, kept as a sticky event that the discover list reads. It is a copy
 * that nothing changes after it is built.
 */
public final class UserFilterCriteria extends FilterCriteria {

    public UserFilterCriteria(UserInfo.Gender gender, String regionName, String regionId,
            String schoolName, String schoolId, String departmentName, String departmentId,
            Integer grade, UserInfo.Degree degree, UserProfile.LookingFor lookingFor,
            UserProfile.LoveState loveState) {
        super(gender, regionName, regionId, schoolName, schoolId, departmentName, departmentId,
                grade, degree, lookingFor, loveState);
    }

    /**
     * Two nulls match, and null never matches a value; otherwise equals decides. For example,
     * same(null, null) is true and same(null, "x") is false.
     */
    private static boolean same(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public boolean equals(Object o) {
        // Also returns false for null and for a DefaultFilterCriteria with identical fields,
        // because only this class passes the check.
        if (!(o instanceof UserFilterCriteria)) {
            return false;
        }
        UserFilterCriteria other = (UserFilterCriteria) o;
        // Enum fields are compared with ==, which is exact for enum constants. The Integer grade
        // goes through same, because == on boxed values compares references.
        return gender == other.gender && same(regionName, other.regionName)
                && same(regionId, other.regionId) && same(schoolName, other.schoolName)
                && same(schoolId, other.schoolId) && same(departmentName, other.departmentName)
                && same(departmentId, other.departmentId) && same(grade, other.grade)
                && degree == other.degree && lookingFor == other.lookingFor
                && loveState == other.loveState;
    }
}
