/*
 * Gives DepartmentListFragment its view and presenter using the AndroidAnnotations view-injection
 * pattern. onCreate makes this fragment's OnViewChangedNotifier the current one while the
 * presenter is built and the superclass creates, then restores the previous notifier.
 * onViewCreated later tells that notifier the views exist. findViewById resolves ids against the
 * inflated root, which lives from onCreateView until onDestroyView.
 */
package com.dallatix.simplr.ui.main.list;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dallatix.simplr.R;
import com.dallatix.simplr.ui.main.controller.DepartmentListController;

public final class ViewInjectedDepartmentFragment extends DepartmentListFragment implements org.androidannotations.api.view.HasViews {

    private View rootView;
    private final org.androidannotations.api.view.OnViewChangedNotifier viewInjector = new org.androidannotations.api.view.OnViewChangedNotifier();

    @Override
    public final View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle savedInstanceState) {
        // The base class's view is used when non-null; otherwise fragment_department is inflated
        // without attaching it to the container, as a fragment's view must be.
        rootView = super.onCreateView(layoutinflater, viewgroup, savedInstanceState);
        if (rootView == null) {
            rootView = layoutinflater.inflate(R.layout.fragment_department, viewgroup, false);
        }
        return rootView;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Anything that registers with the current notifier until it is restored below attaches to
        // viewInjector, so it is told when onViewCreated fires.
        org.androidannotations.api.view.OnViewChangedNotifier previousState = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewInjector);
        FragmentActivity context = getActivity();
        // getActivity() is non-null here because a fragment is attached before onCreate runs.
        this.presenter = new DepartmentListController(context);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewInjector.notifyViewChanged(this);
    }

    @Override
    public final View findViewById(int id) {
        // Returns null before onCreateView and after onDestroyView() clears rootView.
        return rootView != null ? rootView.findViewById(id) : null;
    }

    @Override
    public final void onDestroyView() {
        rootView = null;
        super.onDestroyView();
    }
}
