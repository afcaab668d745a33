/*
 * One-shot pre-draw hook that SmartImageView registers when a bitmap arrives before layout, so the
 * base values are computed once the view has a size.
 */
package com.dallatix.simplr.ui.view;

import android.view.ViewTreeObserver;

final class MatrixResetOnPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final SmartImageView view;

    MatrixResetOnPreDrawListener(SmartImageView view) {
        this.view = view;
    }

    @Override
    public final boolean onPreDraw() {
        view.computeBaseValues();
        // Removing itself stops later frames from recomputing, and returning true lets this frame
        // draw.
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
