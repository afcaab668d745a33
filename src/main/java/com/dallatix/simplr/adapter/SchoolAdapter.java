/*
 * Shows schools as rows. Names starting with "-" report no item, so picking such a row gives null.
 * Recycled rows are rebound unless they are plain TextViews, in which case a new school view is
 * built.
 */
package com.dallatix.simplr.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dallatix.simplr.entity.School;
import com.dallatix.simplr.ui.view.SchoolItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * School Adapter.
 */
public final class SchoolAdapter extends BaseAdapter {

    private Context context;
    /**
     * Public and mutable. Callers replace or fill it and then refresh the widget.
     */
    public List<School> schools;

    public SchoolAdapter(Context context) {
        this.context = context;
        this.schools = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return schools.size();
    }

    @Override
    public Object getItem(int i) {
        School school = schools.get(i);
        // A name such as "-" keeps its row visible but makes getItem return null.
        return school.getName().startsWith("-") ? null : school;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        School school = schools.get(i);

        // A recycled view that is a TextView is not reused. A new school row is built in its
        // place, as it is when the view is null.
        if (view != null && !(view instanceof TextView)) {
            view = SchoolItemView.bindSchool(view, school);
        } else {
            view = SchoolItemView.createSchoolView(context, school);
        }

        return view;
    }
}
