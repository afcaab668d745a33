/*
 * Holds a user's extended profile as sent by the server and maps it onto a UserProfile entity
 * keyed by id. Most fields pass straight through, with names changed to camel case where needed,
 * such as looking_for to lookingFor, and each custom entry is converted with the profile id as its
 * owner.
 */
package com.dallatix.simplr.client.dto;

import com.dallatix.simplr.entity.UserCustom;
import com.dallatix.simplr.entity.UserProfile;

import java.util.ArrayList;
import java.util.List;

public class UserProfileDto {
    private String id;
    private String major;
    /**
     * Kept as the server's string; no date parsing happens here.
     */
    private String birthday;
    private String title;
    private String hometown;
    /**
     * height and weight are plain ints, so an absent value reads as 0 rather than as unknown.
     */
    private int height;
    private int weight;
    private String love;
    private String looking_for;
    private String contact;
    /**
     * Optional list of custom entries, each converted by UserCustomDto.toUserCustom with this
     * profile's id.
     */
    private List<UserCustomDto> custom;

    public String getBirthday() {
        return birthday;
    }

    public String getContact() {
        return contact;
    }

    public List<UserCustomDto> getCustom() {
        return custom;
    }

    public int getHeight() {
        return height;
    }

    public String getHometown() {
        return hometown;
    }

    public String getId() {
        return id;
    }

    public String getLooking_for() {
        return looking_for;
    }

    public String getLove() {
        return love;
    }

    public String getMajor() {
        return major;
    }

    public String getTitle() {
        return title;
    }

    public int getWeight() {
        return weight;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setCustom(List<UserCustomDto> custom) {
        this.custom = custom;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setHometown(String hometown) {
        this.hometown = hometown;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLooking_for(String looking_for) {
        this.looking_for = looking_for;
    }

    public void setLove(String love) {
        this.love = love;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    @Override
    public String toString() {
        return "UserProfileDto{" +
                "id='" + id + '\'' +
                ", major='" + major + '\'' +
                ", birthday='" + birthday + '\'' +
                ", title='" + title + '\'' +
                ", hometown='" + hometown + '\'' +
                ", height=" + height +
                ", weight=" + weight +
                ", love='" + love + '\'' +
                ", looking_for='" + looking_for + '\'' +
                ", contact='" + contact + '\'' +
                ", custom=" + custom +
                '}';
    }

    public UserProfile toUserProfile() {
        UserProfile profile = new UserProfile(id);
        profile.setMajor(major);
        profile.setBirthday(birthday);
        profile.setTitle(title);
        profile.setHometown(hometown);
        profile.setHeight(height);
        profile.setWeight(weight);
        profile.setLove(love);
        profile.setLookingFor(looking_for);
        profile.setContact(contact);
        // setCustoms is always given a non-null list: with custom null it gets an empty one, and
        // with two entries it gets two UserCustom objects in the same order.
        List<UserCustom> customes = new ArrayList<>();
        if (custom != null) {
            for (UserCustomDto dto : custom) {
                // The profile id is passed to each conversion, so all entries share the owner of
                // this profile.
                customes.add(dto.toUserCustom(id));
            }
        }
        profile.setCustoms(customes);
        return profile;
    }
}
