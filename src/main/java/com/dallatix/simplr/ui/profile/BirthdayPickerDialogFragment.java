/*
 * Shows a bounded date picker and, once a date is set, formats it as year-month-day, writes it
 * into ProfileEditActivity's static birthday and horoscope views and its static profileInfo, then
 * asks UserService to save that profile.
 */
package com.dallatix.simplr.ui.profile;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.DatePicker;

import com.dallatix.simplr.service.UserService;

import java.util.Calendar;
import java.util.Date;

public final class BirthdayPickerDialogFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar.getInstance();
        // The dialog opens on 1 January 2015 (month 0 is January) and reports the chosen date back
        // to this fragment's onDateSet.
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                getActivity(), this, 2015, 0, 1);
        // latest date: 16 years (of 365 days) ago
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime() - 504576000000L);
        // earliest date: 100 years (of 365 days) ago
        datePickerDialog.getDatePicker().setMinDate(new Date().getTime() - 3153600000000L);
        // block focus on the picker's children so no keyboard appears
        datePickerDialog.getDatePicker().setDescendantFocusability(
                393216);

        return datePickerDialog;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        // DatePicker months are zero-based, hence month + 1; month and day are zero-padded to two
        // digits, so year 1999, month 2, day 5 gives "1999-03-05".
        String str1 = String.valueOf(month + 1);
        String str2 = String.valueOf(day);

        if (month + 1 < 10) {
            str1 = "0" + str1;
        }

        if (day < 10) {
            str2 = "0" + str2;
        }

        ProfileEditActivity.birthdayText.setText(
                String.valueOf(year) + "-" + str1 + "-" + str2);
        ProfileEditActivity.horoscopeText.setText(
                ProfileEditActivity.zodiacSign(month + 1, day));

        // profileInfo must hold the new date before updateProfile is called, because that object
        // is what is passed to the service.
        ProfileEditActivity.profileInfo.birthday =
                String.valueOf(year) + "-" + str1 + "-" + str2;

        UserService.getInstance().updateProfile(ProfileEditActivity.profileInfo,
                new BirthdayUpdateCallback(this, getActivity()));
    }
}
