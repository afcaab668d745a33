/*
 * Click listener that finishes the host activity through the fragment's activity field, which is
 * set only after the views are bound.
 */
package com.dallatix.simplr.ui.main.list;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {
    final ProfileEditFragment fragment;

    FinishClickListener(ProfileEditFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        this.fragment.activity.finish();
    }
}
