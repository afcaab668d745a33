/*
 * Shows the visitors grid from a loaded cursor, building a new adapter on each load and wiring
 * clicks so a tap opens that visitor's profile.
 */
package com.dallatix.simplr.ui.fragment;

import android.app.Activity;
import android.view.View;

import com.dallatix.simplr.adapter.VisitorCursorAdapter;
import com.dallatix.simplr.entity.ListCursor;
import com.dallatix.simplr.entity.Visitor;
import com.dallatix.simplr.service.handler.GetVisitorsHandler;

final class HomeVisitorsCallback extends GetVisitorsHandler {

    final HomeFragment fragment;

    HomeVisitorsCallback(HomeFragment fragment, Activity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onVisitors(ListCursor<Visitor> cursor) {
        this.fragment.adapter = new VisitorCursorAdapter(activity.getApplicationContext(), cursor);
        this.fragment.photoGrid.setAdapter(this.fragment.adapter);
        // The listener receives this callback so it can reach both the activity and the fragment's
        // current adapter.
        this.fragment.photoGrid.setOnItemClickListener(new VisitorItemClickListener(this));

        // With 6 or fewer entities the empty icon is hidden; with 7 or more its visibility is left
        // as it was.
        if (cursor.getEntities().size() <= 6) {
            this.fragment.emptyIcon.setVisibility(View.GONE);
        }
    }
}
