/*
 * Shows departments in a list whose adapter arrives as an AdapterRefreshEvent on the application
 * event bus while the fragment is started. A tap on a Department row posts its name and id as a
 * sticky NamedValueEvent, so subscribers that register later still receive the latest choice.
 * presenter.onHide runs on start and presenter.onReset on stop. onCreateView here returns null,
 * and ViewInjectedDepartmentFragment inflates the layout instead.
 */
package com.dallatix.simplr.ui.main.list;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.dallatix.simplr.SimplrApplication;
import com.dallatix.simplr.entity.Department;
import com.dallatix.simplr.ui.main.controller.DepartmentListBase;
import com.dallatix.simplr.ui.main.events.NamedValueEvent;

public class DepartmentListFragment extends ListFragment {

    /**
     * Not assigned in this class; ViewInjectedDepartmentFragment sets it in onCreate, before
     * onStart dereferences it.
     */
    DepartmentListBase presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return null;
    }

    @Override
    public final void onListItemClick(ListView list, View view, int position, long l) {
        super.onListItemClick(list, view, position, l);
        // Null rows are ignored, and an item of any other type makes this cast throw
        // ClassCastException.
        Department item = (Department) getListAdapter().getItem(position);
        if (item != null) {
            SimplrApplication.getEventBus().postSticky(new NamedValueEvent(item.getName(), item.getId()));
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registered here and unregistered in onStop(), so onEvent only fires between the two calls.
        SimplrApplication.getEventBus().register(this);
        presenter.onHide();
    }

    @Override
    public final void onStop() {
        super.onStop();
        SimplrApplication.getEventBus().unregister(this);
        presenter.onReset();
    }

    public void onEvent(AdapterRefreshEvent event) {
        setListAdapter(event.adapter);
    }
}
