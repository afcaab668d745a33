/*
 * Fills the area spinner once the area list loads, then enables the spinner, phone input and next
 * button, which PhoneInputFragment disables at each start until this callback runs.
 */
package com.dallatix.simplr.ui.fragment;

import android.app.Activity;

import com.dallatix.simplr.entity.Area;
import com.dallatix.simplr.service.handler.GetAreasHandler;

import java.util.List;

final class AreaListLoadCallback extends GetAreasHandler {

    final PhoneInputFragment fragment;

    AreaListLoadCallback(PhoneInputFragment fragment, Activity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onAreasUpdated(List<Area> results) {
        this.fragment.areaAdapter.setAreas(results);
        this.fragment.areaSpinner.setEnabled(true);
        this.fragment.phoneInput.setEnabled(true);
        this.fragment.nextButton.setEnabled(true);
    }
}
