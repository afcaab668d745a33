/*
 * Shows a pull-to-refresh list paged 15 at a time, choosing one of two sources from the isLike
 * intent extra. onCreate wires the refresh, scroll and pull listeners, then loads the first page.
 * loadVisitors fetches the first or next page, guarded by the loading and noMore flags, which the
 * static accessors reset.
 */
package com.dallatix.simplr.ui.profile;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.analytics.tracking.SessionTracker;
import com.dallatix.simplr.R;
import com.dallatix.simplr.adapter.VisitorAdapter;
import com.dallatix.simplr.client.UserClient;
import com.dallatix.simplr.entity.ListCursor;
import com.dallatix.simplr.entity.Visitor;
import com.dallatix.simplr.service.LikedVisitorsCallback;
import com.dallatix.simplr.service.UserService;
import com.dallatix.simplr.service.request.PagingCursor;
import com.dallatix.simplr.service.request.PagingRequest;

import java.util.Date;

/**
 * Lists the users who liked the current user when isLike is set,
 * otherwise the recent visitors.
 */
public class VisitorListActivity extends Activity {

    VisitorAdapter adapter;
    /**
     * Last page cursor. It is null before any answer and after a fresh load, so a next-page
     * request then starts with a null after id.
     */
    ListCursor<Visitor> cursor;
    boolean pendingRefresh;
    private boolean isLike;
    PullToRefreshListView listView;
    Date lastRefreshTime;
    /**
     * loading blocks overlapping requests. noMore stops next-page loads until access$2000 clears
     * it.
     */
    boolean loading, noMore;
    TextView emptyView;

    /**
     * If next is true, asks for the page after cursor. If false, starts again from the first page
     * and drops the adapter and cursor.
     */
    final void loadVisitors(boolean next) {
        // For either list, a load already in flight makes this call return; otherwise loading is
        // set and stays set until cleared.
        if (isLike)
            if (loading)
                return;
            else
                loading = true;
        else if (loading)
            return;
        else
            loading = true;

        // A known end of list ends the call at once and releases loading, so a later fresh load
        // can run.
        if (next && noMore) {
            loading = false;
            return;
        }

        PagingRequest req;
        if (next) {
            // A cursor with no after id marks the last page. The spinner stops, a short toast
            // shows, and noMore makes later scroll loads return early.
            if (cursor != null && cursor.getAfter() == null) {
                listView.onRefreshComplete();
                Toast.makeText(this, getString(R.string.no_more),
                        0).show();
                noMore = true;
                loading = false;
                return;
            }

            req = new PagingRequest(15, PagingCursor.AFTER, cursor != null ? cursor
                    .getAfter() : null);
        } else {
            req = new PagingRequest(15, PagingCursor.FIRST, null);
            adapter = null;
            cursor = null;
        }

        // The liked list goes straight through the client as a public GET. The other list goes
        // through UserService with true as the last flag.
        if (isLike) {
            UserService userService = UserService.getInstance();
            VisitorListCallback callback = new VisitorListCallback(this, this);
            // the first page is requested with cursor "0"
            String pageCursor = req.isFirstPage() ? "0" : req.afterId;
            UserClient client = userService.userClient;
            LikedVisitorsCallback likedCallback = new LikedVisitorsCallback(userService, callback, pageCursor);
            client.client.getPublic("/like/users_like_me.json", req.toParams(),
                    new com.dallatix.simplr.client.VisitorListCallback(client, likedCallback));
        } else {
            UserService.getInstance().loadVisitors(req,
                    new VisitorListRefreshCallback(this, this), true);
        }
    }

    // Accessors used by the list listeners and callbacks.
    static boolean access$2000(VisitorListActivity activity) {
        // Clears noMore so next-page loads can run again. The returned false carries no
        // information.
        activity.noMore = false;
        return false;
    }

    static boolean access$2100(VisitorListActivity activity) {
        // Releases loading so the next loadVisitors call can proceed.
        activity.loading = false;
        return false;
    }

    static void access$2200(VisitorListActivity activity) {
        activity.listView.onRefreshComplete();
    }

    public final void showEmptyHint() {
        if (this.isLike)
            emptyView.setText(getString(R.string.no_like));
        else emptyView.setText(getString(R.string.no_visitor));
        emptyView.setVisibility(View.VISIBLE);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getActionBar().setDisplayHomeAsUpEnabled(true);

        // The layout must be set before the findViewById calls below, or they return null.
        this.setContentView(R.layout.activity_visitor_list);

        // isLike is read before the first load, since loadVisitors branches on it.
        this.isLike = getIntent().getBooleanExtra(
                "com.dallatix.simplr.EXTRA_IS_LIKE", false);

        listView = (PullToRefreshListView) findViewById(R.id.listView);
        emptyView = (TextView) findViewById(R.id.emptyHint);
        listView.setOnRefreshListener(new VisitorListRefreshListener(this));
        listView.setOnScrollListener(new VisitorListScrollListener(this));
        listView.setOnPullEventListener(new VisitorListPullListener(this));


        if (this.isLike) this.setTitle("\u70b9\u8d5e\u5217\u8868");
        else this.setTitle("\u6700\u8fd1\u6765\u8bbf");
        loadVisitors(false);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void onPause() {
        super.onPause();
        SessionTracker.onPause(this);
    }

    public void onResume() {
        super.onResume();
        SessionTracker.onResume(this);
    }
}
