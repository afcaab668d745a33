/*
 * Click listener that hands every click, with its view, straight to handleClick on the held
 * ProfileEditFragment.
 */
package com.dallatix.simplr.ui.main.list;

import android.view.View;

final class ForwardClickListener implements View.OnClickListener {

    final ProfileEditFragment fragment;

    ForwardClickListener(ProfileEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.handleClick(view);
    }
}
