/*
 * Holds the profile filter's views, its presenter and the host activity, and turns user actions
 * into presenter calls. Icon clicks reach handleClick, which clears one filter field by view id
 * and then always posts a snapshot; text clicks open a NumberPicker dialog whose done button hands
 * the choice to ValuePickerListener. While the fragment is started it is registered on the
 * application event bus, and each ProfileData it receives refills every text and shows or hides
 * the matching clear icon. Subclasses must assign presenter before onStart and bind the views
 * before any event arrives.
 */
package com.dallatix.simplr.ui.main.list;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.dallatix.simplr.R;
import com.dallatix.simplr.SimplrApplication;
import com.dallatix.simplr.ui.main.FragmentSwitchEvent;
import com.dallatix.simplr.ui.main.controller.FilterContentBase;
import com.dallatix.simplr.ui.main.controller.FilterField;
import com.dallatix.simplr.util.EnumUtil;

public class ProfileFieldsFragment extends Fragment {

    /**
     * Assigned by the subclass in onCreate; onStart, onResume and onStop call it without a null
     * check.
     */
    FilterContentBase presenter;
    /**
     * Set by the subclass after the views are bound; used for string lookups and enum name
     * conversions.
     */
    Activity activity;

    TextView genderText;
    TextView nameText;
    TextView aliasText;
    TextView bioText;
    TextView ageText;
    TextView degreeText;
    TextView lookingForText;
    TextView loveStateText;

    ImageView genderIcon;
    ImageView nameIcon;
    ImageView aliasIcon;
    ImageView bioIcon;
    ImageView ageIcon;
    ImageView degreeIcon;
    ImageView lookingForIcon;
    ImageView loveStateIcon;


    /**
     * Each branch clears one field either through setFilterValue or by nulling filterState fields
     * and posting the state; an id with no case falls through to only posting the snapshot.
     */
    void handleClick(View view) {
        switch (view.getId()) {
            case R.id.gender_icon:
                presenter.setFilterValue(FilterField.GENDER, null);
                break;
            case R.id.name_icon:
                // Region and school each keep an id and a label, and both are cleared together.
                presenter.filterState.regionId = null;
                presenter.filterState.regionName = null;
                presenter.postFilterState();
                break;
            case R.id.alias_icon:
                presenter.filterState.schoolId = null;
                presenter.filterState.schoolName = null;
                presenter.clearSelection();
                presenter.postFilterState();
                break;
            // Clears the selection only; unlike the school branch, the filter state is not changed
            // or posted here.
            case R.id.bio_icon:
                presenter.clearSelection();
                break;
            case R.id.age_icon:
                presenter.filterState.grade = null;
                presenter.postFilterState();
                break;
            case R.id.degree_icon:
                presenter.setFilterValue(FilterField.DEGREE, null);
                break;
            case R.id.looking_for_icon:
                presenter.setFilterValue(FilterField.LOOKING_FOR, null);
                break;
            case R.id.love_state_icon:
                presenter.setFilterValue(FilterField.LOVE_STATE, null);
                break;
        }

        // Runs after every branch, including an unmatched id, so the displayed snapshot is
        // refreshed on each click.
        presenter.postFilterSnapshot();
    }

    /**
     * maxIdx is the last index into valueList and curIdx the starting position; the chosen value
     * is written to target and its visibility mirrored on after.
     */
    void showPickerDialog(final String title, int maxIdx, String[] valueList, int curIdx, final TextView target, final ImageView after) {
        final Dialog pickerDialog = new Dialog(getActivity()); //context
        pickerDialog.setContentView(R.layout.number_picker_dialog);
        final NumberPicker picker = (NumberPicker) pickerDialog.findViewById(R.id.number_picker);
        // Blocks focus on the picker's inner text field, so the value cannot be typed and can only
        // be scrolled.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        pickerDialog.findViewById(R.id.bottom_sheet_row1).setVisibility(View.GONE);
        pickerDialog.findViewById(R.id.bottom_sheet_row2).setVisibility(View.GONE);
        pickerDialog.findViewById(R.id.bottom_sheet_row3).setVisibility(View.GONE);
        // The title is the localized prefix followed directly by the field's title, with no
        // separator added.
        pickerDialog.setTitle(activity.getString(R.string.profile_filter_choose) + title);
        // Set before the maximum, while the range is still 0..0, so the displayed values always
        // cover the range set next.
        picker.setDisplayedValues(valueList);
        picker.setMaxValue(maxIdx);
        picker.setMinValue(0);
        picker.setWrapSelectorWheel(false);
        // curIdx is -1 when the current text matched no name; with wrapping off, NumberPicker
        // clamps that to the minimum, 0.
        picker.setValue(curIdx);
        // The listener gets the dialog so it can dismiss it after saving; all four filter fields
        // are saved, not only this one.
        pickerDialog.findViewById(R.id.bottom_picker_done).setOnClickListener(
                new ValuePickerListener(this, picker, target, after, valueList, pickerDialog));
        pickerDialog.show();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Subscribed here and unsubscribed in onStop(), so onEvent only runs between those two calls.
        SimplrApplication.getEventBus().register(this);
        // The bus registration comes first, so ProfileData posted in reaction to onHide can
        // already be delivered here.
        presenter.onHide();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Called on each resume, after onHide already ran in onStart.
        presenter.onShow();
    }

    @Override
    public final void onStop() {
        super.onStop();
        SimplrApplication.getEventBus().unregister(this);
        // Unregistered before onReset, so events the reset posts no longer reach this fragment.
        presenter.onReset();
    }

    /**
     * Rewrites all eight fields from the event; every view field must already be bound, as none is
     * checked for null here.
     */
    public void onEvent(ProfileData event) {
        genderText.setText(EnumUtil.getLocalizedName(activity, event.gender));
        // A null value hides the clear icon but keeps its space in the layout, because INVISIBLE
        // does not collapse the view.
        genderIcon.setVisibility(event.gender == null ? View.INVISIBLE : View.VISIBLE);
        degreeText.setText(EnumUtil.getLocalizedName(activity, event.degree));
        degreeIcon.setVisibility(event.degree == null ? View.INVISIBLE : View.VISIBLE);
        lookingForText.setText(EnumUtil.getLocalizedName(activity, event.lookingFor));
        lookingForIcon.setVisibility(event.lookingFor == null ? View.INVISIBLE : View.VISIBLE);
        loveStateText.setText(EnumUtil.getLocalizedName(activity, event.loveState));
        loveStateIcon.setVisibility(event.loveState == null ? View.INVISIBLE : View.VISIBLE);
        nameText.setText(event.name);
        nameIcon.setVisibility(event.name == null ? View.INVISIBLE : View.VISIBLE);
        aliasText.setText(event.alias);
        aliasIcon.setVisibility(event.alias == null ? View.INVISIBLE : View.VISIBLE);
        bioText.setText(event.bio);
        bioIcon.setVisibility(event.bio == null ? View.INVISIBLE : View.VISIBLE);
        // Age is an Integer, so null shows an empty string; for example age 23 is shown as "23".
        ageText.setText(event.age == null ? "" : String.valueOf(event.age));
        ageIcon.setVisibility(event.age == null ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Posts a switch request naming the target fragment class and a string resource for it; this
     * fragment does not perform the switch itself.
     */
    static void openSearchSchool() {
        SimplrApplication.getEventBus().post(new FragmentSwitchEvent(SearchSchoolFragment.class, R.string.btn_show_all_schools));
    }

    /**
     * Same as openSearchSchool, but targets ProfileTabFragment with its own string resource.
     */
    static void openSchoolTab() {
        SimplrApplication.getEventBus().post(new FragmentSwitchEvent(ProfileTabFragment.class, R.string.btn_open_schools_tab));
    }
}
