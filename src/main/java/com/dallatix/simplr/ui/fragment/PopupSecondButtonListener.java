package com.dallatix.simplr.ui.fragment;

import android.view.View;

import com.dallatix.simplr.util.VerifyLauncher;
import com.dallatix.simplr.util.VerifyType;

/**
 * The popup's mail button: closes the popup and starts the edu e-mail verification.
 */
final class PopupSecondButtonListener implements View.OnClickListener {

    final DiscoverFragment fragment;

    PopupSecondButtonListener(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.filterPopup.dismiss();
        VerifyLauncher.launch(this.fragment.getActivity(), VerifyType.EDU);
    }
}
