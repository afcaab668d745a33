/*
 * Opens the web view screen on the Q&A preset, passed under EXTRA_PRESET, with the same flag value
 * as the introduction listener.
 */
package com.dallatix.simplr.ui.setting;

import android.content.Intent;
import android.view.View;

final class QaClickListener implements View.OnClickListener {
    final AboutActivity activity;

    QaClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(this.activity, WebViewActivity.class);
        intent.putExtra(WebViewActivity.EXTRA_PRESET, WebViewPreset.PRESET_Q_A);
        intent.setFlags(536870912);
        // Started from the about screen, which stays below it on the back stack.
        this.activity.startActivity(intent);
    }
}
