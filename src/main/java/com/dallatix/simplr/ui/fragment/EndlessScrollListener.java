/*
 * Calls PhotoListFragment.access$1600 once the list nears its end.
 */
package com.dallatix.simplr.ui.fragment;

import android.widget.AbsListView;

final class EndlessScrollListener implements android.widget.AbsListView.OnScrollListener {

	final PhotoListFragment fragment;

	EndlessScrollListener(PhotoListFragment photolistfragment) {
		fragment = photolistfragment;
	}

	public final void onScroll(AbsListView abslistview, int i, int j, int k) {
		// Fires when at most 3 items lie below the visible ones, e.g. total 50, first visible 40
		// and 8 visible leaves 2.
		if (k - i - j <= 3) {
			PhotoListFragment.access$1600(fragment);
		}
	}

	public final void onScrollStateChanged(AbsListView abslistview, int i) {
	}
}
