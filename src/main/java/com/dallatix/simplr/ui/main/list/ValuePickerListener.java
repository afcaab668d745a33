/*
 * Done-button handler for the picker dialog: it writes the chosen name into the target text, or
 * clears it for index 0, then converts all four picker texts back into enum values and stores each
 * one in the presenter. Because every field is re-read from its text, one pick rewrites all four
 * filter values before the snapshot is posted and the dialog closed.
 */
package com.dallatix.simplr.ui.main.list;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.entity.UserProfile;
import com.dallatix.simplr.ui.main.controller.FilterField;
import com.dallatix.simplr.util.EnumUtil;

final class ValuePickerListener implements View.OnClickListener {
    final ProfileFieldsFragment profileFragment;
    final NumberPicker picker;
    final TextView valueView;
    final ImageView iconView;
    /**
     * Same array as the picker's displayed values, so the picker index indexes straight into it.
     */
    final String[] values;
    final Dialog dialog;

    ValuePickerListener(ProfileFieldsFragment profileFragment, NumberPicker picker, TextView valueView, ImageView iconView, String[] values, Dialog dialog) {
        this.profileFragment = profileFragment;
        this.picker = picker;
        this.valueView = valueView;
        this.iconView = iconView;
        this.values = values;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        int currentValue = picker.getValue();
        // Index 0 is handled as no choice: the text is emptied and the icon hidden instead of
        // showing values[0].
        if (currentValue == 0) {
            valueView.setText("");
            iconView.setVisibility(View.INVISIBLE);
        } else {
            // For example, picking index 2 shows values[2] and makes the clear icon visible.
            valueView.setText(values[picker.getValue()]);
            iconView.setVisibility(View.VISIBLE);
        }
        /*保存*/
        UserInfo.Degree diploma = EnumUtil.fromLocalizedName(profileFragment.activity, profileFragment.degreeText.getText().toString(), UserInfo.Degree.class);
        profileFragment.presenter.setFilterValue(FilterField.DEGREE, diploma);
        UserInfo.Gender location = EnumUtil.fromLocalizedName(profileFragment.activity, profileFragment.genderText.getText().toString(), UserInfo.Gender.class);
        profileFragment.presenter.setFilterValue(FilterField.GENDER, location);
        UserProfile.LookingFor relation = EnumUtil.fromLocalizedName(profileFragment.activity, profileFragment.lookingForText.getText().toString(), UserProfile.LookingFor.class);
        profileFragment.presenter.setFilterValue(FilterField.LOOKING_FOR, relation);
        UserProfile.LoveState status = EnumUtil.fromLocalizedName(profileFragment.activity, profileFragment.loveStateText.getText().toString(), UserProfile.LoveState.class);
        profileFragment.presenter.setFilterValue(FilterField.LOVE_STATE, status);
        // Posted once after all four values are set, so the snapshot reflects the whole batch.
        profileFragment.presenter.postFilterSnapshot();
        // Dismissed last, after every value is saved.
        dialog.dismiss();
    }
}
