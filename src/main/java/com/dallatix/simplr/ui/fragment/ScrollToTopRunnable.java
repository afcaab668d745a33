/*
 * Scrolls InterviewFragment's scroll view to the top, run by a global layout listener once layout
 * is done.
 */
package com.dallatix.simplr.ui.fragment;

final class ScrollToTopRunnable implements Runnable {

    final InterviewFragment fragment;

    ScrollToTopRunnable(InterviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.scrollView.scrollTo(0, 0);
    }
}
