/*
 * Replaces the presenter's whole filter state with a fresh default criteria object, then posts the
 * new state and a new snapshot so the views refresh.
 */
package com.dallatix.simplr.ui.main.list;

import android.view.View;

import com.dallatix.simplr.ui.main.DefaultFilterCriteria;
import com.dallatix.simplr.ui.main.controller.FilterContentBase;

final class ResetProfileClickListener implements View.OnClickListener {
    final ProfileEditFragment fragment;

    ResetProfileClickListener(ProfileEditFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        FilterContentBase presenter = fragment.presenter;
        // A new object is assigned rather than resetting fields, so nothing keeps values from the
        // old state.
        presenter.filterState = new DefaultFilterCriteria();
        presenter.postFilterState();
        // Posted after the state, so the snapshot is built from the defaults just set.
        presenter.postFilterSnapshot();
    }
}
