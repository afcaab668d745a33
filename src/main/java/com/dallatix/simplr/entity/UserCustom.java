package com.dallatix.simplr.entity;

/**
 * A key and value pair the user added to the profile. The id is the profile's id.
 */
public class UserCustom extends BaseEntity {
    private String key;
    private String value;

    public UserCustom(String id) {
        super(id);
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return super.toString() + ", UserCustom{" +
                "key='" + key + '\'' +
                ", value='" + value + '\'' +
                '}';
    }
}
