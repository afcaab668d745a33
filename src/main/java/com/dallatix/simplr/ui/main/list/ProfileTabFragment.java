package com.dallatix.simplr.ui.main.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dallatix.simplr.R;
import com.dallatix.simplr.ui.main.controller.GradeListController;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ProfileTabFragment extends YearListFragment implements HasViews {

    private View contentView;
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the superclass view when one is returned; otherwise the year filter layout is
        // inflated here.
        contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_filter_year, container, false);
        }
        return contentView;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Swap in this fragment's notifier while the superclass initialises, then restore the previous one
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        // Assigned before super.onCreate(...) so the presenter is already set while the superclass
        // initialises.
        presenter = new GradeListController(getActivity());
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the superclass has set up its view, then notifies listeners tied to this
        // notifier.
        notifier.notifyViewChanged(this);
    }

    @Override
    public final View findViewById(int id) {
        // Null before onCreateView and after onDestroyView(), so lookups in those windows find nothing.
        return contentView == null ? null : contentView.findViewById(id);
    }

    @Override
    public final void onDestroyView() {
        // Cleared so findViewById stops returning views from a discarded layout.
        contentView = null;
        super.onDestroyView();
    }
}
