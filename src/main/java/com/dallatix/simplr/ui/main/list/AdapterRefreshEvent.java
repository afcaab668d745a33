/*
 * Immutable event carrying a BaseAdapter; DepartmentListFragment.onEvent installs it as its list
 * adapter.
 */
package com.dallatix.simplr.ui.main.list;

import android.widget.BaseAdapter;

public final class AdapterRefreshEvent {
    public final BaseAdapter adapter;

    public AdapterRefreshEvent(BaseAdapter adapter) {
        this.adapter = adapter;
    }
}
