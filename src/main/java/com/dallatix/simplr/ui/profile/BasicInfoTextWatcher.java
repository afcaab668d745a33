/*
 * Refreshes the basic-info screen's save button on every edit: onTextChanged calls
 * updateSaveButton on the owning BasicInfoActivity, while the before and after hooks do nothing.
 */
package com.dallatix.simplr.ui.profile;

import android.text.Editable;
import android.text.TextWatcher;

final class BasicInfoTextWatcher implements TextWatcher {
    final BasicInfoActivity activity;

    BasicInfoTextWatcher(BasicInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        this.activity.updateSaveButton();
    }
}
