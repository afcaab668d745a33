package com.dallatix.simplr.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves a ready-made list of views as ViewPager pages: each page attaches the view at its
 * position to the container and detaches it again when destroyed, with the view doubling as the
 * page key.
 */
public class PhotoViewPagerAdapter extends PagerAdapter {

	/**
	 * The empty default is replaced by the constructor's list, which is stored by reference.
	 */
	private List<View> views = new ArrayList<View>();

	public PhotoViewPagerAdapter(final List<View> views) {
		this.views = views;
	}

	@Override
	public final Object instantiateItem(final ViewGroup container, final int position) {
		final View view = this.views.get(position);
		// A view can have only one parent, so each view in the list must be unattached when its
		// page is created.
		container.addView(view);
		return view;
	}

	@Override
	public final void destroyItem(final ViewGroup container, final int position,
			final Object object) {
		// The view is looked up again by position, so the list must not change between creating
		// and destroying a page.
		container.removeView(this.views.get(position));
	}

	@Override
	public final boolean isViewFromObject(final View view, final Object object) {
		return view == object;
	}

	@Override
	public final int getCount() {
		return this.views.size();
	}
}
