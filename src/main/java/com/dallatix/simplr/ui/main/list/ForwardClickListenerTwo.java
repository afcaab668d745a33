/*
 * Same forwarding as ForwardClickListener: each click's view goes unchanged to handleClick on the
 * held ProfileEditFragment.
 */
package com.dallatix.simplr.ui.main.list;

import android.view.View;

final class ForwardClickListenerTwo implements View.OnClickListener {

    final ProfileEditFragment fragment;

    ForwardClickListenerTwo(ProfileEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.handleClick(view);
    }
}
