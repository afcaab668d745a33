/*
 * Shows a list of Integer items and reports the tapped one to a ValueListener. The item -1 instead
 * opens a dialog whose wheel lists class years counted back from the current year.
 * YearPickerConfirmListener turns the chosen wheel index back into a year and sends it through the
 * same pickValue path. Items are cast to Integer, so the list adapter must hold Integer or null
 * values.
 */
package com.dallatix.simplr.ui.fragment;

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

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class GenderBirthYearPickerFragment

        extends ListFragment

{



    @Override

    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState)

    {

        return layoutInflater.inflate(R.layout.gender_birthyearpick_fragment, viewGroup, false);

    }



    /**
     * Receives picked values. While it is null, picks are dropped without any error.
     */
    public ValueListener listener;



    public GenderBirthYearPickerFragment()

    {

    }



    /**
     * Lets YearPickerConfirmListener report a chosen year through the private pickValue.
     */
    static void access$1100(GenderBirthYearPickerFragment fragment, Integer value)

    {

        fragment.pickValue(value);

    }



    private void pickValue(Integer value)

    {

        if (this.listener != null) {

            this.listener.onValue(value);

        }

    }


    @Override

    public final void onListItemClick(ListView listView, View view, int position, long id)

    {

        super.onListItemClick(listView, view, position, id);



        // A null item does nothing, -1 opens the year dialog, and any other value is reported at
        // once.
        Integer age = (Integer)getListAdapter().getItem(position);

        if (age != null)

        {

            if (age.intValue() == -1)

            {

                // Reads the current year as a four-digit string formatted under Locale.CHINA and
                // parses it to an int.
                int year = Integer.parseInt(new SimpleDateFormat("yyyy", Locale.CHINA).format(new Date()));

                // With current year Y, the wheel has Y - 1984 entries.
                String[] grades = new String[year - 1980 - 4];

                for (int i = 0; i < grades.length; i++)

                {

                    // Entry i shows Y - i - 5 followed by a fixed suffix. Index 0 is therefore
                    // five years back, and the last index, Y - 1985, shows 1980.
                    grades[i] = String.valueOf(year - i - 5) + " 级";

                }



                final Dialog gradePickDialog = new Dialog(getActivity());

                gradePickDialog.setContentView(R.layout.profile_agepick_dialog);

                // Reuses the age dialog layout. Month, day and the year label are hidden below, so
                // only one wheel remains.
                NumberPicker gradePicker = (NumberPicker) gradePickDialog.findViewById(R.id.agePicker);

                NumberPicker monthPicker = (NumberPicker) gradePickDialog.findViewById(R.id.monthPicker);

                NumberPicker dayPicker = (NumberPicker) gradePickDialog.findViewById(R.id.dayPicker);

                gradePicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

                monthPicker.setVisibility(View.GONE);

                dayPicker.setVisibility(View.GONE);

                TextView yearLabel = (TextView) gradePickDialog.findViewById(R.id.yearLabel);

                yearLabel.setVisibility(View.GONE);

                TextView gradePickerConfirm = (TextView) gradePickDialog.findViewById(R.id.agePickerConfirm);



                gradePicker.setDisplayedValues(grades);

                // An index range of 0 to length - 1 matches the displayed labels, and with
                // wrapping off the wheel stops at the newest and the oldest year.
                gradePicker.setMaxValue(grades.length - 1);

                gradePicker.setMinValue(0);

                gradePicker.setWrapSelectorWheel(false);

                // The listener receives Y so it can map the chosen index back to Y - 5 - index.
                gradePickerConfirm.setOnClickListener(new YearPickerConfirmListener(this, year, gradePicker, gradePickDialog));



                gradePickDialog.show();



            }

            else

            {

                pickValue(age);

            }

        }

    }



}
