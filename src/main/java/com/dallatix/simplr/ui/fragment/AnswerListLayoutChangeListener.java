package com.dallatix.simplr.ui.fragment;

import android.view.View;

/**
 * When loaded answers change the list's height, the page is put back at its top, as after the
 * first layout (a filled list makes the scroll view jump to it).
 */
final class AnswerListLayoutChangeListener implements View.OnLayoutChangeListener {

    final InterviewFragment fragment;

    AnswerListLayoutChangeListener(InterviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (bottom - top != oldBottom - oldTop) {
            this.fragment.scrollView.scrollTo(0, 0);
        }
    }
}
