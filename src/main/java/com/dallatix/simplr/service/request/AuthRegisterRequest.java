/*
 * A field holder for registration. grade is a primitive int, so an unset grade reads 0, whereas
 * DiscoverFilterRequest's Integer grade can stay null.
 */
package com.dallatix.simplr.service.request;

import com.dallatix.simplr.entity.UserInfo.Degree;

public final class AuthRegisterRequest {
    public String campusId;
    public String departmentId;
    public int grade;
    public Degree degree;
    public String password;

    @Override
    public final String toString() {
        return "AuthRegisterRequest{" +
                "campusId='" + campusId + '\'' +
                ", departmentId='" + departmentId + '\'' +
                ", grade=" + grade +
                ", degree=" + degree +
                ", password='" + password + '\'' +
                '}';
    }
}
