package com.dallatix.simplr.ui.fragment;

import android.view.View;

/**
 * When loaded photos change the grid's height, the page is put back at its top (a filled grid
 * makes the scroll view jump to it).
 */
final class PhotoGridLayoutChangeListener implements View.OnLayoutChangeListener {

	final PhotoListFragment fragment;

	PhotoGridLayoutChangeListener(PhotoListFragment photolistfragment) {
		fragment = photolistfragment;
	}

	public final void onLayoutChange(View view, int left, int top, int right, int bottom,
			int oldLeft, int oldTop, int oldRight, int oldBottom) {
		if (bottom - top != oldBottom - oldTop) {
			fragment.scrollView.scrollTo(0, 0);
		}
	}
}
