/*
 * Confirms a picker dialog on the profile editor: shows the picked value in the target view,
 * copies it into accountInfo or the shared static profileInfo according to fieldKey, starts the
 * matching update, reloads the screen and dismisses the dialog. Mode 1 reads one index into
 * options; any other mode reads three digit pickers.
 */
package com.dallatix.simplr.ui.profile;

import android.view.View;
import android.widget.TextView;

import com.dallatix.simplr.entity.UserInfo;

final class PickerOptionClickListener implements View.OnClickListener {
    final ProfileEditActivity activity;

    final int mode;

    final TextView targetView;

    final String[] options;

    final String unit;

    final String fieldKey;

    PickerOptionClickListener(
            ProfileEditActivity activity,
            int mode,
            TextView targetView,
            String[] options,
            String unit,
            String fieldKey)
    {
        this.activity = activity;
        this.mode = mode;
        this.targetView = targetView;
        this.options = options;
        this.unit = unit;
        this.fieldKey = fieldKey;
    }


    @Override
    public final void onClick(View v) {
        // number stays 0 in mode 1, so the height and weight cases only save when the numeric mode
        // was used.
        int number = 0;

        if (this.mode == 1) {
            this.targetView.setText(
                    options[activity.pickerFirst.getValue()]);
        } else {
            // three pickers form the hundreds, tens and ones digits
            number = (activity.pickerFirst.getValue() * 100) +
                    (activity.pickerSecond.getValue() * 10) +
                    activity.pickerThird.getValue();

            // Digits 1, 7, 5 give 175 and the text "175 厘米"; a zero result leaves only a single
            // space in the view.
            this.targetView.setText((number == 0 ? "" : number) +
                    " " + (number == 0 ? "" : this.unit));

            activity.reloadProfile();
        }

        switch (this.fieldKey) {
            case "性别":
                // The picked index is passed as the gender value; with options {女, 男} that is 0 or
                // 1, the same values UserInfoLoadCallback maps back to text.
                activity.accountInfo.gender = UserInfo.Gender.fromInt(
                        activity.pickerFirst.getValue());

                activity.updateUserInfo();

                break;
            case "身高":
                // Zero is treated as nothing picked, so updateUserProfile is skipped.
                if (number != 0) {
                    ProfileEditActivity.profileInfo.height = number;

                    activity.updateUserProfile();
                }

                break;
            case "体重":
                if (number != 0) {
                    ProfileEditActivity.profileInfo.weight = number;

                    activity.updateUserProfile();
                }

                break;
            case "情感状态":
                ProfileEditActivity.profileInfo.love =
                        options[activity.pickerFirst.getValue()];
                activity.updateUserProfile();
                break;
            case "Looking for":
                ProfileEditActivity.profileInfo.lookingFor =
                        options[activity.pickerFirst.getValue()];
                activity.updateUserProfile();
                break;
            default:
                break;
        }

        activity.reloadProfile();

        activity.pickerDialog.dismiss();
    }
}
