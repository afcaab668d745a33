/*
 * Serves HomeFragment's pages list to the home pager, so the page count and each page come
 * straight from that list and follow any change to it.
 */
package com.dallatix.simplr.ui.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.github.ksoichiro.android.observablescrollview.CacheFragmentStatePagerAdapter;

final class HomePagerAdapter extends CacheFragmentStatePagerAdapter {

    final HomeFragment fragment;

    HomePagerAdapter(HomeFragment fragment, FragmentManager fm) {
        super(fm);
        this.fragment = fragment;
    }

    @Override
    protected Fragment createItem(int position) {
        return null;
    }

    @Override
    public int getCount() {
        return this.fragment.pages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Each title is the page index as text, so position 2 gives "2".
        return String.valueOf(position);
    }

    @Override
    public Fragment getItem(int i) {
        return (Fragment) this.fragment.pages.get(i);
    }
}
