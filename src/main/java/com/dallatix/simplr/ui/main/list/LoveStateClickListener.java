/*
 * Opens a picker over the localized love-state names, preselecting the one equal to the current
 * text and writing the choice back into that text and icon.
 */
package com.dallatix.simplr.ui.main.list;

import android.view.View;

import com.dallatix.simplr.R;
import com.dallatix.simplr.entity.UserProfile;
import com.dallatix.simplr.util.EnumUtil;

import java.util.Arrays;

final class LoveStateClickListener implements View.OnClickListener {
    final ProfileEditFragment fragment;

    LoveStateClickListener(ProfileEditFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        // Names are computed on each click, so they follow the activity's current locale.
        String[] stateNames = EnumUtil.getLocalizedNames(fragment.activity, UserProfile.LoveState.class);
        // The last index passed is length - 1 and the start index comes from matching the visible
        // text.
        fragment.showPickerDialog(fragment.getString(R.string.profile_filter_state), stateNames.length - 1, stateNames, Arrays.asList(stateNames).indexOf(fragment.loveStateText.getText().toString()), fragment.loveStateText, fragment.loveStateIcon);
    }
}
