/*
 * Wraps a UserInfo with a sortLetters string. Nothing in this class computes that string, which
 * stays null until setSortLetters is called.
 */
package com.dallatix.simplr.entity;

public class SortUser {

    private UserInfo innerUser;
    private String   sortLetters;

    public UserInfo getInnerUser() {
        return innerUser;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setInnerUser(UserInfo innerUser) {
        this.innerUser = innerUser;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    @Override
    public String toString() {
        return "SortUser{" +
                "innerUser=" + innerUser +
                ", sortLetters='" + sortLetters + '\'' +
                '}';
    }

}
