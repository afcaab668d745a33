/*
 * ImageView for pictures fitted with FIT_CENTER on a black background. The constructor installs an
 * ImageTouchHandler as the touch listener and builds a GestureDetector around
 * ImageGestureListener; both reach back into this view's package-private fields. After each bitmap
 * is set, computeBaseValues records the fitted image matrix as baseMatrix, which the double-tap
 * zoom resets to, along with size ratios and the scale. If the view is not yet laid out, this step
 * waits for the first pre-draw.
 */
package com.dallatix.simplr.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.widget.ImageView;

public class SmartImageView extends ImageView {
    Matrix baseMatrix = new Matrix();
    GestureDetector gestureDetector;
    /**
     * SmartImageViewPager implements GestureListener and locks page swiping between onGestureStart
     * and onGestureEnd.
     */
    GestureListener dragListener;
    ImageStateListener singleTapListener;

    float viewWidthRatio;
    float viewHeightRatio;
    float imageScale;

    public SmartImageView(final Context context) {
        this(context, null);
    }

    public SmartImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        ImageTouchHandler touchHandler = new ImageTouchHandler(this);
        setOnTouchListener(touchHandler);
        gestureDetector = new GestureDetector(getContext(), new ImageGestureListener(this, touchHandler));

        setBackgroundColor(0xFF000000);
        setScaleType(ScaleType.FIT_CENTER);
    }

    final void computeBaseValues() {
        baseMatrix.set(this.getImageMatrix());
        final float[] matrixValues = new float[9];
        baseMatrix.getValues(matrixValues);

        // Both ratios give the view's size in bitmap pixels. Example: a 540 x 720 bitmap fitted at
        // scale 2 in a 1080 x 1920 view gives a width ratio of 1080 / 2 = 540. MTRANS_Y is 240, so
        // the vertical margin is removed on both sides and the height ratio is (1920 - 480) / 2 =
        // 720.
        viewWidthRatio = (float) this.getWidth() / (float) matrixValues[Matrix.MSCALE_X];
        viewHeightRatio = (float) (this.getHeight() - (2 * matrixValues[Matrix.MTRANS_Y])) / (float) matrixValues[Matrix.MSCALE_Y];
        imageScale = matrixValues[Matrix.MSCALE_X];
    }

    @Override
    public void setImageBitmap(final Bitmap bm) {
        super.setImageBitmap(bm);

        // the view has no size yet, so compute the base values right before it is drawn
        if (this.getWidth() == 0) {
            this.getViewTreeObserver().addOnPreDrawListener(new MatrixResetOnPreDrawListener(this));
        }
        else {
            computeBaseValues();
        }
    }

    public void setOnDragListener(GestureListener listener) {
        this.dragListener = listener;
    }

    public void setOnSingleTapListener(ImageStateListener listener) {
        this.singleTapListener = listener;
    }
}
