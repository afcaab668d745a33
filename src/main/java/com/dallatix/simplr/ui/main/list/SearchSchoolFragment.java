/*
 * School list with a search box: it inflates its own layout, creates the school presenter in
 * onCreate and, once views exist, sends each change of the search text to the presenter. The list
 * itself and the selection event come from SchoolListFragment.
 */
package com.dallatix.simplr.ui.main.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dallatix.simplr.R;
import com.dallatix.simplr.ui.main.controller.SchoolListController;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SearchSchoolFragment extends SchoolListFragment implements HasViews, OnViewChangedListener {

    private View contentView;
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_school_list, container, false);
        }
        return contentView;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Swap in this fragment's notifier while the superclass initialises, then restore the previous one
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        // Set before super.onCreate, so the presenter exists before any lifecycle step of the
        // superclass.
        presenter = new SchoolListController(getActivity());
        // Registers on the notifier swapped in above, so notifyViewChanged in onViewCreated
        // reaches onViewChanged.
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called after the layout is attached, since findViewById depends on contentView.
        notifier.notifyViewChanged((HasViews) this);
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        TextView searchText = (TextView) hasViews.findViewById(R.id.search_text);
        if (searchText != null) {
            // A missing search view leaves search unwired; each call adds a new watcher to the
            // view found.
            searchText.addTextChangedListener(new SearchTextWatcher(this));
        }
    }

    @Override
    public final View findViewById(int id) {
        // Null before onCreateView and after onDestroyView(), so lookups then return null.
        return contentView == null ? null : contentView.findViewById(id);
    }

    @Override
    public final void onDestroyView() {
        contentView = null;
        super.onDestroyView();
    }
}
