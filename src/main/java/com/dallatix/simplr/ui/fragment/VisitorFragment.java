/*
 * Inflates the visitor section with its empty view hidden and a transparent grid selector, and
 * makes the whole view clickable. A RefreshReceiver is registered locally for the new-visitors
 * action on each resume and removed on each pause. Each resume also asks UserService to refresh
 * the counts.
 */
package com.dallatix.simplr.ui.fragment;

import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dallatix.simplr.R;
import com.dallatix.simplr.service.UserService;
import com.dallatix.simplr.ui.view.NoScrollGridView;

/**
 * Shows a visitor grid and listens for the new-visitors broadcast once onResume() has
 * registered the receiver.
 */
public class VisitorFragment extends Fragment

{



    View emptyView;



    /**
     * Shows the empty view, the reverse of hideEmptyView.
     */
    static void access$1300(VisitorFragment fragment)

    {

        fragment.emptyView.setVisibility(View.VISIBLE);

    }



    /**
     * Uses INVISIBLE rather than GONE, so the empty view keeps its layout space.
     */
    final void hideEmptyView()

    {



        emptyView.setVisibility(View.INVISIBLE);

    }



    /**
     * One receiver per fragment, so onPause unregisters the same object that onResume registered.
     */
    RefreshReceiver visitorReceiver = new RefreshReceiver(this, (byte) 0);



    private NoScrollGridView visitorGrid;


    public VisitorFragment()

    {

    }



    @Override

    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)

    {

        final View view = inflater.inflate(R.layout.home_visitor, container, false);

        emptyView = view.findViewById(R.id.emptyView);

        hideEmptyView();



        visitorGrid = (NoScrollGridView) view.findViewById(R.id.visitorGrid);

        // A transparent selector removes the grid's press highlight.
        visitorGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));





        view.setOnClickListener(new VisitorListClickListener(this));



        return view;

    }


    @Override

    public final void onResume()

    {



        super.onResume();

        IntentFilter intentFilter = new IntentFilter();

        // This action must match the one used when the broadcast is sent, or the receiver never
        // fires.
        intentFilter.addAction("com.dallatix.simplr.service.UserService.NEW_VISITORS_ACTION");

        // The receiver is registered before refreshUserCounts, so any broadcast the refresh sends
        // reaches it.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(this.visitorReceiver, intentFilter);

        UserService.getInstance().refreshUserCounts();

    }


    @Override

    public final void onPause()

    {

        // Unregistered on every pause to balance the registration made on every resume, so a
        // paused fragment receives no broadcasts.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(this.visitorReceiver);

        super.onPause();

    }

}
