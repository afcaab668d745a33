/*
 * Opens the web view screen on the introduction preset. The preset goes as a serializable extra
 * under EXTRA_PRESET, which WebViewActivity reads back.
 */
package com.dallatix.simplr.ui.setting;

import android.content.Intent;
import android.view.View;

final class IntroductionClickListener implements View.OnClickListener {
    final AboutActivity activity;

    IntroductionClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(this.activity, WebViewActivity.class);
        intent.putExtra(WebViewActivity.EXTRA_PRESET, WebViewPreset.PRESET_INTRODUCTION);
        // setFlags replaces any flags already on the intent with this one value.
        intent.setFlags(536870912);
        this.activity.startActivity(intent);
    }
}
