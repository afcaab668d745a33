/*
 * Lets gender be chosen only while the gender view is empty: an empty view opens a picker with the
 * two choices, while any set value calls limitGenderEdit instead.
 */
package com.dallatix.simplr.ui.profile;

import android.view.View;

final class GenderPickClickListener implements View.OnClickListener {
    final ProfileEditActivity activity;

    GenderPickClickListener(
            ProfileEditActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (this.activity.genderText.getText().toString().equals("")) {
            this.activity.showPicker("性别", 1, "", 1,
                    new String[]{"女", "男"}, this.activity.genderText);
        } else {
            this.activity.limitGenderEdit();
        }
    }
}
