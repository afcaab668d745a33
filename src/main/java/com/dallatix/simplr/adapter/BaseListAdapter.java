/*
 * Generic list-backed adapter that holds an activity, a layout inflater taken from it, and a
 * replaceable item list. It reports the count and items from that list and uses the position as
 * the item id.
 */
package com.dallatix.simplr.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A BaseAdapter that keeps an internal list of items.
 */
public class BaseListAdapter<T> extends BaseAdapter {

    protected Activity activity;
    protected LayoutInflater inflater;
    /**
     * Starts empty so the single-argument constructor gives a count of 0.
     */
    protected List<T> items = new ArrayList<>();

    public BaseListAdapter(Activity activity) {
        setActivity(activity);
    }

    public BaseListAdapter(Activity activity, List<T> items) {
        setActivity(activity);
        // Stores the caller's list itself, not a copy.
        this.items = items;
    }

    private void setActivity(Activity activity) {
        this.activity = activity;
        // The inflater is taken from the activity once, so it stays in step with the activity.
        this.inflater = LayoutInflater.from(activity);
    }

    public final List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        // Does not call notifyDataSetChanged, so the caller has to refresh the widget after
        // swapping lists.
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        // Out-of-range positions return null instead of throwing.
        return i < 0 || i >= items.size() ? null : items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        return null;
    }
}
