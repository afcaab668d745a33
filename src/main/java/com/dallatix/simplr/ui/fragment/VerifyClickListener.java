package com.dallatix.simplr.ui.fragment;

import android.view.View;

import com.dallatix.simplr.service.UserService;

/**
 * Opens the timeline once the viewer is verified, else shows the verification popup.
 */
final class VerifyClickListener implements View.OnClickListener {

    final DiscoverFragment fragment;

    VerifyClickListener(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        UserService.getInstance().getUserInfo(null, new UserInfoCallback(fragment, fragment.getActivity(), true), false);
    }
}
