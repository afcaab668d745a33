/*
 * Shows a list of Area entries as spinner rows, each labelled with the area's code. setAreas swaps
 * in a new list and refreshes the widget, and getView reuses a recycled row when the widget offers
 * one.
 */
package com.dallatix.simplr.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dallatix.simplr.R;
import com.dallatix.simplr.entity.Area;
import com.dallatix.simplr.ui.view.ViewHolderUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Area Adapter.
 */
public final class AreaAdapter extends BaseAdapter {

    private Context context;
    private List<Area> areas;

    /**
     * Starts with an empty list so getCount returns 0 until setAreas is called.
     */
    public AreaAdapter(Context context) {
        this.context = context;
        this.areas = new ArrayList<>();
    }

    public void setAreas(List<Area> areas) {
        // Keeps the caller's list by reference, so later changes to it show up after the next
        // refresh.
        this.areas = areas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return areas.size();
    }

    @Override
    public Object getItem(int i) {
        return areas.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id comes from the Area's hashCode, so ids follow item equality rather than
        // position.
        return areas.get(i).hashCode();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        Area area = areas.get(i);

        if (view == null) {
            // Inflates the row layout only when no recycled view is supplied.
            view = View.inflate(context, R.layout.item_spinner_area, null);
        }

        TextView name = (TextView) ViewHolderUtil.findViewCached(view, R.id.name);
        // String.valueOf turns the code into text whatever its type.
        name.setText(String.valueOf(area.getCode()));

        return view;
    }
}
