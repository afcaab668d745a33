/*
 * Shows the department list given at construction, one row per Department. New rows are created
 * with DepartmentView.createDepartmentView and recycled rows are rebound with bindDepartment.
 * Every method reads the public departments list directly, so callers that change it should call
 * notifyDataSetChanged.
 */
package com.dallatix.simplr.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dallatix.simplr.entity.Department;
import com.dallatix.simplr.ui.view.DepartmentView;

import java.util.List;

public final class DepartmentAdapter extends BaseAdapter {

    private Context context;

    public List<Department> departments;

    public DepartmentAdapter(Context ctx, List<Department> departs) {
        context = ctx;
        departments = departs;
    }

    @Override
    public int getCount() {
        return departments.size();
    }

    @Override
    public Object getItem(int position) {
        return (Department) departments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Department department = departments.get(position);

        // Any non-null recycled view is rebound, whether or not it is a TextView.
        if (convertView == null) {
            convertView = DepartmentView.createDepartmentView(context, department);
        } else {
            convertView = DepartmentView.bindDepartment(convertView, department);
        }

        return convertView;
    }
}
