/*
 * Opens a picker over the localized gender names, preselecting the one equal to the current gender
 * text and writing the choice back to that text and icon.
 */
package com.dallatix.simplr.ui.main.list;

import android.view.View;

import com.dallatix.simplr.R;
import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.util.EnumUtil;

import java.util.Arrays;

final class GenderClickListener implements View.OnClickListener {
    final ProfileEditFragment fragment;

    GenderClickListener(ProfileEditFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        // The picker shows exactly these names in this order, so a chosen index maps straight back
        // to one of them.
        String[] genderNames = EnumUtil.getLocalizedNames(fragment.activity, UserInfo.Gender.class);
        // indexOf compares the whole visible text; no match gives -1 as the starting index.
        fragment.showPickerDialog(fragment.getString(R.string.profile_filter_gender), genderNames.length - 1, genderNames, Arrays.asList(genderNames).indexOf(fragment.genderText.getText().toString()), fragment.genderText, fragment.genderIcon);
    }
}
