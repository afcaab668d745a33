/*
 * Edits a set of profile filter fields: it inflates its layout, looks up each text and icon view,
 * and wires them to click listeners that open pickers, clear a value, reset everything, move to
 * another screen or close the activity. Views are bound in onViewChanged, which the notifier calls
 * from onViewCreated once the layout exists; the presenter is created earlier, in onCreate. The
 * superclass holds the shared fields, the presenter and the event handling, and the listeners
 * reach back into this fragment through those fields. findViewById reads from the inflated layout,
 * so no lookup finds a view before onCreateView or after onDestroyView.
 */
package com.dallatix.simplr.ui.main.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatix.simplr.R;
import com.dallatix.simplr.ui.main.controller.FilterContentController;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Acts as its own view container (HasViews) and as the listener the notifier calls once the views
 * exist.
 */
public final class ProfileEditFragment extends ProfileFieldsFragment implements HasViews, OnViewChangedListener {

    /**
     * Holds the layout returned by onCreateView; it is set to null in onDestroyView so no stale
     * views are found.
     */
    private View contentView;
    /**
     * Used only by this fragment and swapped in as the current notifier while onCreate runs.
     */
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // SchoolListFragment-style superclasses can return null, so this layout is inflated only
        // when the superclass supplies none.
        contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_filter_profile, container, false);
        }
        return contentView;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Swap in this fragment's notifier while the superclass initialises, then restore the previous one
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        // Registers this fragment on the notifier swapped in above, so the later notifyViewChanged
        // call reaches onViewChanged.
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        // Created before super.onCreate(...) runs, so the presenter exists before any view is bound.
        presenter = FilterContentController.create(getActivity());
        super.onCreate(savedInstanceState);
        // Restores whichever notifier was current before, so other code that registers listeners
        // afterwards is not tied to this fragment.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged with this fragment as the view source; it must come after the
        // views are created, since findViewById depends on contentView.
        notifier.notifyViewChanged((HasViews) this);
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        // Every field is looked up by id; an id missing from the layout leaves its field null and
        // its listener unset below.
        lookingForText = (TextView) hasViews.findViewById(R.id.looking_for_text);
        ageIcon = (ImageView) hasViews.findViewById(R.id.age_icon);
        genderText = (TextView) hasViews.findViewById(R.id.gender_text);
        lookingForIcon = (ImageView) hasViews.findViewById(R.id.looking_for_icon);
        aliasText = (TextView) hasViews.findViewById(R.id.alias_text);
        loveStateIcon = (ImageView) hasViews.findViewById(R.id.love_state_icon);
        loveStateText = (TextView) hasViews.findViewById(R.id.love_state_text);
        aliasIcon = (ImageView) hasViews.findViewById(R.id.alias_icon);
        degreeIcon = (ImageView) hasViews.findViewById(R.id.degree_icon);
        nameIcon = (ImageView) hasViews.findViewById(R.id.name_icon);
        bioText = (TextView) hasViews.findViewById(R.id.bio_text);
        degreeText = (TextView) hasViews.findViewById(R.id.degree_text);
        genderIcon = (ImageView) hasViews.findViewById(R.id.gender_icon);
        nameText = (TextView) hasViews.findViewById(R.id.name_text);
        ageText = (TextView) hasViews.findViewById(R.id.age_text);
        bioIcon = (ImageView) hasViews.findViewById(R.id.bio_icon);
        // Each text view opens a picker for its field; each icon forwards to handleClick, which
        // clears the value whose id matches the icon.
        if (lookingForText != null) {
            lookingForText.setOnClickListener(new LookingForClickListener(this));
        }
        if (loveStateText != null) {
            loveStateText.setOnClickListener(new LoveStateClickListener(this));
        }
        // The bio text runs the save check, which looks at the alias text, not at the bio text
        // itself.
        if (bioText != null) {
            bioText.setOnClickListener(new SaveClickListener(this));
        }
        View resetButton = hasViews.findViewById(R.id.btn_reset);
        if (resetButton != null) {
            resetButton.setOnClickListener(new ResetProfileClickListener(this));
        }
        if (genderText != null) {
            genderText.setOnClickListener(new GenderClickListener(this));
        }
        if (genderIcon != null) {
            genderIcon.setOnClickListener(new ClearClickListener(this));
        }
        // The name icon's handler clears the region id and name in handleClick.
        if (nameIcon != null) {
            nameIcon.setOnClickListener(new ActionClickListener(this));
        }
        if (aliasIcon != null) {
            aliasIcon.setOnClickListener(new ForwardClickListener(this));
        }
        if (bioIcon != null) {
            bioIcon.setOnClickListener(new ForwardClickListenerTwo(this));
        }
        // The age, degree, looking-for and love-state icons all forward to handleClick, which
        // branches on the clicked view's id.
        if (ageIcon != null) {
            ageIcon.setOnClickListener(new PhotoOneClickListener(this));
        }
        if (degreeIcon != null) {
            degreeIcon.setOnClickListener(new PhotoTwoClickListener(this));
        }
        if (lookingForIcon != null) {
            lookingForIcon.setOnClickListener(new PhotoThreeClickListener(this));
        }
        if (loveStateIcon != null) {
            loveStateIcon.setOnClickListener(new PhotoFourClickListener(this));
        }
        if (degreeText != null) {
            degreeText.setOnClickListener(new DegreeClickListener(this));
        }
        View finishButton = hasViews.findViewById(R.id.btn_finish);
        if (finishButton != null) {
            finishButton.setOnClickListener(new FinishClickListener(this));
        }
        // The age and alias texts switch to other fragments instead of opening a picker.
        if (ageText != null) {
            ageText.setOnClickListener(new OpenSchoolTabClickListener(this));
        }
        if (aliasText != null) {
            aliasText.setOnClickListener(new OpenSearchSchoolClickListener(this));
        }
        // Set last, after binding; the pickers, onEvent and FinishClickListener all read this
        // field.
        activity = getActivity();
    }

    @Override
    public final View findViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, which the null checks in
        // onViewChanged then skip.
        return contentView == null ? null : contentView.findViewById(id);
    }

    @Override
    public final void onDestroyView() {
        // Cleared before the superclass tears down the view, so no lookup reaches views that are
        // being destroyed.
        contentView = null;
        super.onDestroyView();
    }
}
