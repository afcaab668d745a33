/*
 * Stores the selected pager page index in the person screen's headerHeight field. Scroll and
 * scroll-state callbacks do nothing.
 */
package com.dallatix.simplr.ui.profile;

import android.support.v4.view.ViewPager;

final class PageChangeListener implements ViewPager.OnPageChangeListener {
    final PersonActivity activity;

    PageChangeListener(PersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public final void onPageSelected(int i) {
        // Stores the page index itself; for example, selecting the second page sets headerHeight
        // to 1.
        this.activity.headerHeight = i;
    }
}
