package com.dallatix.simplr.ui.main;

import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.entity.UserProfile;

/**
 * The filter being edited on the filter screen, kept as a sticky event while the screen is open.
 * Its fields are changed in place.
 */
public final class DefaultFilterCriteria extends FilterCriteria {

    public DefaultFilterCriteria() {
    }

    public DefaultFilterCriteria(UserInfo.Gender gender, String regionName, String regionId,
            String schoolName, String schoolId, String departmentName, String departmentId,
            Integer grade, UserInfo.Degree degree, UserProfile.LookingFor lookingFor,
            UserProfile.LoveState loveState) {
        super(gender, regionName, regionId, schoolName, schoolId, departmentName, departmentId,
                grade, degree, lookingFor, loveState);
    }
}
