/*
 * Shows the status feed in two pull-to-refresh lists. friendsMode decides which list loads and
 * refreshes act on: the main list's state when true, the side list's when false. isSelf, read from
 * the intent, shows the user's own timeline in the main list and skips the header, tabs and badge.
 * Every load sends a 4-item PagingRequest guarded by the shared loading flag; onMainTimelineLoaded
 * or onSideTimelineLoaded then builds or extends the adapter, keeps the cursor for the next page,
 * stops the spinner and clears loading.
 */
package com.dallatix.simplr.ui.feed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.dallatix.simplr.R;
import com.dallatix.simplr.adapter.StatusAdapter;
import com.dallatix.simplr.client.TimelineClient;
import com.dallatix.simplr.client.StatusListCallback;
import com.dallatix.simplr.entity.ListCursor;
import com.dallatix.simplr.entity.timeline.TLStatus;
import com.dallatix.simplr.service.FriendsTimelineTask;
import com.dallatix.simplr.service.TimelineService;
import com.dallatix.simplr.service.UserService;
import com.dallatix.simplr.service.UserTimelineTask;
import com.dallatix.simplr.service.request.PagingCursor;
import com.dallatix.simplr.service.request.PagingRequest;
import com.dallatix.simplr.ui.view.BadgeView;
import com.loopj.android.http.RequestParams;
import com.analytics.tracking.SessionTracker;

import java.util.Date;

public class TimeLineActivity extends Activity {
    PullToRefreshListView mainList;
    PullToRefreshListView sideList;
    StatusAdapter mainAdapter;
    StatusAdapter sideAdapter;
    /**
     * Cursor of the last page each list received; its after value anchors the next AFTER request,
     * and a null after means the list is exhausted.
     */
    ListCursor<TLStatus> mainCursor;
    ListCursor<TLStatus> sideCursor;
    /**
     * Set once a load-more finds no further page; a first page arriving resets it.
     */
    boolean mainEnded = false;
    boolean isSelf = false;
    /**
     * Shared in-flight flag for both lists: set when a request is built, and cleared by the loaded
     * callbacks or when no request is sent.
     */
    boolean loading = false;
    /**
     * True while the main list is the one in view; loads, refresh stops and cursor resets all
     * branch on it.
     */
    boolean friendsMode = true;
    Button tabLeft;
    Button tabRight;
    FrameLayout badgeContainer;
    BadgeView badgeView;
    boolean wasVisible = true;
    PopupWindow popup;
    Handler handler;
    /**
     * Lets TimeLinePullEventListener set the last-updated label once per pull.
     */
    boolean labelPending = true;
    /**
     * Times at which the main and side lists last got a first page; the pull label shows the side
     * one.
     */
    Date mainRefreshed;
    Date sideRefreshed;
    boolean sideEnded = false;
    /**
     * Created with the activity; onResume registers the receiver and onPause unregisters it,
     * outside self mode only.
     */
    private Runnable showPopupTask = new ShowPopupTask(this);
    private TimelineBroadcastReceiver refreshReceiver = new TimelineBroadcastReceiver(this);

    /**
     * The badge is detached, given the unread count from the notification store, then removed
     * again and re-added, so it ends up attached to the container once with the new count.
     */
    final void refreshBadge()
    {
        badgeContainer.removeView(badgeView);
        badgeView.setBadgeCount(TimelineService.getInstance().notificationStore.countUnread());
        badgeContainer.removeView(badgeView);
        badgeContainer.addView(badgeView);
    }

    /**
     * Handles a page for the side list. A null adapter means a first page, so a new adapter is
     * set, the end flag cleared and the refresh time stamped; otherwise the statuses are appended.
     * The cursor is kept for the next page before loading is cleared.
     */
    static void onSideTimelineLoaded(TimeLineActivity activity, ListCursor<TLStatus> cursor)
    {
        if (activity.sideAdapter == null) {
            activity.sideAdapter = new StatusAdapter(activity, cursor.getEntities());
            activity.sideList.setAdapter(activity.sideAdapter);
            activity.sideEnded = false;
            activity.sideRefreshed = new Date();
        } else {
            activity.sideAdapter.appendStatuses(cursor.getEntities());
        }
        activity.sideCursor = cursor;
        activity.stopRefresh(false);
        activity.loading = false;
    }

    /**
     * In friendsMode the main list's paging state drives a getDiscoverTimeline call; otherwise the
     * side list's own paging state drives a request to the friends timeline endpoint.
     */
    final void loadFriendsTimeline(boolean loadMore)
    {
        if (friendsMode)
        {
            PagingRequest request = buildPageRequest(loadMore);
            if (request != null)
            {
                TimelineService timelineService = TimelineService.getInstance();
                timelineService.getDiscoverTimeline(request, new TimelinePageCallback(this, this));
            }
        }
        else
        {
            PagingRequest request = null;
            // Mirrors buildPageRequest for the side list: a busy call, an ended list, or a cursor
            // with no after page sends nothing, and the last case also stops the spinner, shows a
            // toast and marks the list ended.
            if (!loading)
            {
                loading = true;
                if (loadMore) {
                    if (sideEnded) {
                        loading = false;
                        return;
                    }
                    if (sideCursor != null && sideCursor.getAfter() == null) {
                        stopRefresh(false);
                        Toast.makeText(this, "没有更多啦~", Toast.LENGTH_SHORT).show();
                        sideEnded = true;
                        loading = false;
                    } else {
                        request = new PagingRequest(4, PagingCursor.AFTER, sideCursor == null ? null : sideCursor.getAfter());

                    }
                } else {
                    // A first-page load drops the side adapter and cursor, so onSideTimelineLoaded
                    // rebuilds the list instead of appending to it.
                    request = new PagingRequest(4, PagingCursor.FIRST, null);
                    sideAdapter = null;
                    sideCursor = null;
                }
            }
            if (request != null)
            {
                    TimelineService timelineService = TimelineService.getInstance();
                    TimelineLoadCallback callback = new TimelineLoadCallback(this, this);
                    TimelineClient client = timelineService.apiClient;
                    FriendsTimelineTask task = new FriendsTimelineTask(timelineService, callback, request);
                    RequestParams params = request.toParams();
                    // user_ref=1 is added to the paging params before the public GET.
                    params.put("user_ref", 1);
                    client.client.getPublic("/timeline/get_friends_timeline.json", params, new StatusListCallback(client, task));
            }
        }
    }

    /**
     * Swaps the two tab backgrounds: plain ones while friendsMode is true, active ones otherwise,
     * with the left and right images crossed.
     */
    final void updateTabs()
    {
        if (friendsMode)
        {
            tabLeft.setBackgroundResource(R.drawable.timeline_friends_timeline);
            tabRight.setBackgroundResource(R.drawable.timeline_self_timeline);
        }
        else
        {
            tabLeft.setBackgroundResource(R.drawable.timeline_self_timeline_active);
            tabRight.setBackgroundResource(R.drawable.timeline_friends_timeline_active);
        }

    }

    /**
     * Same as onSideTimelineLoaded but for the main list, which also holds the self timeline; it
     * stops the refresh with isMain true.
     */
    static void onMainTimelineLoaded(TimeLineActivity activity, ListCursor<TLStatus> cursor)
    {
        if (activity.mainAdapter == null) {
            activity.mainAdapter = new StatusAdapter(activity, cursor.getEntities());
            activity.mainList.setAdapter(activity.mainAdapter);
            activity.mainEnded = false;
            activity.mainRefreshed = new Date();
        } else {
            activity.mainAdapter.appendStatuses(cursor.getEntities());
        }
        activity.mainCursor = cursor;
        activity.stopRefresh(true);
        activity.loading = false;
    }

    /**
     * Deletes a status by id through the service, with a TimelineFinishCallback built on this
     * activity.
     */
    static void deleteStatus(TimeLineActivity activity, String statusId)
    {
        TimelineService.getInstance().deleteStatus(statusId, new TimelineFinishCallback(activity, activity));
    }

    /**
     * Asks before deleting one of the user's own statuses from the main list.
     */
    static void showDeleteDialog(TimeLineActivity activity, String statusId)
    {
        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.dialog_delete_title))
                .setMessage(activity.getString(R.string.dialog_delete_status_message))
                .setPositiveButton(activity.getString(R.string.dialog_confirm), new ConfirmDeleteClickListener(activity, statusId))
                .setNegativeButton(activity.getString(R.string.dialog_cancel), new EmptyDialogClickListener(activity)).show();
    }

    /**
     * Drops the cursor of the list in view, so the next load starts from the first page.
     */
    static void resetTimelineCursor(TimeLineActivity activity)
    {
        if (activity.friendsMode)
            activity.mainCursor = null;
        else
            activity.sideCursor = null;
    }

    /**
     * Loads the current user's own timeline into the main list through the public user timeline
     * endpoint, keyed by uid, with the same guards and paging state as the friendsMode branch.
     */
    final void loadUserTimeline(boolean loadMore)
    {
        PagingRequest request = buildPageRequest(loadMore);
        if (request != null)
        {
            TimelineService timelineService = TimelineService.getInstance();
            String userId = UserService.getInstance().getCurrentUserId();
            TimelineNewerCallback callback = new TimelineNewerCallback(this, this);
            TimelineClient client = timelineService.apiClient;
            UserTimelineTask task = new UserTimelineTask(timelineService, callback, request);
            RequestParams params = request.toParams();
            params.put("uid", userId);
            client.client.getPublic("/timeline/get_user_timeline.json", params, new StatusListCallback(client, task));
        }
    }

    /**
     * Returns the next main-list request or null. Null comes back while another load runs, when
     * the list has ended, or when mainCursor has no after page; that last case also stops the
     * spinner, shows a toast and marks the list ended. A first-page request clears mainAdapter and
     * mainCursor so the loaded callback starts a fresh list.
     */
    private PagingRequest buildPageRequest(boolean loadMore)
    {
        if (!loading)
        {
            loading = true;
            PagingRequest request = null;
            if (loadMore) {
                if (mainEnded) {
                    loading = false;
                    return null;
                }
                if (mainCursor != null && mainCursor.getAfter() == null) {
                    stopRefresh(true);
                    Toast.makeText(this, "没有更多啦~", Toast.LENGTH_SHORT).show();
                    mainEnded = true;
                    loading = false;
                } else {
                    request = new PagingRequest(4, PagingCursor.AFTER, mainCursor == null ? null : mainCursor.getAfter());

                }
            } else {
                request = new PagingRequest(4, PagingCursor.FIRST, null);
                mainAdapter = null;
                mainCursor = null;
            }

            return request;
        }
        return null;
    }

    /**
     * Stops the spinner only when the finished load belongs to the list in view, that is, when
     * isMain equals friendsMode. Outside self mode with friendsMode false, the side list stops;
     * every other match stops the main list, which in self mode (where friendsMode stays true) is
     * the only list used.
     */
    final void stopRefresh(boolean isMain)
    {
        if (isMain == friendsMode) {
            if (!isSelf && !friendsMode)
                sideList.onRefreshComplete();
            else
                mainList.onRefreshComplete();
        }
    }

    static void showNetworkError(TimeLineActivity timeLineActivity)
    {
        Toast.makeText(timeLineActivity, timeLineActivity.getString(R.string.toast_leave_side), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // A successful result for request code 10 reloads the first page of the timeline shown.
        if (requestCode == 10 && resultCode == RESULT_OK)
        {
            if (isSelf)
                this.loadUserTimeline(false);
            else
                this.loadFriendsTimeline(false);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActionBar().hide();
        setContentView(R.layout.activity_timeline);

        handler = new Handler();

        // The self flag must be read before the lists are wired, since it decides which listeners
        // and loads follow.
        isSelf = getIntent().getBooleanExtra("com.dallatix.simplr.EXTRA_IS_MY_SELF", false);

        mainList = (PullToRefreshListView)findViewById(R.id.ll_status);
        sideList = (PullToRefreshListView)findViewById(R.id.ll_status_side);
        Button newFeed = (Button)findViewById(R.id.bt_new_status);
        newFeed.setOnClickListener(new OpenPostClickListener(this));
        mainList.setOnRefreshListener(new TimeLineRefreshListener(this));
        mainList.setOnScrollListener(new ScrollLoadListener(this));
        mainList.setOnPullEventListener(new PullRefreshStateListener(this));

        mainList.getRefreshableView().setOnItemLongClickListener(new StatusLongClickListener(this));

        sideList.setVisibility(View.GONE);
        if (isSelf)
        {
            // Self mode keeps friendsMode true, so loads and refresh stops act on the main list.
            friendsMode = true;
            getActionBar().setDisplayHomeAsUpEnabled(true);
            getActionBar().show();
            loadUserTimeline(false);
        }
        else
        {
            sideList.setOnRefreshListener(new SideListRefreshListener(this));
            sideList.setOnScrollListener(new LoadMoreScrollListener(this));
            sideList.setOnPullEventListener(new TimeLinePullEventListener(this));
            sideList.getRefreshableView().setOnItemLongClickListener(new OwnStatusLongClickListener(this));
            FrameLayout header = (FrameLayout)findViewById(R.id.ll_header);
            header.setVisibility(View.VISIBLE);

            // The tabs and badge are set up only in this branch, which is why onStart and onResume
            // skip them in self mode.
            tabLeft = (Button)findViewById(R.id.bt_left_tab);
            tabRight = (Button)findViewById(R.id.bt_right_tab);

            badgeContainer = (FrameLayout)findViewById(R.id.fl_notification_container);
            badgeView = new BadgeView(this);

            tabRight.setOnClickListener(new SwitchToSecondTabListener(this));
            tabLeft.setOnClickListener(new SwitchToFirstTabListener(this));

            findViewById(R.id.bt_close).setOnClickListener(new FinishClickListener(this));

            badgeContainer.setOnClickListener(new OpenNotificationClickListener(this));

            findViewById(R.id.bt_self).setOnClickListener(new OpenMyselfClickListener(this));

            loadFriendsTimeline(false);
        }

        TimelineService timelineService = TimelineService.getInstance();
        // firstEntry is read and then cleared on the service, so the intro popup is scheduled only
        // for the first timeline opened while that service instance lives. It is posted after 200
        // ms, and ShowPopupTask retries if the window is not ready.
        boolean firstRun = timelineService.firstEntry;
        timelineService.firstEntry = false;
        if (firstRun) {
            handler.postDelayed(showPopupTask, 200);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The menu key is swallowed without any action and back closes the screen; both return
        // true, so the default handling does not run.
        switch (keyCode)
        {
            case KeyEvent.KEYCODE_MENU:

            break;
            case KeyEvent.KEYCODE_BACK:
                finish();
                break;
            default:
                return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The up arrow is shown only in self mode, so only there does home close the screen.
        if (isSelf)
        {
            switch (item.getItemId())
            {
                case android.R.id.home:
                    finish();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering here pairs with the registration in onResume, so new-message broadcasts
        // are received only while the screen is in front.
        if (!isSelf)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver);
        SessionTracker.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isSelf)
        {
            // The badge is redrawn only when unread notifications exist.
            if (TimelineService.getInstance().notificationStore.countUnread() > 0)
                refreshBadge();
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.dallatix.simplr.service.TimelineService.NEW_MESSAGE_ACTION");
            LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver, filter);
        }
        SessionTracker.onResume(this);
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // The tabs are looked up only outside self mode, so updateTabs would hit null fields
        // otherwise.
        if (!isSelf)
            updateTabs();
    }

}
