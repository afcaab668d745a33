/*
 * Immutable holder for a list adapter passed as an event.
 */
package com.dallatix.simplr.ui.main.list;

import android.widget.BaseAdapter;

public final class ListAdapterEvent {

    public final BaseAdapter adapter;

    public ListAdapterEvent(BaseAdapter adapter) {
        this.adapter = adapter;
    }
}
