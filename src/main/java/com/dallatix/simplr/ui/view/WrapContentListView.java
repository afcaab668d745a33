/*
 * ListView that measures to its full content height when its layout height is wrap_content. It
 * replaces the height spec with AT_MOST Integer.MAX_VALUE >> 2, and other layout heights keep the
 * incoming spec.
 */
package com.dallatix.simplr.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ListView;

public class WrapContentListView extends ListView {
    public WrapContentListView(Context context) {
        super(context);
    }

    public WrapContentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapContentListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public WrapContentListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = heightMeasureSpec;
        // with wrap_content, measure tall enough to show every item
        if (getLayoutParams().height == LayoutParams.WRAP_CONTENT) {
            // With AT_MOST, ListView measures every item and adds up their heights, whereas with
            // an unspecified height it sizes itself to only the first item.
            expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
