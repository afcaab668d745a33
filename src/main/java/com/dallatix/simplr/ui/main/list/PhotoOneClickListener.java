/*
 * Click listener forwarding to handleClick; attached to the age icon, whose branch clears the
 * grade and posts the state.
 */
package com.dallatix.simplr.ui.main.list;

import android.view.View;

final class PhotoOneClickListener implements View.OnClickListener {
    final ProfileEditFragment fragment;

    PhotoOneClickListener(ProfileEditFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        this.fragment.handleClick(view);
    }
}
