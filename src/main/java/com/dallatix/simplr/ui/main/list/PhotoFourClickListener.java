/*
 * Click listener forwarding to handleClick; attached to the love-state icon, whose branch clears
 * that filter value.
 */
package com.dallatix.simplr.ui.main.list;

import android.view.View;

final class PhotoFourClickListener implements View.OnClickListener {
    final ProfileEditFragment fragment;

    PhotoFourClickListener(ProfileEditFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        this.fragment.handleClick(view);
    }
}
