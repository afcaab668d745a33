/*
 * Collects a phone number and calling area for registration or password recovery. Its
 * package-visible fields are state shared with the helper classes. AreaListLoadCallback fills the
 * area list, AreaSelectedListener sets the chosen area and its pattern, and NextClickListener
 * validates the number and sends the request. The request's callback then reads the number and
 * area back from these fields.
 */
package com.dallatix.simplr.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.dallatix.simplr.R;
import com.dallatix.simplr.adapter.AreaAdapter;
import com.dallatix.simplr.entity.Area;
import com.dallatix.simplr.service.PublicService;

import java.util.regex.Pattern;

public final class PhoneInputFragment extends Fragment {

    EditText phoneInput;

    Button nextButton;

    Spinner areaSpinner;
    AreaAdapter areaAdapter;

    String phoneNumber;
    Area selectedArea;
    /**
     * Null until an area is selected; the inputs stay disabled until the areas load, which keeps
     * the next button from using it earlier.
     */
    Pattern phonePattern;

    /**
     * True sends register SMS requests; it must be set to false before use for the forgot-password
     * flow.
     */
    public boolean registerMode = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView =  inflater.inflate(R.layout.fragment_phone_input, container, false);
        phoneInput = (EditText) rootView.findViewById(R.id.phoneInput);
        nextButton = (Button) rootView.findViewById(R.id.submitButton);
        areaSpinner = (Spinner) rootView.findViewById(R.id.areaSpinner);

        areaAdapter = new AreaAdapter(getActivity());
        areaSpinner.setAdapter(areaAdapter);
        areaSpinner.setOnItemSelectedListener(new AreaSelectedListener(this));

        nextButton.setOnClickListener(new NextClickListener(this));
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Inputs stay disabled until the area list has been loaded
        areaSpinner.setEnabled(false);
        phoneInput.setEnabled(false);
        nextButton.setEnabled(false);
        PublicService.getInstance().getAreas(new AreaListLoadCallback(this, getActivity()));
    }

}
