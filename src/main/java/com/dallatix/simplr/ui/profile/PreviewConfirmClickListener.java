package com.dallatix.simplr.ui.profile;

import android.app.Activity;
import android.view.View;

final class PreviewConfirmClickListener implements View.OnClickListener {
    final int action;
    final PreviewActivity previewActivity;

    PreviewConfirmClickListener(PreviewActivity previewActivity, int action) {
        this.previewActivity = previewActivity;
        this.action = action;
    }

    /**
     * Action 3 skips saveUploadFile and the path extra. The intent goes back with the path it arrived
     * with. If uploadRequested is set, uploadPhoto runs and no result is returned from here.
     */
    public final void onClick(View view) {
        if (this.action != 3) {
            this.previewActivity.saveUploadFile();
            if (this.previewActivity.uploadFile == null) {
                return;
            }
            if (this.previewActivity.uploadRequested) {
                this.previewActivity.uploadPhoto();
                return;
            }
            this.previewActivity.getIntent().putExtra(
                    "com.dallatix.simplr.EXTRA_IMAGE_PATH", this.previewActivity.uploadFile.getAbsolutePath());
        }
        this.previewActivity.setResult(Activity.RESULT_OK, this.previewActivity.getIntent());
        this.previewActivity.finish();
    }
}
