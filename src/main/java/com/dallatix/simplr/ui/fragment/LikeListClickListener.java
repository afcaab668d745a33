/*
 * Opens VisitorListActivity from the home fragment, with EXTRA_IS_LIKE set to true in the intent.
 */
package com.dallatix.simplr.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.dallatix.simplr.ui.profile.VisitorListActivity;

final class LikeListClickListener implements android.view.View.OnClickListener {

    final HomeFragment fragment;

    LikeListClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.fragment.getActivity(), VisitorListActivity.class);
        intent.putExtra("com.dallatix.simplr.EXTRA_IS_LIKE", true);
        this.fragment.startActivity(intent);
    }
}
