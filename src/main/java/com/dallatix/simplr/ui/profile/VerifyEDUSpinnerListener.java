/*
 * Keeps activity.domain in step with the spinner. With nothing selected it falls back to item 0,
 * so the adapter must hold at least one domain.
 */
package com.dallatix.simplr.ui.profile;

import android.view.View;
import android.widget.AdapterView;

final class VerifyEDUSpinnerListener implements AdapterView.OnItemSelectedListener {

    final VerifyEDUActivity activity;

    VerifyEDUSpinnerListener(VerifyEDUActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        activity.domain = (String) activity.domainAdapter.getItem(pos);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
        activity.domain = (String) activity.domainAdapter.getItem(0);
    }
}
