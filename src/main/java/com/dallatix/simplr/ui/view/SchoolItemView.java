/*
 * Builds or refills a row from item_school for a School, with ids "-0" to "-3" as special rows.
 * Ids "-0" and "-2" are headers written to tv_school_describe. Id "-1", id "-3" and any other id
 * write to tv_school_name, the last with the school's name. A static flag, set in every branch
 * before use, then shows one of the two text views and hides the other.
 */
package com.dallatix.simplr.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dallatix.simplr.R;
import com.dallatix.simplr.entity.School;

public final class SchoolItemView {
    private static Boolean showSchool = true;

    public static View createSchoolView(Context context, School school) {
        View schoolView = View.inflate(context, R.layout.item_school, null);
        return bindSchool(schoolView, school);
    }

    public static View bindSchool(View layout, School school) {
        // Ids "-4" and "-5", which CampusViewBinder treats as status rows, fall to the else branch
        // here and display the school's own name.
        if (school.getId().equals("-0")) {
            ((TextView) layout.findViewById(R.id.tv_school_describe)).setText("附近学校");
            showSchool = true;
        } else if (school.getId().equals("-1")) {
            ((TextView) layout.findViewById(R.id.tv_school_name)).setText("无法定位您的位置");
            showSchool = false;
        } else if (school.getId().equals("-2")){
            ((TextView) layout.findViewById(R.id.tv_school_describe)).setText("热门学校");
            showSchool = true;
        } else if (school.getId().equals("-3")) {
            ((TextView) layout.findViewById(R.id.tv_school_name)).setText("没有热门学校");
            showSchool = false;
        } else {
            ((TextView) layout.findViewById(R.id.tv_school_name)).setText(school.getName());
            showSchool = false;
        }

        if (showSchool) {
            layout.findViewById(R.id.tv_school_describe).setVisibility(View.VISIBLE);
            layout.findViewById(R.id.tv_school_name).setVisibility(View.GONE);
        } else {
            layout.findViewById(R.id.tv_school_describe).setVisibility(View.GONE);
            layout.findViewById(R.id.tv_school_name).setVisibility(View.VISIBLE);
        }

        return layout;
    }
}
