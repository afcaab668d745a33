package com.dallatix.simplr.ui.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.analytics.tracking.SessionTracker;
import com.dallatix.simplr.R;
import com.dallatix.simplr.SimplrApplication;
import com.dallatix.simplr.ui.main.events.IndexEvent;
import com.dallatix.simplr.ui.main.events.NamedValueEvent;
import com.dallatix.simplr.ui.main.events.SchoolSelectedEvent;
import com.dallatix.simplr.ui.main.list.ProfileEditFragment;

/**
 * The discover filter screen. It shows the filter form and, on a FragmentSwitchEvent, one of the
 * school, department or grade lists in its place; a choice in a list returns to the form.
 */
public class FilterActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
        setTitle(R.string.title_filter);
        getSupportFragmentManager().addOnBackStackChangedListener(new FilterBackStackListener(this));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.filter_fragment_container, new ProfileEditFragment()).commit();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        SimplrApplication.getEventBus().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        SimplrApplication.getEventBus().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        SessionTracker.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        SessionTracker.onResume(this);
    }

    public void onEvent(FragmentSwitchEvent event) {
        Fragment fragment = Fragment.instantiate(this, event.fragmentClass.getName());
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.filter_fragment_container, fragment).addToBackStack(null).commit();
        setTitle(event.titleRes);
    }

    public void onEvent(SchoolSelectedEvent event) {
        getSupportFragmentManager().popBackStack();
    }

    public void onEvent(NamedValueEvent event) {
        getSupportFragmentManager().popBackStack();
    }

    public void onEvent(IndexEvent event) {
        getSupportFragmentManager().popBackStack();
    }

    /**
     * Finishing from the form applies the edited filter.
     */
    @Override
    public void finish() {
        SimplrApplication.getEventBus().post(new CloseEvent());
        super.finish();
    }

    /**
     * Back from a list returns to the form; back from the form leaves without applying the edits.
     */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
        } else {
            SimplrApplication.getEventBus().post(new BackEvent());
            super.finish();
        }
    }
}
