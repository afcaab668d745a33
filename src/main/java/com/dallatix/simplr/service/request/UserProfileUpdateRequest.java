/*
 * A field holder for profile edits. height and weight are nullable Integers and every other field
 * is a String, birthday included, so any field can be left null. toString quotes the strings and
 * prints the numbers unquoted.
 */
package com.dallatix.simplr.service.request;

public final class UserProfileUpdateRequest {
    public String major;
    public String birthday;
    public String title;
    public String hometown;
    public Integer height;
    public Integer weight;
    public String love;
    public String lookingFor;
    public String contact;
    @Override
    public final String toString() {
        return "UserProfileUpdateRequest{" +
                "major='" + major + '\'' +
                ", birthday='" + birthday + '\'' +
                ", title='" + title + '\'' +
                ", hometown='" + hometown + '\'' +
                ", height=" + height +
                ", weight=" + weight +
                ", love='" + love + '\'' +
                ", lookingFor='" + lookingFor + '\'' +
                ", contact='" + contact + '\'' +
                '}';
    }
}
