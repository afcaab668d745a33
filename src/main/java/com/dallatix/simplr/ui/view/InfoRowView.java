/*
 * Inflates an info row and fills its title and content text views with the given strings.
 */
package com.dallatix.simplr.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dallatix.simplr.R;

public final class InfoRowView {
    public static View createInfoRow(Context context, String title, String content) {
        // With a null parent the row comes back unattached, so the caller must add it to a layout.
        View rootView = View.inflate(context, R.layout.info_row, null);
        ((TextView) rootView.findViewById(R.id.info_row_title)).setText(title);
        ((TextView) rootView.findViewById(R.id.info_row_content)).setText(content);

        return rootView;
    }
}
