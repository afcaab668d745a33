/*
 * A field holder for the user's name, nickname, description and Gender. Each can be null, and
 * toString lists all four, quoting the strings.
 */
package com.dallatix.simplr.service.request;

import com.dallatix.simplr.entity.UserInfo.Gender;

public final class UserUpdateRequest {
    public String name;
    public String nickname;
    public String description;
    public Gender gender;
    @Override
    public final String toString() {
        return "UserUpdateRequest{" +
                "name='" + name + '\'' +
                ", nickname='" + nickname + '\'' +
                ", description='" + description + '\'' +
                ", gender=" + gender +
                '}';
    }
}
