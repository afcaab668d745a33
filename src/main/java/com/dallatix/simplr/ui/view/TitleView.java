/*
 * Shows a title string in a list header row, either in a newly inflated row or in an existing one.
 */
package com.dallatix.simplr.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dallatix.simplr.R;

public final class TitleView {
    public static View createTitleView(Context context, String title) {
        View view = View.inflate(context, R.layout.entity_list_title, null);
        // Creation only inflates the layout and hands off to bindTitle.
        return bindTitle(view, title);
    }

    public static View bindTitle(View view, String title) {
        TextView titleText = (TextView) view.findViewById(R.id.entity_text_title);
        titleText.setText(title);
        return view;
    }
}
