/*
 * Immutable holder for an adapter; SchoolListFragment receives it and shows it as the list's
 * adapter.
 */
package com.dallatix.simplr.ui.main.list;

import android.widget.BaseAdapter;

public final class SchoolAdapterEvent {

    public final BaseAdapter adapter;

    public SchoolAdapterEvent(BaseAdapter adapter) {
        this.adapter = adapter;
    }
}
