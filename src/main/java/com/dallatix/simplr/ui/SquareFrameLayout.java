package com.dallatix.simplr.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * SquareFrameLayout.
 */
public class SquareFrameLayout extends FrameLayout {

    /**
     * Instantiates a new Square frame layout.
     *
     * @param context the context
     */
    public SquareFrameLayout(Context context) {
        super(context);
    }

    /**
     * Instantiates a new Square frame layout.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public SquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Instantiates a new Square frame layout.
     *
     * @param context      the context
     * @param attrs        the attrs
     * @param defStyleAttr the def style attr
     */
    public SquareFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each spec yields its own size, with 0 when the spec is UNSPECIFIED. Children are then
     * remeasured in a width × width box, so a 300 × 500 spec gives a 300 × 300 content area.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);

        // This must come before getMeasuredWidth below. FrameLayout.onMeasure then sets the final
        // dimensions from the square spec.
        setMeasuredDimension(width, height);
        // Measure children with the width as both dimensions so the layout stays square
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

}
