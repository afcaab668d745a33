/*
 * Opens a picker over the localized looking-for names, preselecting the one that matches the
 * current text and writing the chosen name back to that text and its icon.
 */
package com.dallatix.simplr.ui.main.list;

import android.view.View;

import com.dallatix.simplr.R;
import com.dallatix.simplr.entity.UserProfile;
import com.dallatix.simplr.util.EnumUtil;

import java.util.Arrays;

final class LookingForClickListener implements View.OnClickListener {
    final ProfileEditFragment fragment;

    LookingForClickListener(ProfileEditFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        // The names come from the enum, so their count sets the picker range; three names, for
        // example, give indexes 0 to 2.
        String[] lookingForNames = EnumUtil.getLocalizedNames(fragment.activity, UserProfile.LookingFor.class);
        // The current text is matched against the same names to find the starting index.
        fragment.showPickerDialog(fragment.getString(R.string.profile_filter_looking), lookingForNames.length - 1, lookingForNames, Arrays.asList(lookingForNames).indexOf(fragment.lookingForText.getText().toString()), fragment.lookingForText, fragment.lookingForIcon);
    }
}
