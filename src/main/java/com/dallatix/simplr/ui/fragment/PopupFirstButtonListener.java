package com.dallatix.simplr.ui.fragment;

import android.view.View;

import com.dallatix.simplr.util.VerifyLauncher;
import com.dallatix.simplr.util.VerifyType;

/**
 * The popup's card button: closes the popup and starts the real-name (card) verification.
 */
final class PopupFirstButtonListener implements View.OnClickListener {

    final DiscoverFragment fragment;

    PopupFirstButtonListener(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.filterPopup.dismiss();
        VerifyLauncher.launch(this.fragment.getActivity(), VerifyType.CARD);
    }
}
