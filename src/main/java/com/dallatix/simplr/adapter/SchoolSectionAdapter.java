/*
 * Flattens two optional school lists into one list, putting a marker School in front of each list
 * that is present. getItem hides these marker rows by returning null for any id that starts with
 * "-". SchoolSectionItemView either builds a new row or rebinds a recycled one for each entry,
 * markers included.
 */
package com.dallatix.simplr.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dallatix.simplr.entity.School;
import com.dallatix.simplr.ui.view.SchoolSectionItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * Schools in two sections, each under its header row.
 */
public final class SchoolSectionAdapter extends BaseAdapter {

    private Context context;

    private List<School> firstSchools;
    /**
     * Public and set by callers; a change only shows up after refreshItems rebuilds items, and
     * refreshItems does not notify the list itself.
     */
    public List<School> secondSchools;

    private ArrayList<School> items;

    public SchoolSectionAdapter(Context context) {
        this.context = context;
        // Both lists start as null, so the first refreshItems yields an empty list and a count of
        // 0.
        this.firstSchools = null;
        this.secondSchools = null;
        refreshItems();
    }

    /**
     * Example: with two first schools and three second schools, items becomes marker "-0", the two
     * schools, marker "-2", then the three schools, for seven rows in all.
     */
    public void refreshItems() {
        ArrayList<School> items = new ArrayList<School>();
        if (firstSchools != null) {
            items.add(new School("-0"));
            items.addAll(firstSchools);
        }
        if (secondSchools != null) {
            items.add(new School("-2"));
            items.addAll(secondSchools);
        }
        // The new list replaces the old one in a single assignment rather than being filled in
        // place.
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        School school = items.get(position);
        // Marker rows give null, so callers can tell a header row from a real school.
        if (school.getId().startsWith("-")) {
            return null;
        }
        return school;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {

        final School school = items.get(position);

        // A recycled TextView is never passed to bindSchool; a new view is built instead.
        if (convertView == null || (convertView instanceof TextView)) {
            convertView = SchoolSectionItemView.createView(context, school);
        } else {
            convertView = SchoolSectionItemView.bindSchool(convertView, school);
        }

        return convertView;
    }

}
