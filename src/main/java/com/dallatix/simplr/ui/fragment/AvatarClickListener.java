/*
 * Opens the photo screen for the current user's avatar, taking the id from UserService when the
 * view is tapped rather than from the fragment.
 */
package com.dallatix.simplr.ui.fragment;

import android.view.View;

import com.dallatix.simplr.service.UserService;
import com.dallatix.simplr.ui.profile.PhotoActivity;

final class AvatarClickListener implements android.view.View.OnClickListener {

    final HomeFragment fragment;

    AvatarClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        PhotoActivity.startAvatar(this.fragment.getActivity(), UserService.getInstance().getCurrentUserId());
    }
}
