/*
 * Handles a page of visitors for the visitor list. It creates the adapter on the first non-empty
 * page, appends later pages and stores the cursor. It ends with the same two activity calls on
 * success and after network or over-request errors.
 */
package com.dallatix.simplr.ui.profile;

import android.app.Activity;
import android.view.View;

import com.dallatix.simplr.adapter.VisitorAdapter;
import com.dallatix.simplr.entity.ListCursor;
import com.dallatix.simplr.entity.Visitor;
import com.dallatix.simplr.service.ErrorResponse;
import com.dallatix.simplr.service.handler.GetVisitorsHandler;

import java.util.Date;

final class VisitorListRefreshCallback extends GetVisitorsHandler {

    final VisitorListActivity activity;

    VisitorListRefreshCallback(VisitorListActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    private void refreshViews() {
        VisitorListActivity.access$2200(this.activity);
        VisitorListActivity.access$2100(this.activity);
    }

    @Override
    public final void onVisitors(ListCursor<Visitor> cursor) {
        // Once the adapter exists, every page is appended, so items are never replaced here.
        if (this.activity.adapter == null) {
            // An empty first page shows the hint and leaves adapter null.
            if (cursor.getEntities().size() == 0) {
                this.activity.showEmptyHint();
            } else {
                this.activity.adapter = new VisitorAdapter(this.activity, cursor.getEntities());
                this.activity.listView.setAdapter(this.activity.adapter);
                this.activity.emptyView.setVisibility(View.GONE);
                VisitorListActivity.access$2000(this.activity);
                // Set only when the adapter is created, so appended pages do not move the
                // last-updated time.
                this.activity.lastRefreshTime = new Date();
            }
        } else {
            this.activity.adapter.appendVisitors(cursor.getEntities());
        }
        this.activity.cursor = cursor;
        refreshViews();
    }

    @Override
    public void onNetworkError(ErrorResponse error) {
        refreshViews();
    }

    @Override
    public void onOverRequest(ErrorResponse error) {
        refreshViews();
    }
}
