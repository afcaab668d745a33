/*
 * GridView that consumes ACTION_MOVE touch events, so dragging never scrolls it. All other actions
 * go through the normal GridView handling.
 */
package com.dallatix.simplr.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

public class NoScrollGridView extends GridView{

    public NoScrollGridView(Context context)
    {
        super(context);
    }

    public NoScrollGridView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public NoScrollGridView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev)
    {
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {// consume move events so the grid itself never scrolls
            return true;
        }
        // Down and up events still reach GridView, so item clicks and press states keep working.
        return super.onTouchEvent(ev);
    }

}
