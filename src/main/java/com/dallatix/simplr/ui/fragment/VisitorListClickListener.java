/*
 * Opens VisitorListActivity with EXTRA_IS_LIKE set to false, after hiding VisitorFragment's empty
 * view.
 */
package com.dallatix.simplr.ui.fragment;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import com.dallatix.simplr.ui.profile.VisitorListActivity;

final class VisitorListClickListener implements android.view.View.OnClickListener {

	final VisitorFragment fragment;

	VisitorListClickListener(VisitorFragment visitorfragment) {
		fragment = visitorfragment;
	}

	public final void onClick(View view) {
		fragment.hideEmptyView();
		// The fragment's visitorReceiver is unregistered from LocalBroadcastManager before the new
		// screen starts, so its broadcasts stop reaching this fragment from here on.
		LocalBroadcastManager.getInstance(fragment.getActivity()).unregisterReceiver(fragment.visitorReceiver);
		Intent intent = new Intent(fragment.getActivity(), VisitorListActivity.class);
		intent.putExtra("com.dallatix.simplr.EXTRA_IS_LIKE", false);
		fragment.startActivity(intent);
	}
}
