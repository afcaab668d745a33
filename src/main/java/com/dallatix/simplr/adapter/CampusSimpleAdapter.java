/*
 * Adapts a caller-assigned campus list to an Android list without added marker rows, creating or
 * rebinding row views through CampusViewBinder. The campuses field starts null and must be
 * assigned before the list asks for its count.
 */
package com.dallatix.simplr.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dallatix.simplr.entity.Campus;
import com.dallatix.simplr.ui.view.CampusViewBinder;

import java.util.List;

public final class CampusSimpleAdapter extends BaseAdapter {

    private Context context;

    /**
     * Every method reads this list directly with no snapshot, so callers that change it should
     * call notifyDataSetChanged.
     */
    public List<Campus> campuses;

    public CampusSimpleAdapter(Context ctx) {
        context = ctx;
        campuses = null;
    }

    @Override
    public int getCount() {
        return campuses.size();
    }

    @Override
    public Object getItem(int position) {
        Campus campus = campuses.get(position);
        // Entries whose name starts with "-" report no item.
        if (campus.getName().startsWith("-")) {
            return null;
        }

        return campus;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Campus campus = campuses.get(position);
        if (convertView == null || convertView instanceof TextView) {
            convertView = CampusViewBinder.createCampusView(context, campus);
        } else {
            convertView = CampusViewBinder.bindCampus(convertView, campus);
        }

        return convertView;
    }
}
