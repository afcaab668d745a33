/*
 * Opens the settings screen from the home fragment when the bound view is tapped, starting it
 * through the fragment with no extras.
 */
package com.dallatix.simplr.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.dallatix.simplr.ui.setting.SettingActivity;

final class SettingClickListener implements android.view.View.OnClickListener {

    final HomeFragment fragment;

    SettingClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.fragment.getActivity(), SettingActivity.class);
        this.fragment.startActivity(intent);
    }
}
