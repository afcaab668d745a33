/*
 * Shows a list of schools whose adapter arrives as a SchoolAdapterEvent while the fragment is
 * started, and posts a sticky SchoolSelectedEvent when a row is tapped. Subclasses provide the
 * layout and must set presenter before onStart, which calls onHide and onStop calls onReset.
 */
package com.dallatix.simplr.ui.main.list;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.dallatix.simplr.SimplrApplication;
import com.dallatix.simplr.entity.School;
import com.dallatix.simplr.ui.main.controller.SchoolListBase;
import com.dallatix.simplr.ui.main.events.SchoolSelectedEvent;

public class SchoolListFragment extends ListFragment {

    /**
     * Assigned by the subclass in onCreate and used without a null check in onStart and onStop.
     */
    SchoolListBase presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returning null tells subclasses to inflate their own layout, as SearchSchoolFragment
        // does when it sees null.
        return null;
    }

    @Override
    public final void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // Null items are skipped; any other item is cast to School, so the adapter must hold only
        // School objects.
        Object item = getListAdapter().getItem(position);
        if (item != null) {
            School school = (School) item;
            // Sticky, so a subscriber that registers after the tap still gets the latest
            // selection.
            SimplrApplication.getEventBus().postSticky(new SchoolSelectedEvent(school.getName(), school.getId()));
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Subscribed here and unsubscribed in onStop(), so adapter events only arrive in between.
        SimplrApplication.getEventBus().register(this);
        presenter.onHide();
    }

    @Override
    public final void onStop() {
        super.onStop();
        SimplrApplication.getEventBus().unregister(this);
        presenter.onReset();
    }

    /**
     * Replaces the whole adapter on each event, so the list shows whatever the last event carried.
     */
    public void onEvent(SchoolAdapterEvent event) {
        setListAdapter(event.adapter);
    }
}
