/*
 * Re-evaluates the save button on every text change in the field it watches. The before and after
 * hooks do nothing.
 */
package com.dallatix.simplr.ui.profile;

import android.text.Editable;
import android.text.TextWatcher;

final class BasicInfoTextWatcher2 implements TextWatcher {

    final BasicInfoActivity activity;

    BasicInfoTextWatcher2(BasicInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {}

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        this.activity.updateSaveButton();
    }

}
