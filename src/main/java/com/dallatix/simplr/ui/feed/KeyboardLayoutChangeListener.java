/*
 * Watches layout changes on the status screen. When the view gets shorter, as when the keyboard
 * opens, it scrolls to the saved anchor, and it records in smoothScroll whether the last change
 * was a shrink.
 */
package com.dallatix.simplr.ui.feed;

import android.view.View;

final class KeyboardLayoutChangeListener implements View.OnLayoutChangeListener {

    final StatusActivity activity;

    KeyboardLayoutChangeListener(StatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLayoutChange(View view, int left,
            final int top, int right, final int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {

        // 键盘弹出，控件缩小时滚动到底部
        final boolean shrink = bottom - top < oldBottom - oldTop;
        if (shrink) {
            StatusActivity.scrollToAnchor(activity);
        }
        // Any change that is not a shrink, including one with the same height, sets this to false,
        // so taps on comments scroll only while the layout is reduced (for example after 1800 px
        // drops to 1000 px).
        activity.smoothScroll = shrink;
    }
}
