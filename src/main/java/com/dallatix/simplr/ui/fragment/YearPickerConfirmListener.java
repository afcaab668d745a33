/*
 * On confirm, converts the grade wheel's index back into a year, reports it to the picker
 * fragment, and closes the dialog.
 */
package com.dallatix.simplr.ui.fragment;

import android.app.Dialog;
import android.view.View;
import android.widget.NumberPicker;

final class YearPickerConfirmListener implements View.OnClickListener {
    final Dialog dialog;
    final NumberPicker picker;
    final GenderBirthYearPickerFragment outer;
    final int year;

    YearPickerConfirmListener(GenderBirthYearPickerFragment outer, int year, NumberPicker picker, Dialog dialog) {
        this.outer = outer;
        this.year = year;
        this.picker = picker;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Inverts the label formula Y - i - 5. At index 2 it reports Y - 7, the year that entry
        // displays.
        GenderBirthYearPickerFragment.access$1100(this.outer, this.year - 5 - this.picker.getValue());
        this.dialog.dismiss();
    }
}
