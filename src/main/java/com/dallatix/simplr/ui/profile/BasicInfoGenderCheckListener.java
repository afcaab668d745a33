/*
 * Turns a change in the gender radio group into the activity's gender value, then re-checks the
 * save button.
 */
package com.dallatix.simplr.ui.profile;

import android.widget.RadioGroup;

final class BasicInfoGenderCheckListener implements RadioGroup.OnCheckedChangeListener {

    final BasicInfoActivity activity;

    BasicInfoGenderCheckListener(BasicInfoActivity activity) {
       this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup rg, int checkedId) {
        // The gender is flagged as chosen before it is stored. The male button's id maps to 1; any
        // other id maps to 0, including -1 when the group is cleared.
        this.activity.markGenderSet();
        if (this.activity.maleButton.getId() == checkedId) {
            this.activity.gender = 1;
        } else {
            this.activity.gender = 0;
        }
        this.activity.updateSaveButton();
    }
}
