/*
 * Backs the person screen's pager with the activity's fragments list. The page count is the list
 * size, and getItem and createItem both return the fragment already stored at that position
 * instead of building a new one.
 */
package com.dallatix.simplr.ui.profile;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.github.ksoichiro.android.observablescrollview.CacheFragmentStatePagerAdapter;

final class PersonPagerAdapter extends CacheFragmentStatePagerAdapter {
    final PersonActivity activity;

    PersonPagerAdapter(PersonActivity activity, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.activity = activity;
    }

    @Override
    public final Fragment getItem(int i) {
        // i must be below fragments.size(). The list is read live on each call.
        return (Fragment)this.activity.fragments.get(i);
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        // Each title is just the position as text; for example, page 2 is titled "2".
        return String.valueOf(i);
    }

    @Override
    public final int getCount() {
        return this.activity.fragments.size();
    }

    @Override
    protected final Fragment createItem(int i) {
        return (Fragment)this.activity.fragments.get(i);
    }
}
