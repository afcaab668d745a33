/*
 * Turns gestures on a SmartImageView into zoom and visibility actions. A double tap toggles
 * between the view's base matrix and a 2x zoom about the view centre. A confirmed single tap calls
 * onImageShown and a long press calls onImageHidden on the view's listener. The zoom works on the
 * matrices of the given ImageTouchHandler and its image view rather than keeping its own.
 */
package com.dallatix.simplr.ui.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class ImageGestureListener extends GestureDetector.SimpleOnGestureListener {
    final SmartImageView view;
    private final ImageTouchHandler touchHandler;

    public ImageGestureListener(SmartImageView view, ImageTouchHandler touchHandler) {
        this.view = view;
        this.touchHandler = touchHandler;
    }

    @Override
    public final boolean onDoubleTap(final MotionEvent e) {
        ImageTouchHandler handler = this.touchHandler;
        // toggle between the base scale and double zoom around the view centre
        float scale;
        // The handler decides whether the image is zoomed: if it is, the scale drops back to 1 of
        // the base matrix, otherwise it becomes 2. The pivot uses integer division, so a 1081 x
        // 1920 view pivots on (540, 960).
        if (handler.isZoomed()) {
            scale = 1.0F;
        } else {
            scale = 2.0F;
        }
        // Starting from the base matrix rather than the current one discards any earlier pan or
        // pinch, so the result depends only on the chosen scale.
        handler.workMatrix.set(handler.imageView.baseMatrix);
        handler.workMatrix.postScale(scale, scale, handler.imageView.getWidth() / 2, handler.imageView.getHeight() / 2);
        handler.imageView.setImageMatrix(handler.workMatrix);
        return true;
    }

    @Override
    public final boolean onDoubleTapEvent(final MotionEvent e) {
        return super.onDoubleTapEvent(e);
    }

    @Override
    public final boolean onDown(final MotionEvent e) {
        // Returning true reports ACTION_DOWN as handled, so a touch listener that passes this
        // result on keeps receiving the rest of the gesture.
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return super.onFling(e1, e2, velocityX, velocityY);
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        // The listener is optional, so a long press or a single tap does nothing until
        // setOnSingleTapListener has supplied one.
        if (view.singleTapListener != null) {
            view.singleTapListener.onImageHidden();
        }
        super.onLongPress(e);
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return super.onScroll(e1, e2, distanceX, distanceY);
    }

    @Override
    public final void onShowPress(MotionEvent e) {
        super.onShowPress(e);
    }

    @Override
    public final boolean onSingleTapConfirmed(final MotionEvent e) {
        if (view.singleTapListener != null) {
            view.singleTapListener.onImageShown();
        }
        return super.onSingleTapConfirmed(e);
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        return super.onSingleTapUp(e);
    }
}
