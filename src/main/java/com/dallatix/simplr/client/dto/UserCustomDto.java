package com.dallatix.simplr.client.dto;

import com.dallatix.simplr.entity.UserCustom;

public class UserCustomDto {
    private String key;
    private String value;

    /**
     * The pair carries no id of its own; it takes the profile's uid.
     */
    public UserCustom toUserCustom(String uid) {
        UserCustom custom = new UserCustom(uid);
        custom.setKey(key);
        custom.setValue(value);
        return custom;
    }

    @Override
    public String toString() {
        return "UserCustomDto{" +
                "key='" + key + '\'' +
                ", value='" + value + '\'' +
                '}';
    }
}
