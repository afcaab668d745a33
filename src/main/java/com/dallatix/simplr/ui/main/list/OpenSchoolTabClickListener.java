/*
 * Click listener that asks, through the static helper, for a switch to the school tab fragment;
 * attached to the age text.
 */
package com.dallatix.simplr.ui.main.list;

import android.view.View;

final class OpenSchoolTabClickListener implements View.OnClickListener {
    final ProfileEditFragment fragment;

    OpenSchoolTabClickListener(ProfileEditFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        ProfileEditFragment.openSchoolTab();
    }
}
