/*
 * Filter criteria for discovery. Every field is a reference type, grade included as an Integer, so
 * each can be left null. toString prints null for unset fields and quotes the strings.
 */
package com.dallatix.simplr.service.request;

import com.dallatix.simplr.entity.UserInfo.Degree;
import com.dallatix.simplr.entity.UserInfo.Gender;

public final class DiscoverFilterRequest {
    public Gender gender;
    public String schoolId;
    public String departmentId;
    public Integer grade;
    public Degree degree;
    public String sort;

    @Override
    public final String toString() {
        return "DiscoverFilterRequest{" +
                "gender=" + gender +
                ", schoolId='" + schoolId + '\'' +
                ", departmentId='" + departmentId + '\'' +
                ", grade=" + grade +
                ", degree=" + degree +
                ", sort='" + sort + '\'' +
                '}';
    }
}
