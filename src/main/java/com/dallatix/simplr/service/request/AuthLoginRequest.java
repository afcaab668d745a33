/*
 * A plain holder for login fields. type selects phone or email through LoginType, and toString
 * lists every field with its value.
 */
package com.dallatix.simplr.service.request;

public final class AuthLoginRequest {
    public LoginType type;
    public String username;
    public String password;
    public String areaId;

    @Override
    public final String toString() {
        return "AuthLoginRequest{" +
                "type=" + type +
                ", username='" + username + '\'' +
                ", password='" + password + '\'' +
                ", areaId='" + areaId + '\'' +
                '}';
    }
}
