/*
 * Confirms the year dialog: turns the picker index back into a year, posts it as the grade
 * selection, then dismisses the dialog.
 */
package com.dallatix.simplr.ui.main.list;

import android.app.Dialog;
import android.view.View;
import android.widget.NumberPicker;

final class YearPickerConfirmListener implements View.OnClickListener {

    final YearListFragment owner;
    final int year;
    final NumberPicker picker;
    final Dialog dialog;

    YearPickerConfirmListener(YearListFragment owner, int year, NumberPicker picker, Dialog d) {
        this.owner = owner;
        this.year = year;
        this.picker = picker;
        this.dialog = d;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 maps to year-5 and each step down the list is one year earlier, matching the
        // labels built in YearListFragment.
        owner.presenter.postGradeSelection(year - 5 - picker.getValue());
        dialog.dismiss();
    }
}
