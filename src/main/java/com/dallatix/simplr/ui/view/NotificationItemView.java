/*
 * Binds a notification list row, reusing a recycled view when one is given. Ids starting with '-'
 * show the tutorial container. Other rows get a title by event type, a relative time, and async
 * loads of the notifier's nickname, the related status and, for comment events, the comment. Each
 * callback captures the id stored on the row and checks it with shows before writing, so late
 * results for a recycled row are dropped.
 */
package com.dallatix.simplr.ui.view;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.dallatix.simplr.R;
import com.dallatix.simplr.client.TimelineClient;
import com.dallatix.simplr.dao.EntityCache;
import com.dallatix.simplr.entity.timeline.TLComment;
import com.dallatix.simplr.entity.timeline.TLNotification;
import com.dallatix.simplr.service.GetTLCommentCallback;
import com.dallatix.simplr.service.TimelineService;
import com.dallatix.simplr.service.UserService;
import com.dallatix.simplr.service.handler2.GetTLCommentHandler;
import com.loopj.android.http.RequestParams;

import org.ocpsoft.prettytime.PrettyTime;

import java.util.Date;
import java.util.Locale;

public final class NotificationItemView {
    public static View createView(final Activity activity, View target, TLNotification notification) {
        View rootView = target;
        if(rootView == null) {
            rootView = View.inflate(activity, R.layout.notification_item, null);
        }

        String id = notification.getId();
        // The notification the row shows now: loads started for one it showed before leave it alone.
        rootView.setTag(R.id.notification_normal_container, id);
        // Ids beginning with '-' mark tutorial entries, which show only the tutorial container and
        // start no loads.
        if(id.startsWith("-")) {
            ViewHolderUtil.findViewCached(rootView, R.id.notification_normal_container).setVisibility(View.GONE);
            ViewHolderUtil.findViewCached(rootView, R.id.notification_tutorial_container).setVisibility(View.VISIBLE);
        } else {
            ViewHolderUtil.findViewCached(rootView, R.id.notification_normal_container).setVisibility(View.VISIBLE);
            ViewHolderUtil.findViewCached(rootView, R.id.notification_tutorial_container).setVisibility(View.GONE);

            TextView notification_title_text = (TextView) ViewHolderUtil.findViewCached(rootView, R.id.notification_title_text);
            // Values 0, 1 and 3 load a comment into the row, and 2 (a like) hides the comment
            // text. Any other value leaves the title and comment text as the recycled row had
            // them.
            switch(notification.getEvent().getValue()) {
                case 0:
                    bindEvent(notification, rootView);
                    notification_title_text.setText(R.string.notification_event_comments_your_status);
                    break;

                case 1:
                    bindEvent(notification, rootView);
                    notification_title_text.setText(R.string.notification_event_mentions_you);
                    break;

                case 2:
                    notification_title_text.setText(R.string.notification_event_liked_your_status);
                    // Hiding is needed because a recycled row may still show text from an earlier
                    // comment event; CommentCallback makes the view visible again.
                    ViewHolderUtil.findViewCached(rootView, R.id.comment_text).setVisibility(View.GONE);
                    break;

                case 3:
                    bindEvent(notification, rootView);
                    notification_title_text.setText(R.string.notification_event_also_commented);
                    break;
            }

            // The row's context must be an Activity, since it is cast for every handler.
            UserService.getInstance().getUser(notification.getUserId(), new NicknameCallback((Activity) rootView.getContext(), rootView ));
            TextView notification_time_text = (TextView) ViewHolderUtil.findViewCached(rootView, R.id.notification_time_text);
            PrettyTime p = new PrettyTime(Locale.CHINA);
            notification_time_text.setText(p.format(new Date(notification.getTimestampMs())));

            TimelineService.getInstance().fetchStatus(notification.getStatusId(), false, false, new StatusCallback((Activity) rootView.getContext(), rootView));
        }

        return rootView;
    }

    /**
     * Hands a comment to CommentCallback at once when one is cached in memory or the local store
     * and not expired; otherwise it requests the comment from the public endpoint. A store hit is
     * copied into memory so the next bind skips the read. A null commentId skips both lookups and
     * is sent as is.
     */
    private static void bindEvent(TLNotification notification, View rootView) {
        TimelineService service = TimelineService.getInstance();
        String commentId = notification.getCommentId();
        GetTLCommentHandler handler = new CommentCallback((Activity) rootView.getContext(), rootView);
        EntityCache cache = service.registry.infoPrefs;
        TLComment comment;
        // Look up the comment in memory first, then in the local store
        if (commentId == null) {
            comment = null;
        } else {
            comment = cache.tlComments.get(commentId);
            if (comment == null) {
                comment = cache.timelineDao.readComment(commentId);
                if (comment != null) {
                    cache.tlComments.put(commentId, comment);
                }
            }
            new StringBuilder("getTLComment: ").append(comment);
        }
        // An expired cached comment is fetched again rather than shown.
        if (comment != null && !comment.isExpire()) {
            handler.onComment(comment);
        } else {
            TimelineClient client = service.apiClient;
            GetTLCommentCallback fetchCallback = new GetTLCommentCallback(service, handler);
            RequestParams params = new RequestParams();
            params.put("commentId", commentId);
            client.client.getPublic("/timeline/get_comment.json", params, new com.dallatix.simplr.client.CommentCallback(client, fetchCallback));
        }
    }

    /** Whether the row still shows the notification a load was started for. */
    static boolean shows(View rootView, Object notificationId) {
        // Throws NullPointerException if notificationId is null, which happens when a callback was
        // built before the row was tagged.
        return notificationId.equals(rootView.getTag(R.id.notification_normal_container));
    }

    /**
     * mention is the whole matched text including its trailing whitespace, and userId is the
     * captured hex id.
     */
    static void replaceMention(String mention, String userId, View rootView) {
        UserService.getInstance().getUserInfo(userId, new MentionReplaceCallback((Activity) rootView.getContext(), rootView, mention), false);
    }
}
