/*
 * Click handler on the About screen that opens WebViewActivity with the license preset as its
 * extra.
 */
package com.dallatix.simplr.ui.setting;

import android.content.Intent;
import android.view.View;

final class LicenseClickListener implements View.OnClickListener {

    final AboutActivity activity;

    LicenseClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("com.dallatix.simplr.EXTRA_PRESET", WebViewPreset.PRESET_LICENSE);
        // SINGLE_TOP reuses a WebViewActivity that is already on top of the task instead of
        // stacking a second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }
}
