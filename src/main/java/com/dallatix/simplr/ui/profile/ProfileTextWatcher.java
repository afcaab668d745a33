package com.dallatix.simplr.ui.profile;

import android.text.Editable;
import android.text.TextWatcher;

final class ProfileTextWatcher implements TextWatcher {
    final ProfileEditActivity profileEditActivity;

    ProfileTextWatcher(ProfileEditActivity profileEditActivity) {
        this.profileEditActivity = profileEditActivity;
    }

    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Runs after every edit, so applySavedBirthday and reloadProfile run once per change, in that order.
     */
    public final void afterTextChanged(Editable s) {
        ProfileEditActivity.applySavedBirthday();
        this.profileEditActivity.reloadProfile();
    }
}
