/*
 * Click handler that closes PhotoListFragment's photoDialog, which must already exist when the
 * click arrives.
 */
package com.dallatix.simplr.ui.fragment;

import android.view.View;

final class DismissClickListener implements android.view.View.OnClickListener {

	final PhotoListFragment fragment;

	DismissClickListener(PhotoListFragment photolistfragment) {
		fragment = photolistfragment;
	}

	public final void onClick(View view) {
		fragment.photoDialog.dismiss();
	}
}
