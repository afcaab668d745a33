/*
 * Click listener forwarding to handleClick; attached to the degree icon, whose branch clears the
 * degree filter value.
 */
package com.dallatix.simplr.ui.main.list;

import android.view.View;

final class PhotoTwoClickListener implements View.OnClickListener {
    final ProfileEditFragment fragment;

    PhotoTwoClickListener(ProfileEditFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        this.fragment.handleClick(view);
    }
}
