/*
 * Click listener that asks, through the static helper, for a switch to the school search fragment;
 * attached to the alias text.
 */
package com.dallatix.simplr.ui.main.list;

import android.view.View;

final class OpenSearchSchoolClickListener implements View.OnClickListener {
    final ProfileEditFragment fragment;

    OpenSearchSchoolClickListener(ProfileEditFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        ProfileEditFragment.openSearchSchool();
    }
}
