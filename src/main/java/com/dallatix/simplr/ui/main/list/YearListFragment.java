/*
 * Lists grade years and posts the user's choice as a grade selection. The adapter is supplied by a
 * ListAdapterEvent on the event bus, which the fragment hears only between onStart and onStop. A
 * row holding -1 opens a number-picker dialog of older years, whose confirm button is handled by
 * YearPickerConfirmListener. Any other value is posted at once through GradeListBase.
 */
package com.dallatix.simplr.ui.main.list;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.dallatix.simplr.R;
import com.dallatix.simplr.SimplrApplication;
import com.dallatix.simplr.ui.main.controller.GradeListBase;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class YearListFragment extends ListFragment {

    GradeListBase presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return null;
    }

    @Override
    public final void onListItemClick(ListView list, View view, int position, long l) {
        super.onListItemClick(list, view, position, l);
        Integer item = (Integer) getListAdapter().getItem(position);
        if (item != null) {
            int item1 = item.intValue();
            // The -1 entry lets the user pick an earlier year from a dialog
            if (item1 == -1) {
                Date date = new Date();
                // The current year is read by formatting now as four digits and parsing that back
                // to an int.
                SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyy", Locale.CHINA);
                int year = Integer.parseInt(simpledateformat.format(date));
                // One label per year from year-5 down to 1980: the length is year-1984 and entry y
                // is year-y-5, so the last index gives year-(year-1985)-5 = 1980.
                String aStr[] = new String[year - 1980 - 4];
                for (int y = 0; y < aStr.length; y++) {
                    aStr[y] = String.valueOf(year - y - 5) + " 级";
                }

                final Dialog dialog = new Dialog(getActivity());
                dialog.setContentView(R.layout.layout_send_gift_dialog);

                final NumberPicker np = (NumberPicker) dialog.findViewById(R.id.year_picker);
                // Keeps focus from reaching the picker's inner text field, so the value changes
                // only by scrolling the wheel.
                np.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

                dialog.findViewById(R.id.dialog_title_icon).setVisibility(View.GONE);
                dialog.findViewById(R.id.dialog_title_text).setVisibility(View.GONE);
                dialog.findViewById(R.id.dialog_title_close).setVisibility(View.GONE);
                TextView confirmBtn = (TextView) dialog.findViewById(R.id.send_gift_confirm_btn);

                np.setDisplayedValues(aStr);
                // Index range 0 to length-1 matches the labels, and with wrapping off the wheel
                // stops at the newest and the oldest year.
                np.setMaxValue(aStr.length - 1);
                np.setMinValue(0);
                np.setWrapSelectorWheel(false);
                // The listener gets the current year so it can turn the picked index back into the
                // year its label shows.
                confirmBtn.setOnClickListener(new YearPickerConfirmListener(this, year, np, dialog));

                dialog.show();
            } else {
                GradeListBase.postGradeSelection(item.intValue());
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        SimplrApplication.getEventBus().register(this);
        presenter.onHide();
    }

    @Override
    public final void onStop() {
        super.onStop();
        SimplrApplication.getEventBus().unregister(this);
        presenter.onReset();
    }

    public void onEvent(ListAdapterEvent event) {
        setListAdapter(event.adapter);
    }
}
