/*
 * Builds or rebinds a level row whose label shows the level number with a unit suffix, or a fixed
 * label for -1.
 */
package com.dallatix.simplr.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dallatix.simplr.R;

public final class LevelItemView {
    public static View createView(final Context context, final Integer level) {
        View rootView = View.inflate(context, R.layout.level_item, null);
        bindLevel(rootView, level);

        return rootView;
    }

    public static View bindLevel(final View rootView, final Integer level) {
        TextView levelView = (TextView) rootView.findViewById(R.id.level);
        // Level is unboxed here, so a null level throws NullPointerException. A level of 3, for
        // example, shows "3 级".
        if (level == -1) {
            levelView.setText("其他");
        } else {
            levelView.setText(level + " 级");
        }

        return rootView;
    }
}
