/*
 * Opens a picker over the localized degree names, starting at the name matching the current degree
 * text and writing the choice back into that text and icon.
 */
package com.dallatix.simplr.ui.main.list;

import android.view.View;

import com.dallatix.simplr.R;
import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.util.EnumUtil;

import java.util.Arrays;

final class DegreeClickListener implements View.OnClickListener {
    final ProfileEditFragment fragment;

    DegreeClickListener(ProfileEditFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        // The name array doubles as the picker's values, so its order fixes the index each degree
        // gets.
        String[] degreeNames = EnumUtil.getLocalizedNames(fragment.activity, UserInfo.Degree.class);
        // The last index is length - 1; if the current text matches no name, indexOf returns -1,
        // e.g. for an empty text field.
        fragment.showPickerDialog(fragment.getString(R.string.profile_filter_degree), degreeNames.length - 1, degreeNames, Arrays.asList(degreeNames).indexOf(fragment.degreeText.getText().toString()), fragment.degreeText, fragment.degreeIcon);
    }
}
