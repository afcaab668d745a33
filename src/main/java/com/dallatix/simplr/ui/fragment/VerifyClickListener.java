package com.dallatix.simplr.ui.fragment;

import android.view.View;

/**
 * Shows the verification popup.
 */
final class VerifyClickListener implements View.OnClickListener {

    final DiscoverFragment fragment;

    VerifyClickListener(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DiscoverFragment.showFilterPopup(this.fragment);
    }
}
