/*
 * Feeds an Android list with campus rows built from two public lists, campuses and extraCampuses,
 * plus marker rows whose ids start with "-". refreshItems rebuilds the private items snapshot, and
 * getCount, getItem and getView read only that snapshot. Callers that assign either list must call
 * refreshItems and then notifyDataSetChanged before the list shows the change. markLoadFailed does
 * both steps itself after setting the failure flag.
 */
package com.dallatix.simplr.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dallatix.simplr.entity.Campus;
import com.dallatix.simplr.ui.view.CampusViewBinder;

import java.util.ArrayList;
import java.util.List;

public final class CampusListAdapter extends BaseAdapter {

    private Context context;

    /**
     * Read only while campuses is null, where it picks "-1" over "-5"; markLoadFailed sets it and
     * nothing here clears it.
     */
    private boolean loadFailed;

    /**
     * Null means not loaded yet, and an empty list gets the "-4" row instead of entries.
     */
    public List<Campus> campuses;
    public List<Campus> extraCampuses;

    private ArrayList<Campus> items;

    public CampusListAdapter(Context ctx) {
        context = ctx;
        campuses = null;
        extraCampuses = null;
        loadFailed = false;

        // Built at once so getCount has a list before data arrives; with both lists null the
        // snapshot is "-0", "-5", "-2", "-3", four rows.
        refreshItems();
    }

    /**
     * Order is header "-0", the first section (campuses or one marker), separator "-2", then
     * extraCampuses or "-3"; for example two campuses and null extras give five rows.
     */
    public void refreshItems() {
        ArrayList<Campus> items = new ArrayList<>();

        // Ids starting with "-" mark header and placeholder rows
        items.add(new Campus("-0"));

        if (campuses == null) {
            if (loadFailed) {
                items.add(new Campus("-1"));
            } else {
                items.add(new Campus("-5"));
            }
        } else if (campuses.size() == 0) {
            items.add(new Campus("-4"));
        } else {
            items.addAll(campuses);
        }

        items.add(new Campus("-2"));

        if (extraCampuses == null) {
            items.add(new Campus("-3"));
        } else {
            items.addAll(extraCampuses);
        }

        // Built in a local list and swapped in whole, so readers never see a half-built snapshot.
        this.items = items;
    }

    public void markLoadFailed() {
        loadFailed = true;

        refreshItems();

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        Campus campus = items.get(position);
        // Marker rows report no item, so click handlers can tell them from real campuses.
        if (campus.getId().startsWith("-")) {
            return null;
        }

        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids shift whenever refreshItems rebuilds the snapshot.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Campus campus = items.get(position);

        // A recycled TextView is replaced with a newly created campus view; any other recycled
        // view is rebound with bindCampus.
        if (convertView == null || convertView instanceof TextView) {
            convertView = CampusViewBinder.createCampusView(context, campus);
        } else {
            convertView = CampusViewBinder.bindCampus(convertView, campus);
        }

        return convertView;
    }
}
