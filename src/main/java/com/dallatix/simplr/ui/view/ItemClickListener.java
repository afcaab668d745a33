/*
 * Click handler built by ClickableItemHolder. On each click it passes the clicked view's context
 * and the holder's current item to VerifyLauncher.launch.
 */
package com.dallatix.simplr.ui.view;

import android.view.View;

import com.dallatix.simplr.util.VerifyLauncher;

final class ItemClickListener implements View.OnClickListener {
    final ClickableItemHolder holder;

    ItemClickListener(ClickableItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(final View v) {
        VerifyLauncher.launch(v.getContext(), holder.item);
    }
}
