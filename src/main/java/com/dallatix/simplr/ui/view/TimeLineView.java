/*
 * ImageView whose height is forced to two thirds of its measured width, whatever the height spec
 * says.
 */
package com.dallatix.simplr.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class TimeLineView extends ImageView {
    public TimeLineView(Context context) {
        super(context);
    }

    public TimeLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // Example: a width of 900 gives 900 / 3.0 * 2.0 = 600; a width of 100 gives 66.67, which
        // the cast truncates to 66.
        setMeasuredDimension(width, (int) (width / 3.0 * 2.0));
    }
}
