/*
 * On click, finishes PreviewActivity without setting any result here.
 */
package com.dallatix.simplr.ui.profile;

import android.view.View;

final class PreviewBackClickListener implements View.OnClickListener {
    final PreviewActivity previewActivity;

    PreviewBackClickListener(PreviewActivity previewActivity) {
        this.previewActivity = previewActivity;
    }

    public final void onClick(View view) {
        this.previewActivity.finish();
    }
}
