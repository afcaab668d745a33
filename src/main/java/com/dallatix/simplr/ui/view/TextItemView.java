/*
 * Inflates a new item_text row and puts the given text in its tv_txt view. Unlike the other row
 * builders, it has no separate bind step for reuse.
 */
package com.dallatix.simplr.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dallatix.simplr.R;

public final class TextItemView {
    public static View createTextItemView(Context context, String text) {
        View view = View.inflate(context, R.layout.item_text, null);
        ((TextView) view.findViewById(R.id.tv_txt)).setText(text);
        return view;
    }
}
