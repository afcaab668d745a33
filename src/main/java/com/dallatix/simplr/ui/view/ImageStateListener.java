/*
 * Two callbacks for when an image is shown and when it is hidden.
 */
package com.dallatix.simplr.ui.view;

public interface ImageStateListener {
    void onImageShown();

    void onImageHidden();
}
