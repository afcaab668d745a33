/*
 * Builds or refills a list row from the item_school layout for a Campus. Ids "-0" to "-5" mark
 * header or status rows, and any other id is a real campus whose name is shown. createCampusView
 * inflates a new layout and hands it to bindCampus, which can also be called directly on a
 * recycled row. bindCampus first writes one text view and sets a static flag, then uses that flag
 * to show one of the two text views and hide the other.
 */
package com.dallatix.simplr.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dallatix.simplr.R;
import com.dallatix.simplr.entity.Campus;

public final class CampusViewBinder {
    /**
     * Every branch of bindCampus sets this before it is read, so no value carries over from an
     * earlier call; being static, it is shared by all calls.
     */
    private static Boolean showSchool = true;

    public static View createCampusView(Context context, Campus campus) {
        View schoolView = View.inflate(context, R.layout.item_school, null);
        return bindCampus(schoolView, campus);
    }

    public static View bindCampus(View layout, Campus campus) {
        // Ids "-0" and "-2" are section headers written to tv_school_describe. Ids "-1", "-3",
        // "-4" and "-5" are fixed status messages, and the default shows the campus name; all of
        // these go to tv_school_name.
        switch (campus.getId()) {
            case "-0":
                ((TextView) layout.findViewById(R.id.tv_school_describe)).setText("附近学校");
                showSchool = true;
                break;
            case "-1":
                ((TextView) layout.findViewById(R.id.tv_school_name)).setText("无法定位您的位置");
                showSchool = false;
                break;
            case "-2":
                ((TextView) layout.findViewById(R.id.tv_school_describe)).setText("热门学校");
                showSchool = true;
                break;
            case "-3":
                ((TextView) layout.findViewById(R.id.tv_school_name)).setText("没有热门学校");
                showSchool = false;
                break;
            case "-4":
                ((TextView) layout.findViewById(R.id.tv_school_name)).setText("附近没有学校");
                showSchool = false;
                break;
            case "-5":
                ((TextView) layout.findViewById(R.id.tv_school_name)).setText("正在获取中...");
                showSchool = false;
                break;
            default:
                ((TextView) layout.findViewById(R.id.tv_school_name)).setText(campus.getName());
                showSchool = false;
                break;
        }

        // Only the view just written is shown and the other gets GONE, so a recycled row never
        // shows the text from its earlier binding.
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
