/*
 * Records the selected page index in HomeFragment.currentPage and ignores scroll progress and
 * scroll state changes.
 */
package com.dallatix.simplr.ui.fragment;

import android.support.v4.view.ViewPager;

final class HomePageChangeListener implements ViewPager.OnPageChangeListener {

    final HomeFragment fragment;

    HomePageChangeListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float v, int i1) {
    }

    @Override
    public void onPageSelected(int position) {
        // Set only on selection, so the value changes once per page switch rather than at each
        // scroll step.
        this.fragment.currentPage = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
