/*
 * Immutable snapshot of the profile filter values that ProfileFieldsFragment.onEvent renders; any
 * null field is shown as unset and hides its clear icon.
 */
package com.dallatix.simplr.ui.main.list;

import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.entity.UserProfile;

public final class ProfileData {
    final UserInfo.Gender gender;
    final String name;
    final String alias;
    final String bio;
    /**
     * Boxed so a missing age can be null; onEvent then shows an empty text.
     */
    final Integer age;
    final UserInfo.Degree degree;
    final UserProfile.LookingFor lookingFor;
    final UserProfile.LoveState loveState;

    public ProfileData(UserInfo.Gender gender, String name, String alias, String bio, Integer age, UserInfo.Degree degree, UserProfile.LookingFor lookingFor, UserProfile.LoveState loveState) {
        this.gender = gender;
        this.name = name;
        this.alias = alias;
        this.bio = bio;
        this.age = age;
        this.degree = degree;
        this.lookingFor = lookingFor;
        this.loveState = loveState;
    }
}
