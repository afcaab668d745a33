/*
 * Adds nothing to PhotoViewPagerAdapter; it just passes the page views on to its constructor.
 */
package com.dallatix.simplr.adapter;

import android.view.View;

import java.util.List;

public final class ViewPagerAdapter extends PhotoViewPagerAdapter {

	public ViewPagerAdapter(List<View> viewList) {
		super(viewList);
	}

}
