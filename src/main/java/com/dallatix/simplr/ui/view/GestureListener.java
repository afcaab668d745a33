/*
 * Two callbacks that mark the start and the end of a gesture.
 */
package com.dallatix.simplr.ui.view;

public interface GestureListener {
    void onGestureStart();

    void onGestureEnd();
}
