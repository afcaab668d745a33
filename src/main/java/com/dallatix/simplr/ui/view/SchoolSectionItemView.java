/*
 * Builds or rebinds a school list row that shows either a section header or a school name, chosen
 * by the school's id.
 */
package com.dallatix.simplr.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dallatix.simplr.R;
import com.dallatix.simplr.entity.School;

public final class SchoolSectionItemView {
    /**
     * Static and shared by every call. It only carries the switch's choice to the visibility step
     * within one bindSchool call.
     */
    private static Boolean isHeader = false;
    public static View createView(final Context context, final School school) {
        View rootView = View.inflate(context, R.layout.school_item, null);
        bindSchool(rootView, school);

        return rootView;
    }

    public static View bindSchool(final View rootView, final School school) {
        // Ids "-0" and "-2" are header markers with fixed titles, and any other id is shown as a
        // school name. A null id throws NullPointerException in the string switch.
        switch (school.getId()) {
            case "-0":
                ((TextView) rootView.findViewById(R.id.grouper_name)).setText("附近学校");
                isHeader = true;
                break;
            case "-2":
                ((TextView) rootView.findViewById(R.id.grouper_name)).setText("热门学校");
                isHeader = true;
                break;
            default:
                ((TextView) rootView.findViewById(R.id.school_name)).setText(school.getName());
                isHeader = false;
                break;
        }

        // Both views are set on every call because rows are rebound, so a row reused from a header
        // must hide the header again.
        if(isHeader) {
            rootView.findViewById(R.id.grouper_name).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.school_name).setVisibility(View.GONE);
        } else {
            rootView.findViewById(R.id.grouper_name).setVisibility(View.GONE);
            rootView.findViewById(R.id.school_name).setVisibility(View.VISIBLE);
        }

        return rootView;
    }
}
