/*
 * Opens the profile edit screen from the home fragment when the bound view is tapped, with no
 * extras and the fragment's activity as the context.
 */
package com.dallatix.simplr.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.dallatix.simplr.ui.profile.ProfileEditActivity;

final class ProfileEditClickListener implements android.view.View.OnClickListener {

    final HomeFragment fragment;

    ProfileEditClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.fragment.getActivity(), ProfileEditActivity.class);
        this.fragment.startActivity(intent);
    }
}
