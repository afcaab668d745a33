package com.dallatix.simplr.ui.fragment;

import android.view.View;

/**
 * The popup's close image: closes the popup without starting anything.
 */
final class PopupImageClickListener implements View.OnClickListener {

    final DiscoverFragment fragment;

    PopupImageClickListener(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.filterPopup.dismiss();
    }
}
