/*
 * Shows a Department's name in a list row, either in a newly inflated row or in an existing one.
 */
package com.dallatix.simplr.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dallatix.simplr.R;
import com.dallatix.simplr.entity.Department;

public final class DepartmentView {
    public static View createDepartmentView(Context context, Department department) {
        View view = View.inflate(context, R.layout.entity_list_department, null);
        // Creation only inflates the layout and hands off to bindDepartment, so binding logic
        // exists in one place.
        return bindDepartment(view, department);
    }

    public static View bindDepartment(View view, Department department) {
        // A plain findViewById with no caching, so the passed view needs an entity_text_department
        // child.
        TextView nameView = ((TextView) view.findViewById(R.id.entity_text_department));
        nameView.setText(department.getName());
        return view;
    }
}
