/*
 * A process-wide controller for the timeline. It fetches statuses, discover pages and
 * notifications from the timeline API, keeps statuses and user infos in the registry's shared
 * entity cache, and stores notifications through a TimelineDao. Each request method builds a
 * service-level callback that holds this service and the caller's handler, wraps it in the client
 * callback that parses the reply, and sends the request. On login it loads the last day of
 * notifications; on each return to the foreground while logged in, it syncs from the newest stored
 * notification.
 */
package com.dallatix.simplr.service;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.dallatix.simplr.client.NotificationListCallback;
import com.dallatix.simplr.client.StatusCallback;
import com.dallatix.simplr.client.StatusListCallback;
import com.dallatix.simplr.client.TimelineAckCallback;
import com.dallatix.simplr.client.TimelineClient;
import com.dallatix.simplr.client.dto.PagingDto;
import com.dallatix.simplr.dao.EntityCache;
import com.dallatix.simplr.dao.TimelineDao;
import com.dallatix.simplr.entity.ListCursor;
import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.entity.timeline.TLNotification;
import com.dallatix.simplr.entity.timeline.TLStatus;
import com.dallatix.simplr.service.handler2.DeleteTLStatusHandler;
import com.dallatix.simplr.service.handler2.GetDiscoverTimelineHandler;
import com.dallatix.simplr.service.handler2.GetTLStatusHandler;
import com.dallatix.simplr.service.handler2.PostTLStatusHandler;
import com.dallatix.simplr.service.request.PagingRequest;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.util.List;

public final class TimelineService extends BaseController {
    private static TimelineService instance;

    public TimelineClient apiClient;
    public ServiceRegistry registry;
    /**
     * Built in the constructor from registry.context, so the context must be set before the first
     * getInstance call.
     */
    public TimelineDao notificationStore;
    /**
     * True only on this user's first timeline start; start clears the stored flag right after
     * reading it.
     */
    public boolean firstEntry;

    private TimelineService() {
        this.apiClient = new TimelineClient();
        this.registry = ServiceRegistry.getInstance();
        this.notificationStore = new TimelineDao(registry.context);
    }

    public static TimelineService getInstance() {
        if (instance == null) {
            instance = new TimelineService();
        }
        return instance;
    }

    private void fetchRecentNotifications() {
        // 86,400,000 ms is 24 hours: at a current time of 1,000,000,000,000 ms, the fetch starts
        // from 999,913,600,000.
        long oneDayAgo = System.currentTimeMillis() - 86400000;
        fetchNotificationsSince(oneDayAgo);
    }

    /**
     * Caches the page's user infos and statuses in memory, then builds the cursor for the page
     * that was asked for.
     */
    static ListCursor<TLStatus> buildStatusCursor(TimelineService timelineService,
                                                  PagingRequest request, List<TLStatus> statusList,
                                                  List<UserInfo> infoList, PagingDto paging) {
        // A null status list caches no statuses but still yields a cursor with request.afterId and
        // the paging data.
        timelineService.registry.infoPrefs.putUserInfos(infoList);
        if (statusList != null) {
            for (TLStatus status : statusList) {
                timelineService.registry.infoPrefs.tlStatuses.put(status.getId(), status);
            }
        }
        return new ListCursor<TLStatus>(statusList, request.afterId, paging);
    }

    public final TLStatus getStatus(String statusId) {
        // Looks up the shared entity cache without any network request; fetchStatus adds the
        // server fallback.
        return registry.infoPrefs.getTLStatus(statusId);
    }

    public final List<TLNotification> getNotifications(int offset, int count) {
        return notificationStore.getNotifications(offset, count);
    }

    public final void fetchNotificationsSince(long timestampMs) {
        TimelineClient timelineClient = apiClient;
        NotificationSyncCallback notificationSyncCallback = new NotificationSyncCallback(this);

        RequestParams requestParams = new RequestParams();
        requestParams.put("lastTimestampMs", timestampMs);
        // At most 20 notifications are asked for per request, starting from the given millisecond
        // timestamp; NotificationSyncCallback handles the reply.
        requestParams.put("maxCount", 20);
        timelineClient.client.getPublic("/timeline/notifications.json", requestParams,
                new NotificationListCallback(timelineClient, notificationSyncCallback));
    }

    public final void getDiscoverTimeline(PagingRequest paging, GetDiscoverTimelineHandler service) {
        TimelineClient timelineClient = apiClient;
        DiscoverTimelineCallback callback = new DiscoverTimelineCallback(this, service, paging);

        RequestParams requestParams = paging.toParams();
        requestParams.put("user_ref", 1);
        timelineClient.client.getPublic("/timeline/get_discover_timeline.json", requestParams,
                new StatusListCallback(timelineClient, callback));
    }

    public final void deleteStatus(String statusId, DeleteTLStatusHandler service) {
        EntityCache entityCache = registry.infoPrefs;
        // The status is dropped from memory and from the database before the server answers, so it
        // is gone locally even if the delete fails. A null id skips the local removal, but the
        // request is still sent.
        if (statusId != null) {
            entityCache.tlStatuses.remove(statusId);
            entityCache.timelineDao.deleteStatus(statusId);
        }
        TimelineClient timelineClient = apiClient;
        DeleteTLStatusCallback callback = new DeleteTLStatusCallback(this, service);

        RequestParams requestParams = new RequestParams();
        requestParams.put("statusId", statusId);
        timelineClient.client.postAuthenticated("/timeline/delete_status.json", requestParams,
                new TimelineAckCallback(timelineClient, callback));
    }

    public final void postStatusWithImage(String text,
                                          File file, File thumbnail, PostTLStatusHandler service) {
        TimelineClient timelineClient = apiClient;
        PicUploadCallback imageCallback = new PicUploadCallback(this, service, file, text);
        // Only the thumbnail is uploaded here; the full file and the text go to PicUploadCallback,
        // which receives the upload result.
        timelineClient.uploadImage(thumbnail, imageCallback);
    }

    public final void fetchStatus(String statusId, boolean countHit, boolean forceRefresh, GetTLStatusHandler handler) {
        TLStatus status = getStatus(statusId);
        // forceRefresh drops the cached status, so the request is always sent.
        if (forceRefresh) {
            status = null;
        }
        // A cached status that has not expired is returned at once on the caller's thread, and no
        // request is made.
        if (status != null && !status.isExpire()) {
            handler.onStatus(status);
            return;
        }
        TimelineClient timelineClient = apiClient;
        GetTLStatusCallback callback = new GetTLStatusCallback(this, handler);

        RequestParams requestParams = new RequestParams();
        requestParams.put("statusId", statusId);
        // countHit is sent as hit 1 or 0.
        requestParams.put("hit", countHit ? 1 : 0);
        timelineClient.client.getPublic("/timeline/get_status.json", requestParams,
                new StatusCallback(timelineClient, callback));
    }

    @Override
    public final void start() {
        // The flag is read before it is written: the first start reads the default true and stores
        // false, so later starts for the same user see false.
        firstEntry = registry.getCurUserPrefDao().getBoolean("timeline_service_tl_first_entry", true);
        registry.getCurUserPrefDao().putBoolean("timeline_service_tl_first_entry", false);
    }

    @Override
    public final void onReady() {
    }

    @Override
    public final void reset() {
    }

    public final void syncNotifications() {
        // With a stored notification, the fetch continues from its timestamp; with none, it falls
        // back to the last 24 hours.
        TLNotification lastNotification = this.notificationStore.getLastNotification();
        if (lastNotification != null) {
            fetchNotificationsSince(lastNotification.getTimestampMs());
            return;
        }
        fetchRecentNotifications();
    }

    public final void broadcastNewMessage() {
        Intent intent = new Intent();
        // Receivers must register for this exact action string through LocalBroadcastManager; the
        // intent carries no extras.
        intent.setAction("com.dallatix.simplr.service.TimelineService.NEW_MESSAGE_ACTION");
        LocalBroadcastManager.getInstance(registry.context).sendBroadcast(intent);
    }

    @Override
    public final void onLogin() {
        fetchRecentNotifications();
    }

    @Override
    public final void onForeground() {
        if (registry.authService.isLoggedIn()) {
            syncNotifications();
        }
    }
}
