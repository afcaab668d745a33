/*
 * Pans and pinch-zooms a SmartImageView by editing its image matrix, then passes each event on to
 * the view's gestureDetector and returns that result. ACTION_DOWN picks a touchMode and records
 * whether the image overflows the left or right edge. ACTION_MOVE then either pans with clamping
 * or scales about a chosen pivot. On lift, an image scaled below imageScale snaps back to
 * baseMatrix, and one shorter than the view is centred vertically. gestureActive makes each
 * onGestureStart pair with one onGestureEnd on the view's dragListener.
 */
package com.dallatix.simplr.ui.view;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public final class ImageTouchHandler implements View.OnTouchListener {
    final SmartImageView imageView;
    /**
     * Scratch matrix reused for each change: loaded from the current image matrix, edited, then
     * applied with setImageMatrix.
     */
    Matrix workMatrix;
    /**
     * Distance between the first two pointers at the last applied scale step, so each step scales
     * relative to the one before.
     */
    private float lastSpacing;
    private PointF lastTouch;
    /**
     * 1 means single-finger pan in MATRIX mode, 2 means pinch once a second pointer is down, and 3
     * means the view uses CENTER scaling, where pinch is ignored and moves only end the gesture.
     */
    private int touchMode;
    /**
     * True between a reported start and its end, so repeated start or end calls do not notify
     * twice.
     */
    private boolean gestureActive;
    /**
     * edgeReached stays true from touch-down until the first drag that actually pans. The overflow
     * flags say whether part of the image lies beyond that side of the view.
     */
    boolean edgeReached, hasLeftOverflow, hasRightOverflow;

    public ImageTouchHandler(SmartImageView imageView) {
        this.imageView = imageView;
        this.edgeReached = false;
        this.touchMode = 0;
        this.workMatrix = new Matrix();
        this.lastTouch = new PointF();
        this.gestureActive = false;
    }

    /**
     * Euclidean distance between pointers 0 and 1, for example dx 30 and dy 40 give 50; the event
     * must carry at least two pointers.
     */
    private static float spacing(MotionEvent event) {
        float x = event.getX(1) - event.getX(0);
        float y = event.getY(1) - event.getY(0);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * The flag is set even when there is no listener, so a listener added later still sees
     * balanced calls.
     */
    private void notifyGestureStart() {
        if (this.imageView.dragListener != null && !this.gestureActive) {
            this.imageView.dragListener.onGestureStart();
        }
        this.gestureActive = true;
    }

    /**
     * Reports an end only when a start was reported, and always clears the flag.
     */
    private void notifyGestureEnd() {
        if (this.imageView.dragListener != null && this.gestureActive) {
            this.imageView.dragListener.onGestureEnd();
        }
        this.gestureActive = false;
    }

    /**
     * Exact float comparison: any scale X value that differs from imageScale, however slightly,
     * counts as zoomed.
     */
    final boolean isZoomed() {
        float[] values = new float[9];
        this.imageView.getImageMatrix().getValues(values);

        if (values[Matrix.MSCALE_X] != this.imageView.imageScale) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                //记录开始点
                this.lastTouch.set(event.getX(), event.getY());

                // Any scale type other than CENTER is switched to MATRIX, because Android draws
                // the image matrix set on an ImageView only in MATRIX mode.
                if (this.imageView.getScaleType() != ImageView.ScaleType.CENTER) {
                    //设置MATRIX缩放方式
                    this.imageView.setScaleType(ImageView.ScaleType.MATRIX);
                    //触控模式
                    this.touchMode = 1;
                } else {
                    // With CENTER scaling, pan and pinch are both disabled for this touch.
                    this.touchMode = 3;
                }

                // Both overflow flags start true and are cleared below when the image does not
                // extend past that side; edgeReached marks that no pan has happened yet.
                this.hasRightOverflow = true;
                this.hasLeftOverflow = true;
                this.edgeReached = true;

                // 将ImageView的Matrix设定位数组
                float[] baseValue = new float[9];
                this.imageView.getImageMatrix().getValues(baseValue);

                // 检查左右Overflow
                if (baseValue[2] >= 0) {
                    // Index 2 is the X translation; a left edge at or right of the view's left
                    // side means nothing is hidden on the left.
                    this.hasLeftOverflow = false;
                }
                // The drawn right edge is scale times viewWidthRatio plus translation. With scale
                // 2, ratio 300 and translation -100 it lies at 500, so a 480-wide view still
                // overflows on the right.
                if ((baseValue[0] * this.imageView.viewWidthRatio) + baseValue[2] <= this.imageView.getWidth()) {
                    this.hasRightOverflow = false;
                }

                // Every touch-down reports a gesture start, since gestureActive was cleared by the
                // previous lift.
                notifyGestureStart();
                break;
            }
            case MotionEvent.ACTION_POINTER_DOWN: {
                if (this.touchMode == 3) {
                    // Returns without passing the event to gestureDetector, so in CENTER mode a
                    // second finger is fully swallowed.
                    return true;
                }

                this.touchMode = 2;
                // Baseline for the first scale step; touchMode stays 2 for the rest of the touch
                // because pointer-up is not handled.
                this.lastSpacing = spacing(event);

                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (this.touchMode == 1) {
                    // At the base scale a one-finger drag does not pan and only reports the
                    // gesture end.
                    if (isZoomed() == false) {
                        notifyGestureEnd();
                        break;
                    }

                    //移动
                    float dx = event.getX() - this.lastTouch.x;
                    float dy = event.getY() - this.lastTouch.y;

                    //移动超过一定距离
                    double dist = Math.sqrt(dx * dx + dy * dy);

                    // Moves of 10 px or less are ignored and lastTouch is not updated, so small
                    // moves add up until the threshold is passed.
                    if (dist > 10) {
                        this.lastTouch.set(event.getX(), event.getY());
                        this.workMatrix.set(this.imageView.getImageMatrix());
                        float[] values = new float[9];
                        this.workMatrix.getValues(values);
                        // 0 is the translation bound: the image's left or top edge may not move
                        // right of or below the view's edge.
                        float toisBound = 0;

                        //offset Y
                        float viewHeight = this.imageView.getHeight();

                        //未超出边界取消Y轴的偏移
                        if (this.imageView.viewHeightRatio * values[Matrix.MSCALE_Y] < viewHeight) {
                            // An image shorter than the view never moves vertically.
                            dy = 0;

                            //下边界
                        } else if (values[Matrix.MTRANS_Y] + dy > toisBound) {
                            // Keeps the top edge from moving below the view top; with translation
                            // -20 and dy 50, dy becomes 20.
                            dy = toisBound - values[Matrix.MTRANS_Y];

                            //上边界
                        } else if (values[Matrix.MTRANS_Y] + dy < -(this.imageView.viewHeightRatio * values[Matrix.MSCALE_Y] - viewHeight)) {
                            // Keeps the bottom edge from rising above the view bottom. With drawn
                            // height 1000 and view height 800 the minimum translation is -200, so
                            // translation -150 with dy -100 gives dy -50.
                            dy = -(this.imageView.viewHeightRatio * values[Matrix.MSCALE_Y] - viewHeight) - values[Matrix.MTRANS_Y];
                        }

                        //offset X
                        float offsetX = 0;
                        float viewWidth = this.imageView.getWidth();

                        //左右拉时
                        if (this.hasRightOverflow == false && dx < 0) {
                            // Dragging toward a side with no overflow before any pan has happened
                            // hands the gesture off when the move is mostly horizontal (|dx| >
                            // 2.5|dy|). For example dx -30 and dy 10 give 12 > 10. offsetX stays 0
                            // here, but dy is still applied.
                            if (Math.abs(dx) * 0.4f > Math.abs(dy) && edgeReached) {
                                notifyGestureEnd();
                            }

                        } else if (this.hasLeftOverflow == false && dx > 0) {
                            if (Math.abs(dx) * 0.4f > Math.abs(dy) && edgeReached) {
                                notifyGestureEnd();
                            }

                        } else {
                            //一旦开始移动就记录状态
                            this.hasRightOverflow = true;
                            // Once a pan starts, both flags are forced true so later drags toward
                            // either side are clamped rather than handed off.
                            this.hasLeftOverflow = true;

                            if (edgeReached) {
                                // Clearing edgeReached stops the edge hand-off for the rest of
                                // this touch.
                                edgeReached = false;
                            }

                            //未超出边界取消X轴的偏移
                            if (this.imageView.viewWidthRatio * values[Matrix.MSCALE_X] < viewWidth) {
                                // An image narrower than the view never moves horizontally.
                                offsetX = 0;

                                //右边界
                            } else if (values[Matrix.MTRANS_X] + dx > toisBound) {
                                // Keeps the image's left edge from moving right of the view's left
                                // edge (translation 0).
                                offsetX = toisBound - values[Matrix.MTRANS_X];

                                //左边界
                            } else if (values[Matrix.MTRANS_X] + dx < -(this.imageView.viewWidthRatio * values[Matrix.MSCALE_X] - viewWidth)) {
                                // Keeps the image's right edge from moving left of the view's
                                // right edge.
                                offsetX = -(this.imageView.viewWidthRatio * values[Matrix.MSCALE_X] - viewWidth) - values[Matrix.MTRANS_X];

                            } else {
                                offsetX = dx;
                            }
                        }

                        //移动
                        this.workMatrix.postTranslate(offsetX, dy);
                        // Pan results are applied at once; no settling step follows for X.
                        this.imageView.setImageMatrix(this.workMatrix);
                    }

                } else if (this.touchMode == 2) {
                    // Starts the gesture again only if an earlier move had ended it.
                    notifyGestureStart();

                    // A second finger may have lifted while touchMode stays 2, so this check keeps
                    // spacing() from reading a missing pointer.
                    if (event.getPointerCount() >= 2) {
                        float newSpacing = spacing(event);

                        // Spacing of 10 px or less is skipped and lastSpacing is left unchanged.
                        if (newSpacing > 10) {
                            //求出缩放系数
                            float scale = newSpacing / this.lastSpacing;

                            // Steps compound: spacing going from 100 to 120 gives a scale of 1.2,
                            // and the next step measures from 120.
                            this.lastSpacing = newSpacing;

                            this.workMatrix.set(this.imageView.getImageMatrix());

                            float[] values = new float[9];
                            this.workMatrix.getValues(values);

                            //大于最大比例
                            if (values[Matrix.MSCALE_X] * scale > 6) {
                                // Caps the total scale at 6; a scale of 5 with a step of 1.5 would
                                // give 7.5, so the step becomes 1.2.
                                scale = 6 / values[Matrix.MSCALE_X];
                            }

                            //重置方式 事件点
                            PointF offsetToImageCoord;
                            //小于最小比例
                            if (values[Matrix.MSCALE_X] * scale < this.imageView.imageScale || scale >= 1) {
                                // Zooming in, or zooming out below imageScale, pivots on the view
                                // centre; an image left below imageScale is reset on lift.
                                offsetToImageCoord = new PointF(this.imageView.getWidth() / 2, this.imageView.getHeight() / 2);

                            } else {
                                // For zoom-out above the minimum, the pivot starts at the centre
                                // and moves to a side edge if centre scaling would pull that edge
                                // inside the view.
                                float pivotx = this.imageView.getWidth() / 2;
                                float pivoty = this.imageView.getHeight() / 2;

                                //超过左边界 以左上角为事件点
                                if ((this.imageView.getWidth() / 2 - values[Matrix.MTRANS_X]) * scale < this.imageView.getWidth() / 2) {
                                    // With width 480, translation -40 and scale 0.8, (240+40)*0.8
                                    // = 224 < 240, so the pivot moves to x = 0.
                                    pivotx = 0;
                                }

                                //超过右边界 以右上角为事件点
                                if ((this.imageView.viewWidthRatio * values[Matrix.MSCALE_X] + values[Matrix.MTRANS_X]) * scale < this.imageView.getWidth()) {
                                    // Checked after the left test, so when both hold the right
                                    // edge becomes the pivot; pivot Y always stays at the view
                                    // centre.
                                    pivotx = this.imageView.getWidth();
                                }

                                //缩放中心点
                                offsetToImageCoord = new PointF(pivotx, pivoty);
                            }

                            // postScale applies the step on top of the current matrix, about the
                            // pivot in view coordinates.
                            this.workMatrix.postScale(scale, scale, offsetToImageCoord.x, offsetToImageCoord.y);
                            this.imageView.setImageMatrix(this.workMatrix);
                        }
                    }

                } else {
                    notifyGestureEnd();
                }

                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                float[] values = new float[9];
                this.imageView.getImageMatrix().getValues(values);

                //比例超出最小值
                if (values[Matrix.MSCALE_X] < this.imageView.imageScale) {
                    // baseMatrix is copied into workMatrix and applied, so baseMatrix itself is
                    // never edited later.
                    this.workMatrix.set(this.imageView.baseMatrix);
                    this.imageView.setImageMatrix(this.workMatrix);

                } else {
                    //高度居中
                    float viewHeight = this.imageView.viewHeightRatio * values[Matrix.MSCALE_Y];

                    //未超出屏幕
                    if (viewHeight < this.imageView.getHeight()) {
                        // With view height 800 and drawn height 600, offsetY is 100, and the
                        // matrix is shifted by the gap between 100 and the current Y translation;
                        // X is not recentred.
                        float offsetY = (this.imageView.getHeight() - viewHeight) / 2;

                        if (offsetY != values[Matrix.MTRANS_Y]) {
                            this.workMatrix.set(this.imageView.getImageMatrix());
                            this.workMatrix.postTranslate(0, offsetY - values[Matrix.MTRANS_Y]);
                            this.imageView.setImageMatrix(this.workMatrix);
                        }
                    }
                }

                // Every lift or cancel ends the gesture, whatever touchMode was.
                notifyGestureEnd();
                break;
            }
        }

        // Every event except a second-finger down in CENTER mode reaches gestureDetector. On
        // ACTION_DOWN, returning false makes Android stop sending this touch stream to the
        // listener.
        return this.imageView.gestureDetector.onTouchEvent(event);
    }
}
