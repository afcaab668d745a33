package com.dallatix.simplr.ui.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dallatix.simplr.R;

/**
 * A small red count. Without a target the caller adds it to a FrameLayout and it shows at once;
 * with a target it is laid over the target's top right corner and stays hidden until show().
 */
public class BadgeView extends TextView {

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, View target) {
        super(context);
        setBackgroundResource(R.drawable.badge_dot);
        setTextColor(0xFFFFFFFF);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        setGravity(Gravity.CENTER);
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
        if (target != null) {
            // The target is moved into a frame at its own place, and the badge sits in the frame
            // above it. A target an earlier badge wrapped (a refilled row) keeps that frame, and
            // this badge takes the earlier one's place.
            ViewGroup parent = (ViewGroup) target.getParent();
            Frame frame;
            if (parent instanceof Frame) {
                frame = (Frame) parent;
                frame.removeViews(1, frame.getChildCount() - 1);
            } else {
                int index = parent.indexOfChild(target);
                frame = new Frame(context);
                parent.removeView(target);
                parent.addView(frame, index, target.getLayoutParams());
                frame.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
            setVisibility(View.GONE);
            frame.addView(this);
        }
    }

    /** The frame a badge puts around its target. */
    private static final class Frame extends FrameLayout {
        Frame(Context context) {
            super(context);
        }
    }

    public void setNumber(int number) {
        setText(String.valueOf(number));
    }

    public void setBadgeCount(int count) {
        setNumber(count);
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }
}
