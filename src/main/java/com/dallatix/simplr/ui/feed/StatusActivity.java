/*
 * Shows one status with its photo and a paged comment list, and lets the user comment, reply,
 * delete and report. onCreate wires the views and listeners, then asks TimelineService for the
 * status named by the intent extra; static helpers that take the activity bind the status, load
 * comment pages and post or delete comments. The sending field is one busy flag shared by
 * loadComments and sendComment, so a page load and a post never overlap, and finishSending clears
 * it. The reply target and the comment picked for deletion live in fields that resetInput and
 * clearDeleting return to empty.
 */
package com.dallatix.simplr.ui.feed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.dallatix.simplr.R;
import com.dallatix.simplr.adapter.CommentAdapter;
import com.dallatix.simplr.client.CommentCallback;
import com.dallatix.simplr.client.CommentListCallback;
import com.dallatix.simplr.client.TimelineClient;
import com.dallatix.simplr.client.TimelineEmptyCallback;
import com.dallatix.simplr.dao.EntityCache;
import com.dallatix.simplr.entity.ListCursor;
import com.dallatix.simplr.entity.Photo;
import com.dallatix.simplr.entity.timeline.TLComment;
import com.dallatix.simplr.entity.timeline.TLStatus;
import com.dallatix.simplr.service.CommentDeleteTask;
import com.dallatix.simplr.service.CommentPostTask;
import com.dallatix.simplr.service.SystemService;
import com.dallatix.simplr.service.TimelineService;
import com.dallatix.simplr.service.request.PagingCursor;
import com.dallatix.simplr.service.request.PagingRequest;
import com.dallatix.simplr.service.request.ReportReason;
import com.dallatix.simplr.service.request.ReportRequest;
import com.dallatix.simplr.ui.view.TimeLineView;
import com.dallatix.simplr.util.NetworkUtil;
import com.dallatix.simplr.util.ImageUtil;
import com.dallatix.simplr.util.TextLengthLimiter;
import com.loopj.android.http.RequestParams;
import com.analytics.tracking.SessionTracker;

public class StatusActivity extends Activity implements PopupMenu.OnMenuItemClickListener {
    /**
     * Intent extra holding the id of the status to show; onCreate reads it to fetch the status.
     */
    public static final String EXTRA_STATUS_STATUS_ID = "com.dallatix.simplr.EXTRA_STATUS_STATUS_ID";

    /**
     * Intent extra for a comment id, written by createIntent; nothing in this class reads it back.
     */
    public static final String EXTRA_STATUS_COMMENT_ID = "com.dallatix.simplr.EXTRA_STATUS_COMMENT_ID";
    /**
     * The status being shown; bindStatus, loadComments, sendComment and the delete and report
     * calls all read it, so it must be set before any of them runs.
     */
    TLStatus status;
    ListView commentList;
    EditText commentInput;
    Button sendButton;
    String replyPrefix = "";
    String replyToName = "";
    /**
     * The comment chosen for deletion and its list index; an empty id and -1 mean none is pending.
     */
    String pendingCommentId = "";
    int pendingIndex = -1;
    CommentAdapter commentAdapter;
    TimeLineView photoView;
    /**
     * Busy flag shared by loadComments and sendComment; while it is true, both return without
     * sending a request.
     */
    boolean sending = false;
    /**
     * Anchor for scrollToAnchor: a negative position skips the scroll, the offset is measured up
     * from the bottom of the list, and smoothScroll chooses between a 200 ms scroll and an instant
     * one.
     */
    int scrollPosition = -1;
    int scrollOffset = -1;
    boolean smoothScroll = false;

    /**
     * Builds the intent without starting it, carrying the status id and a comment id to focus.
     */
    public static Intent createIntent(Context context, String statusId, String focusCommentId)
    {
        Intent intent = new Intent(context, StatusActivity.class);
        intent.putExtra(EXTRA_STATUS_STATUS_ID, statusId);
        intent.putExtra(EXTRA_STATUS_COMMENT_ID, focusCommentId);
        return intent;
    }

    /**
     * Reports the status author (status.getUserId()), not a comment, with a reason mapped from a
     * value of 1 to 7 chosen in onMenuItemClick.
     */
    private void reportComment(int reasonValue)
    {
        ReportRequest request = new ReportRequest();
        request.reason = ReportReason.fromValue(reasonValue);
        request.userId = status.getUserId();

        SystemService.getInstance().reportUser(request, new ReportSuccessCallback(this, this));
    }

    /**
     * Starts the screen directly with only the status id, so no comment id extra is set.
     */
    public static void start(Context context, String statusId) {
        Intent intent = new Intent(context, StatusActivity.class);
        intent.putExtra(EXTRA_STATUS_STATUS_ID, statusId);
        context.startActivity(intent);
    }

    /**
     * Fills the header and photo from the loaded status: it shows the menu icon, wires the menu
     * button, and hides the photo view when the status has no photos.
     */
    static void bindStatus(StatusActivity activity) {
        ((ImageView) activity.getActionBar().getCustomView().findViewById(R.id.iv_menu)).setVisibility(View.VISIBLE);
        activity.getActionBar().getCustomView().findViewById(R.id.bt_menu).setOnClickListener(new StatusOwnerClickListener(activity));
        if (activity.status.getPhotos().size() == 0) {
            activity.photoView.setVisibility(View.GONE);
        } else {
            activity.photoView.setVisibility(View.VISIBLE);
            String urlLarge;
            String url;
            // An empty cover means none was chosen, so the first photo's URLs are used; otherwise
            // the cover URLs are used.
            if (activity.status.getCover().equals("")) {
                urlLarge = ((Photo) activity.status.getPhotos().get(0)).getUrlLarge();
                url = ((Photo) activity.status.getPhotos().get(0)).getUrl();
            } else {
                urlLarge = activity.status.getCoverLarge();
                url = activity.status.getCover();
            }
            // On Wi-Fi the large URL is loaded, and on any other connection the normal one.
            ImageUtil.displayImage(activity.photoView, !NetworkUtil.isWifiConnected(activity) ? url : urlLarge);
        }
    }

    /**
     * Both popup menus use the activity as their listener, so their items land in onMenuItemClick.
     */
    static void showMoreMenu(StatusActivity activity, View anchor) {
        PopupMenu menu = new PopupMenu(activity, anchor);
        menu.setOnMenuItemClickListener(activity);
        menu.getMenuInflater().inflate(R.menu.popup_more, menu.getMenu());
        menu.show();
    }

    static void setSendButtonActive(StatusActivity activity, boolean active) {
        if (active) {
            activity.sendButton.setBackgroundResource(R.drawable.bt_send_active);
            activity.sendButton.setTextColor(activity.getResources().getColor(R.color.send_text_active));
        } else {
            activity.sendButton.setBackgroundResource(R.drawable.bt_send);
            activity.sendButton.setTextColor(activity.getResources().getColor(R.color.send_text_normal));
        }
    }
    /**
     * loadingMore guards against a second load-more request; commentCursor anchors the next AFTER
     * request, and while it is null that request carries a null cursor.
     */
    boolean loadingMore = false;
    ListCursor<TLComment> commentCursor = null;

    /**
     * Requests one page of 30 comments for the current status from the public comments endpoint:
     * the first page when loadMore is false, otherwise the page after commentCursor. The response
     * passes through the client's CommentListCallback into the service's CommentListCallback and
     * then into StatusCommentCallback, which is built with this activity.
     */
    private void loadComments(boolean loadMore)
    {
        // sending is set before the request and only finishSending clears it, so calls made while
        // a post or load is in flight are dropped.
        if (sending) return;
        if (loadMore && loadingMore) return;
        sending = true;
        if (!loadMore)
            loadingMore = false;
        PagingRequest request;
        if (loadMore) {
            // With no cursor yet, the AFTER request carries null instead of an anchor.
            request = new PagingRequest(30, PagingCursor.AFTER, commentCursor == null ? null : commentCursor.getAfter());

        } else {
            request = new PagingRequest(30, PagingCursor.FIRST, null);
        }
        TimelineService timelineService = TimelineService.getInstance();
        String statusId = status.getId();
        StatusCommentCallback callback = new StatusCommentCallback(this, this);
        TimelineClient client = timelineService.apiClient;
        com.dallatix.simplr.service.CommentListCallback listCallback = new com.dallatix.simplr.service.CommentListCallback(timelineService, callback, request);
        RequestParams params = request.toParams();
        params.put("statusId", statusId);
        // Besides the paging params, the status id and user_ref=1 are added to the query.
        params.put("user_ref", 1);
        client.client.getPublic("/timeline/get_status_comments.json", params, new CommentListCallback(client, listCallback));
    }

    static void showOptionsMenu(StatusActivity activity, View anchor) {
        PopupMenu menu = new PopupMenu(activity, anchor);
        menu.setOnMenuItemClickListener(activity);
        menu.getMenuInflater().inflate(R.menu.popup_options, menu.getMenu());
        menu.show();
    }

    /**
     * The comment flag picks the message text and is also passed to ConfirmDialogClickListener.
     */
    final void showDeleteDialog(boolean comment)
    {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.dialog_delete_title))
                .setMessage(comment ? getString(R.string.dialog_delete_comment_message) : getString(R.string.dialog_delete_status_message))
                .setPositiveButton(getString(R.string.dialog_confirm), new ConfirmDialogClickListener(this, comment))
                .setNegativeButton(getString(R.string.dialog_cancel), new CancelDialogClickListener(this)).show();
    }

    /**
     * Showing the keyboard needs focus first: if requestFocus fails, no keyboard is asked for.
     * Hiding drops focus and closes the keyboard through the input's window token.
     */
    final void setInputFocus(boolean focus)
    {
        if (focus)
        {
            boolean ready = commentInput.requestFocus();
            if (ready)
            {
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(commentInput, InputMethodManager.SHOW_IMPLICIT);
            }
        }
        else
        {
            commentInput.clearFocus();
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(commentInput.getWindowToken(), 0);
        }
    }

    static void refreshComments(StatusActivity activity) {
        activity.loadComments(false);
    }

    /**
     * Posts the typed comment only when no request is in flight, and empty text does nothing. The
     * busy flag is set, the keyboard hidden and the input locked before the authenticated post, so
     * the text cannot change and loadComments stays blocked while it is sent.
     */
    static void sendComment(StatusActivity activity) {
        if (!activity.sending) {
            String text = activity.commentInput.getText().toString();
            if (!text.equals("")) {
                // A reply is sent as a mention: replyToName "u1" and text "hi" give "@u1 hi"; with
                // no reply target the text goes as typed.
                String content = !activity.replyToName.equals("") ? "@" + activity.replyToName + " " + text : text;
                activity.sending = true;
                activity.setInputFocus(false);
                activity.commentInput.setEnabled(false);
                TimelineService timelineService = TimelineService.getInstance();
                String statusId = activity.status.getId();
                CommentSubmitCallback callback = new CommentSubmitCallback(activity, activity);
                TimelineClient client = timelineService.apiClient;
                CommentPostTask postCallback = new CommentPostTask(timelineService, callback);
                RequestParams params = new RequestParams();
                params.put("statusId", statusId);
                params.put("text", content);
                client.client.postAuthenticated("/timeline/post_comment.json", params, new CommentCallback(client, postCallback));
            }
        }
    }

    static void showKeyboard(StatusActivity activity) {
        activity.setInputFocus(true);
    }

    /**
     * Places the anchored item so that its top sits scrollOffset pixels above the bottom of the
     * list: with a list 800 px high and an offset of 120, the top lands 680 px down. Nothing
     * happens while scrollPosition is negative.
     */
    static void scrollToAnchor(StatusActivity activity) {
        if (activity.scrollPosition >= 0) {
            activity.commentList.smoothScrollToPositionFromTop(activity.scrollPosition,
                    activity.commentList.getHeight() - activity.scrollOffset,
                    activity.smoothScroll ? 200 : 0);
        }
    }

    /**
     * Ends any reply: clears the mention target and prefix, empties the input and restores the
     * default hint.
     */
    static void resetInput(StatusActivity activity) {
        activity.replyToName = "";
        activity.replyPrefix = "";
        activity.commentInput.setText("");
        activity.commentInput.setHint(activity.getString(R.string.hint_comment));
    }

    static void showDeleteCommentDialog(StatusActivity activity) {
        activity.showDeleteDialog(true);
    }

    static void loadMoreComments(StatusActivity activity) {
        activity.loadComments(true);
    }

    // Clears the busy flag and returns its new value.
    static boolean finishSending(StatusActivity activity) {
        activity.sending = false;
        return false;
    }

    static void showNetworkError(StatusActivity activity) {
        Toast.makeText(activity, activity.getString(R.string.toast_leave_side), Toast.LENGTH_SHORT).show();
    }

    /**
     * Deletes pendingCommentId from the in-memory comment map and the DAO first, then posts the
     * delete to the server, so the local copies are gone even if the request fails.
     */
    static void deleteComment(StatusActivity activity) {
        TimelineService timelineService = TimelineService.getInstance();
        String commentId = activity.pendingCommentId;
        CommentDeleteCallback callback = new CommentDeleteCallback(activity, activity);
        EntityCache commentStore = timelineService.registry.infoPrefs;
        // Only a null id skips the local removal; the empty id left by clearDeleting still passes
        // the check and is also sent.
        if (commentId != null) {
            commentStore.tlComments.remove(commentId);
            commentStore.timelineDao.deleteComment(commentId);
        }
        TimelineClient client = timelineService.apiClient;
        CommentDeleteTask deleteCallback = new CommentDeleteTask(timelineService, callback);
        RequestParams params = new RequestParams();
        params.put("commentId", commentId);
        client.client.postAuthenticated("/timeline/delete_comment.json", params, new TimelineEmptyCallback(client, deleteCallback));
    }

    /**
     * Forgets the comment picked for deletion: back to the empty id and -1.
     */
    static void clearDeleting(StatusActivity activity) {
        activity.pendingCommentId = "";
        activity.pendingIndex = -1;
    }

    /**
     * Shows the comment list once the status is bound, and loads its first page of comments.
     */
    static void showContent(StatusActivity activity) {
        activity.commentList.setVisibility(View.VISIBLE);
        refreshComments(activity);
    }

    /**
     * Asks the service to delete the shown status, with a StatusDeleteCallback built on this
     * activity.
     */
    static void deleteStatus(StatusActivity activity) {
        TimelineService.getInstance().deleteStatus(activity.status.getId(), new StatusDeleteCallback(activity, activity));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The custom title layout must be set before bindStatus looks up iv_menu and bt_menu
        // inside it.
        getActionBar().setCustomView(R.layout.widget_comment_title);
        getActionBar().setDisplayShowCustomEnabled(true);
        getActionBar().setDisplayHomeAsUpEnabled(true);

        setContentView(R.layout.activity_status);

        commentList = (ListView)findViewById(R.id.lv_comment);
        photoView = (TimeLineView)findViewById(R.id.tl_status);
        sendButton = (Button)findViewById(R.id.bt_comment_show);
        commentInput = (EditText)findViewById(R.id.et_comment_input);
        // Two watchers are added to the input: the length limiter, given 200, and
        // CommentTextWatcher, which gets the activity.
        commentInput.addTextChangedListener(new TextLengthLimiter(commentInput, 200));
        commentInput.addTextChangedListener(new CommentTextWatcher(this));
        sendButton.setOnClickListener(new ShowCommentInputClickListener(this));
        commentList.setOnItemClickListener(new CommentItemClickListener(this));
        commentList.setOnItemLongClickListener(new CommentItemLongClickListener(this));
        commentList.addOnLayoutChangeListener(new KeyboardLayoutChangeListener(this));
        commentList.setOnScrollListener(new StatusScrollListener(this));
        // Sending and typing start out disabled, because the status is not loaded yet when this
        // runs.
        sendButton.setEnabled(false);
        commentInput.setEnabled(false);
        // Fetches the status named by the intent; StatusLoadCallback is handed this activity.
        TimelineService.getInstance().fetchStatus(getIntent().getStringExtra(EXTRA_STATUS_STATUS_ID), true, true, new StatusLoadCallback(this, this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
        {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Report items map to reason values 1 to 7 for ReportReason.fromValue. item_report_button
        // opens a third menu at bt_menu whose items also come back here. Every case returns false.
        switch (item.getItemId())
        {
            case R.id.item_report_indecent:
                reportComment(1);
                break;
            case R.id.item_report_politics:
                reportComment(2);
                break;
            case R.id.item_report_threat:
                reportComment(3);
                break;
            case R.id.item_report_porn:
                reportComment(4);
                break;
            case R.id.item_report_spam:
                reportComment(5);
                break;
            case R.id.item_report_fraud:
                reportComment(6);
                break;
            case R.id.item_report_rumor:
                reportComment(7);
                break;
            case R.id.item_delete_status:
                showDeleteDialog(false);
                break;
            case R.id.item_report_button:
                View ib = getActionBar().getCustomView().findViewById(R.id.bt_menu);
                PopupMenu menu = new PopupMenu(this, ib);
                menu.setOnMenuItemClickListener(this);
                menu.getMenuInflater().inflate(R.menu.menu_summary_status, menu.getMenu());
                menu.show();
                break;
        }

        return false;
    }

    /**
     * SessionTracker gets matching onPause and onResume calls from this activity's lifecycle.
     */
    @Override
    public void onPause() {
        super.onPause();
        SessionTracker.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        SessionTracker.onResume(this);
    }
}
