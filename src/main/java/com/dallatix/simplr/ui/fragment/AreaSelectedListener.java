/*
 * Keeps the fragment's chosen area, input length limit and phone pattern in step with the spinner,
 * so NextClickListener checks the number against the area picked last.
 */
package com.dallatix.simplr.ui.fragment;

import android.text.InputFilter;
import android.view.View;
import android.widget.AdapterView;

import com.dallatix.simplr.entity.Area;

import java.util.regex.Pattern;

final class AreaSelectedListener implements android.widget.AdapterView.OnItemSelectedListener {

    final PhoneInputFragment fragment;

    AreaSelectedListener(PhoneInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Area area = (Area) this.fragment.areaAdapter.getItem(position);
        this.fragment.selectedArea = area;
        // Replaces any earlier filters, so the input is capped at this area's length, for example
        // at 11 characters when getLength returns 11.
        this.fragment.phoneInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(area.getLength())});
        this.fragment.phonePattern = Pattern.compile(area.getRegexp());
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // With no selection the first adapter item is used instead, so the adapter must hold at
        // least one area.
        Area area = (Area) this.fragment.areaAdapter.getItem(0);
        this.fragment.selectedArea = area;
        this.fragment.phoneInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(area.getLength())});
        this.fragment.phonePattern = Pattern.compile(area.getRegexp());
    }
}
