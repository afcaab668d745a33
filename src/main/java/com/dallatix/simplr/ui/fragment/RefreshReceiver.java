/*
 * On any broadcast it receives, calls VisitorFragment.access$1300 on its fragment and ignores the
 * intent's contents.
 */
package com.dallatix.simplr.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class RefreshReceiver extends BroadcastReceiver {

	final VisitorFragment fragment;

	private RefreshReceiver(VisitorFragment visitorfragment) {
		super();
		fragment = visitorfragment;
	}


	/**
	 * The byte argument is unused and only gives a package-visible way to reach the private
	 * constructor.
	 */
	RefreshReceiver(VisitorFragment visitorfragment, byte byte0) {
		this(visitorfragment);
	}

	public final void onReceive(Context context, Intent intent) {
		VisitorFragment.access$1300(fragment);
	}
}
