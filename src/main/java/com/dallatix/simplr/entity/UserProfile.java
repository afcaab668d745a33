/*
 * Holds a user's extended profile as a BaseEntity with a thirty-minute default survival time:
 * major, birthday, title, hometown, height, weight, love state, what the user is looking for,
 * contact and a list of UserCustom entries. The is...Empty checks drive getCompleteItemCount. That
 * count also reads the description of the current user through UserService, so profile
 * completeness spans both this object and the current UserInfo. The two nested enums only supply
 * localized display text through EnumUtil.
 */
package com.dallatix.simplr.entity;

import android.content.Context;
import android.text.TextUtils;

import com.dallatix.simplr.service.UserService;
import com.dallatix.simplr.util.EnumUtil;

import java.util.List;

public class UserProfile extends BaseEntity {

    public enum LookingFor {
        Undefined,
        Friends,
        Mate,
        Help,
        Job,
        Dining,
        Travel,
        Other;

        /**
         * Needs a Context because the display name is looked up through EnumUtil rather than held
         * in the constant.
         */
        public final String getValue(Context context) {
            return EnumUtil.getLocalizedName(context, this);
        }
    }

    public enum LoveState {
        Undefined,
        Single,
        Love,
        Ambiguous,
        Uncertain,
        Private;

        public final String getValue(Context context) {
            return EnumUtil.getLocalizedName(context, this);
        }
    }

    /**
     * 30 * 60 = 1800, six times the five-minute default of UserLike and UserStatus.
     */
    private static final long SURVIVAL_TIME = 30 * 60;
    /**
     * Equals the highest score getCompleteItemCount can give: eight one-point fields, two points
     * for birthday and one for the current user's description, 8 + 2 + 1 = 11.
     */
    private static final int ITEM_COUNT = 11;
    private String major; //专业
    private String birthday; //生日
    private String title; //头衔
    private String hometown; //家乡
    private int height; //身高
    private int weight; //体重
    private String love; //爱情状态
    private String lookingFor; //期望
    private String contact; //联系方式
    /**
     * Not counted by getCompleteItemCount or included in ITEM_COUNT.
     */
    private List<UserCustom> customs; //user customization

    public UserProfile(String id) {
        super(id);
    }

    public UserProfile(String id, long survivalTime) {
        super(id, survivalTime);
    }

    public String getBirthday() {
        return birthday;
    }

    /**
     * Birthday weighs 2 points and every other field 1; a profile with only birthday and height
     * set, for a current user who has a description, scores 2 + 1 + 1 = 4 of 11.
     */
    public int getCompleteItemCount() {
        int count = 0;
        if (!isMajorEmpty()) {
            count++;
        }
        if (!isBirthdayEmpty()) {
            count += 2;
        }
        if (!isTitleEmpty()) {
            count++;
        }
        if (!isHometownEmpty()) {
            count++;
        }
        if (!isHeightEmpty()) {
            count++;
        }
        if (!isWeightEmpty()) {
            count++;
        }
        if (!isLoveEmpty()) {
            count++;
        }
        if (!isLookingForEmpty()) {
            count++;
        }
        if (!isContactEmpty()) {
            count++;
        }

        // Reads the description of whoever UserService holds as current, not of this profile's id;
        // if getCurrentUserInfo returns null, this line throws NullPointerException.
        if (!UserService.getInstance().getCurrentUserInfo().isDescriptionEmpty()) {
            count++;
        }
        return count;
    }

    public String getContact() {
        return contact;
    }

    public List<UserCustom> getCustoms() {
        return customs;
    }

    @Override
    public long getDefaultSurvivalTime() {
        return SURVIVAL_TIME;
    }

    public int getHeight() {
        return height;
    }

    public String getHometown() {
        return hometown;
    }

    public int getItemCount() {
        return ITEM_COUNT;
    }

    public String getLookingFor() {
        return lookingFor;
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

    public boolean isBirthdayEmpty() {
        return TextUtils.isEmpty(birthday);
    }

    public boolean isContactEmpty() {
        return TextUtils.isEmpty(contact);
    }

    /**
     * Heights of 0 or below count as empty, including the 0 that an int field holds until it is
     * set. Weight follows the same rule.
     */
    public boolean isHeightEmpty() {
        return height <= 0;
    }

    public boolean isHometownEmpty() {
        return TextUtils.isEmpty(hometown);
    }

    public boolean isLookingForEmpty() {
        return TextUtils.isEmpty(lookingFor);
    }

    public boolean isLoveEmpty() {
        return TextUtils.isEmpty(love);
    }

    public boolean isMajorEmpty() {
        return TextUtils.isEmpty(major);
    }

    public boolean isTitleEmpty() {
        return TextUtils.isEmpty(title);
    }

    public boolean isWeightEmpty() {
        return weight <= 0;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setCustoms(List<UserCustom> customs) {
        this.customs = customs;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setHometown(String hometown) {
        this.hometown = hometown;
    }

    public void setLookingFor(String lookingFor) {
        this.lookingFor = lookingFor;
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
        // Unlike the sibling entities, appends the BaseEntity text after the fields instead of
        // before them.
        return "UserProfile{" +
                "major='" + major + '\'' +
                ", birthday='" + birthday + '\'' +
                ", title='" + title + '\'' +
                ", hometown='" + hometown + '\'' +
                ", height=" + height +
                ", weight=" + weight +
                ", love='" + love + '\'' +
                ", lookingFor='" + lookingFor + '\'' +
                ", contact='" + contact + '\'' +
                ", customs=" + customs +
                "} " + super.toString();
    }

}
