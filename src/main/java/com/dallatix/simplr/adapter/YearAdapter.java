/*
 * Offers a fixed list of years built once when the adapter is made: the current year, the four
 * before it, and -1 for an unknown year. Each row is built or rebound by LevelItemView from the
 * Integer at that position.
 */
package com.dallatix.simplr.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dallatix.simplr.ui.view.LevelItemView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * yearAdapter
 * 
 */
public final class YearAdapter extends BaseAdapter {

    private Context context;

    private List<Integer> years;

    /**
     * Example: if the formatted year is Y, the list is Y, Y-1, Y-2, Y-3, Y-4, -1, which is six
     * entries with the newest first.
     */
    private static ArrayList<Integer> buildYears() {
        ArrayList<Integer> years = new ArrayList<Integer>();
        Integer startYear;
        Integer endYear;
        // The fixed locale keeps the four-digit year text parseable by Integer.valueOf whatever
        // the device locale is.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy", Locale.CHINA);
        String year = sdf.format(new Date());
        // The device clock is read once, so an adapter that is kept alive does not roll over at
        // the turn of the year.
        startYear = Integer.valueOf(year) - 4;
        endYear = Integer.valueOf(year);
        for (int i = endYear; i >= startYear; i--) {
            years.add(i);
        }
        // -1 stands for an unknown year
        years.add(-1);
        return years;
    }

    public YearAdapter(Context context) {
        this.context = context;
        this.years = buildYears();
    }

    @Override
    public int getCount() {
        return years.size();
    }

    @Override
    public Object getItem(int position) {
        return years.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {

        final Integer year = years.get(position);

        // A recycled TextView is never passed to bindLevel; a new view is built instead.
        if (convertView == null || (convertView instanceof TextView)) {
            convertView = LevelItemView.createView(context, year);
        } else {
            convertView = LevelItemView.bindLevel(convertView, year);
        }

        return convertView;
    }

}
