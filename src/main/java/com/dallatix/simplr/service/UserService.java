package com.dallatix.simplr.service;

import android.app.Activity;
import android.util.Log;

import com.dallatix.simplr.R;
import com.dallatix.simplr.client.ApiClient;
import com.dallatix.simplr.client.UserClient;
import com.dallatix.simplr.client.UserFriendCallback;
import com.dallatix.simplr.client.UserInfoCallback;
import com.dallatix.simplr.client.UserProfileCallback;
import com.dallatix.simplr.client.VisitorPageCallback;
import com.dallatix.simplr.dao.EntityCache;
import com.dallatix.simplr.dao.PrefDao;
import com.dallatix.simplr.entity.ListCursor;
import com.dallatix.simplr.entity.UserCount;
import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.entity.UserLike;
import com.dallatix.simplr.entity.UserProfile;
import com.dallatix.simplr.entity.Visitor;
import com.dallatix.simplr.entity.VisitorList;
import com.dallatix.simplr.service.handler.FollowUserHandler;
import com.dallatix.simplr.service.handler.GetLikeHandler;
import com.dallatix.simplr.service.handler.GetUserCountsHandler;
import com.dallatix.simplr.service.handler.GetUserHandler;
import com.dallatix.simplr.service.handler.GetUserInfoHandler;
import com.dallatix.simplr.service.handler.GetUserProfileHandler;
import com.dallatix.simplr.service.handler.GetVisitorsHandler;
import com.dallatix.simplr.service.handler.PreloadOnlineStatusHandler;
import com.dallatix.simplr.service.handler.UpdateUserInfoHandler;
import com.dallatix.simplr.service.handler.UpdateUserProfileHandler;
import com.dallatix.simplr.service.request.PagingRequest;
import com.dallatix.simplr.service.request.UidListRequest;
import com.dallatix.simplr.service.request.UserProfileUpdateRequest;
import com.dallatix.simplr.service.request.UserUpdateRequest;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class UserService extends BaseController {
    /**
     * Created lazily on the first getInstance call and never cleared afterwards.
     */
    private static UserService instance;
    private UserInfo currentUser;
    /**
     * loadOnlineStatus takes its write lock before the online-status request is sent.
     */
    ReadWriteLock userLock = new ReentrantReadWriteLock();
    public UserClient userClient = new UserClient();
    /**
     * Shared registry whose infoPrefs entity cache and context are used throughout this class.
     */
    public ServiceRegistry registry = ServiceRegistry.getInstance();

    private UserService() {
    }

    public static UserService getInstance() {
        if (instance == null) {
            instance = new UserService();
        }
        return instance;
    }

    public final UserInfo getUserInfo(String userId) {
        if (userId == null) {
            return null;
        }
        if ("0".equals(userId)) {
            return currentUser;
        }
        UserInfo userInfo = registry.infoPrefs.getUserInfo(userId);
        if (userInfo == null) {
            Log.e("UserService", "getUserInfo: user(" + userId + ") is not cached");
        }
        return userInfo;
    }

    /**
     * A null result makes no cache call, so it cannot overwrite a stored entry.
     */
    final void cacheUserInfo(UserInfo userInfo) {
        if (userInfo != null) {
            registry.infoPrefs.putUserInfo(userInfo);
        }
    }

    final void cacheUserProfile(UserProfile userProfile) {
        if (userProfile != null) {
            registry.infoPrefs.putProfile(userProfile);
        }
    }

    public final void loadVisitors(PagingRequest pagingRequest,
                                   GetVisitorsHandler getVisitorsHandler, boolean forceRefresh) {
        // The first page is keyed as "0", and later pages use afterId. The same key goes to the
        // cache lookup and to VisitorListCallback.
        String lastId = pagingRequest.isFirstPage() ? "0" : pagingRequest.afterId;
        ListCursor<Visitor> listCursor = null;
        // With forceRefresh set, the cache read is skipped, so listCursor stays null and a request
        // is always sent.
        if (!forceRefresh) {
            listCursor = registry.infoPrefs.getVisitors(VisitorList.Type.Visitor, lastId, false);
        }
        if (listCursor == null) {
            UserClient userClient = this.userClient;
            VisitorListCallback visitorListCallback = new VisitorListCallback(this, getVisitorsHandler, lastId);
            userClient.client.getPublic("/user/visitors.json", pagingRequest.toParams(),
                    new VisitorPageCallback(userClient, visitorListCallback));
        } else {
            getVisitorsHandler.onVisitors(listCursor);
        }
    }

    public final void loadOnlineStatus(UidListRequest uidListRequest,
                                       PreloadOnlineStatusHandler handler) {
        // An empty uid list sends nothing, and the handler is never called.
        if (!uidListRequest.isEmpty()) {
            userLock.writeLock().lock();
            UserClient userClient = this.userClient;
            UserStatusListCallback userStatusListCallback = new UserStatusListCallback(this, handler);
            userClient.client.getPublic("/user/online_status.json",
                    uidListRequest.toParams(), new com.dallatix.simplr.client.UserStatusListCallback(userClient, userStatusListCallback));
        }
    }

    /**
     * Name, nickname and description are always sent, even when null. Gender is sent only when
     * set, in its getValue() form. The reply goes to UserInfoSaveCallback.
     */
    public final void updateUser(UserUpdateRequest userUpdateRequest, UpdateUserInfoHandler updateUserInfoHandler) {
        UserClient userClient = this.userClient;
        UserInfoSaveCallback userInfoSaveCallback = new UserInfoSaveCallback(this, updateUserInfoHandler);
        ApiClient apiClient = userClient.client;
        RequestParams requestParams = new RequestParams();
        requestParams.put("name", userUpdateRequest.name);
        requestParams.put("nickname", userUpdateRequest.nickname);
        requestParams.put("description", userUpdateRequest.description);
        if (userUpdateRequest.gender != null) {
            requestParams.put("gender", userUpdateRequest.gender.getValue());
        }
        apiClient.postAuthenticated("/user/update.json", requestParams, new UserInfoCallback(userClient, userInfoSaveCallback));
    }

    /**
     * All nine profile fields are sent as they are. UserProfileUpdateCallback caches the server's
     * reply before the handler hears of success.
     */
    public final void updateProfile(UserProfileUpdateRequest userProfileUpdateRequest,
                                    UpdateUserProfileHandler updateUserProfileHandler) {
        UserClient userClient = this.userClient;
        UserProfileUpdateCallback userProfileUpdateCallback = new UserProfileUpdateCallback(this, updateUserProfileHandler);
        ApiClient apiClient = userClient.client;
        RequestParams requestParams = new RequestParams();
        requestParams.put("major", userProfileUpdateRequest.major);
        requestParams.put("birthday", userProfileUpdateRequest.birthday);
        requestParams.put("title", userProfileUpdateRequest.title);
        requestParams.put("hometown", userProfileUpdateRequest.hometown);
        requestParams.put("height", userProfileUpdateRequest.height);
        requestParams.put("weight", userProfileUpdateRequest.weight);
        requestParams.put("love", userProfileUpdateRequest.love);
        requestParams.put("looking_for", userProfileUpdateRequest.lookingFor);
        requestParams.put("contact", userProfileUpdateRequest.contact);
        apiClient.postAuthenticated("/profile/update.json", requestParams, new UserProfileCallback(userClient, userProfileUpdateCallback));
    }

    public final void getUser(String userId, GetUserHandler getUserHandler) {
        // Two-step lookup: info first, then profile, both using the handler's own activity. The
        // handler finally receives the UserInfo, and cached, unexpired data is used at each step
        // when present.
        Activity activity = getUserHandler.activity;
        getUserInfo(userId, new UserInfoFetchCallback(
                this, activity, activity, getUserHandler), false);
    }

    public final void getUserInfo(String userId, GetUserInfoHandler getUserInfoHandler, boolean forceRefresh) {
        UserInfo userInfo = null;
        // A null id means the current user as stored in PrefDao.
        if (userId == null) {
            userId = getCurrentUserId();
        }
        if ("0".equals(userId)) {
            getUserInfoHandler.onUserInfo(currentUser);
            return;
        }
        if (!forceRefresh) {
            userInfo = registry.infoPrefs.getUserInfo(userId);
        }
        // A miss, an expired entry or a forced refresh requests /user/get.json.
        // UserInfoLoadCallback caches the result before calling the handler; otherwise the handler
        // gets the cached info synchronously.
        if (userInfo == null || userInfo.isExpire()) {
            UserClient userClient = this.userClient;
            UserInfoLoadCallback userInfoLoadCallback = new UserInfoLoadCallback(this, getUserInfoHandler);
            RequestParams requestParams = new RequestParams();
            requestParams.put("uid", userId);
            userClient.client.getPublic("/user/get.json", requestParams, new UserInfoCallback(userClient, userInfoLoadCallback));
        } else {
            getUserInfoHandler.onUserInfo(userInfo);
        }
    }

    /**
     * Follows the same cache-or-fetch rule as getUserInfo but has no "0" shortcut. A profile for
     * id "0" is looked up and requested like any other.
     */
    public final void getUserProfile(String userId, GetUserProfileHandler getUserProfileHandler,
                                     boolean forceRefresh) {
        UserProfile userProfile = null;
        if (userId == null) {
            userId = getCurrentUserId();
        }
        if (!forceRefresh) {
            userProfile = registry.infoPrefs.getUserProfile(userId);
        }
        if (userProfile == null || userProfile.isExpire()) {
            UserClient userClient = this.userClient;
            UserProfileLoadCallback userProfileLoadCallback = new UserProfileLoadCallback(this, getUserProfileHandler);
            RequestParams requestParams = new RequestParams();
            requestParams.put("uid", userId);
            userClient.client.getPublic("/profile/get.json", requestParams, new UserProfileCallback(userClient, userProfileLoadCallback));
        } else {
            getUserProfileHandler.onUserProfile(userProfile);
        }
    }

    /**
     * No local state changes here. FriendshipAndInfoCallback receives the server's response.
     */
    public final void followUser(String userId, FollowUserHandler followUserHandler) {
        UserClient userClient = this.userClient;
        FriendshipAndInfoCallback friendshipAndInfoCallback = new FriendshipAndInfoCallback(this, followUserHandler);
        RequestParams requestParams = new RequestParams();
        requestParams.put("uid", userId);
        userClient.client.postAuthenticated("/friendship/follow.json", requestParams, new UserFriendCallback(userClient, friendshipAndInfoCallback));
    }

    public final void getUserCounts(String userId, boolean forceRefresh, GetUserCountsHandler getUserCountHandler) {
        UserCount userCount = null;
        if (userId == null) {
            userId = getCurrentUserId();
        }
        if (!forceRefresh) {
            EntityCache entityCache = registry.infoPrefs;
            // With a null id and no stored current user id, the cache is skipped and the request
            // below carries a null uid.
            if (userId != null) {
                userCount = entityCache.userCounts.get(userId);
                // debug message, never logged
                new StringBuilder("getCount: ").append(userCount);
            }
        }
        // A cached, unexpired count answers synchronously. On a miss or an expired count, the id
        // is wrapped in a one-element UidListRequest and the reply reaches the handler through
        // UserCountListCallback and PreloadUserCountsCallback.
        if (userCount == null || userCount.isExpire()) {
            List<String> arrayList = new ArrayList<>();
            arrayList.add(userId);
            UidListRequest uidListRequest = new UidListRequest(arrayList);
            PreloadUserCountsCallback preloadUserCountsCallback =
                    new PreloadUserCountsCallback(this, getUserCountHandler.activity, getUserCountHandler);
            List<String> uids = uidListRequest.ids;
            if (uids == null || uids.isEmpty()) {
                // the list built here is discarded; the request keeps its own uids
                new ArrayList<>().add(getCurrentUserId());
            }
            this.userClient.getUserCounts(uidListRequest, new UserCountListCallback(this, preloadUserCountsCallback));
        } else {
            getUserCountHandler.onUserCounts(userCount);
        }
    }

    public final void getLike(String userId, boolean forceRefresh, GetLikeHandler getLikeHandler) {
        UserLike userLike = null;
        if (!forceRefresh) {
            EntityCache entityCache = registry.infoPrefs;
            // Two-level cache: the in-memory map first, then the user DAO. A DAO hit is copied
            // into the map, so the next call for the same id skips the DAO.
            if (userId != null) {
                userLike = entityCache.userLikes.get(userId);
                if (userLike == null) {
                    userLike = entityCache.userDao.readUserLike(userId);
                    if (userLike != null) {
                        entityCache.userLikes.put(userId, userLike);
                    }
                }
                // debug message, never logged
                new StringBuilder("getLike: ").append(userLike);
            }
        }
        // A miss or an expired like becomes a one-uid request. LikeListLoadCallback caches the
        // returned list, and LikeLoadCallback turns it into one like or an error for
        // getLikeHandler.
        if (userLike == null || userLike.isExpire()) {
            List<String> arrayList = new ArrayList<>();
            arrayList.add(userId);
            UidListRequest uidListRequest = new UidListRequest(arrayList);
            LikeLoadCallback likeLoadCallback = new LikeLoadCallback(this, getLikeHandler.activity, getLikeHandler);
            // If the request is empty, nothing is sent and the handler is never called.
            if (!uidListRequest.isEmpty()) {
                userClient.getLikeStatus(uidListRequest, new LikeListLoadCallback(this, likeLoadCallback));
            }
        } else {
            getLikeHandler.onLikeLoaded(userLike);
        }
    }

    @Override
    public final void start() {
        currentUser = new UserInfo("0");
        String defaultUserName = registry.context.getString(R.string.default_user_name);
        currentUser.setName(defaultUserName);
        currentUser.setNickname(defaultUserName);
        currentUser.setAvatar("drawable://".concat(String.valueOf(R.drawable.logo)));
        currentUser.setAvatarHd("drawable://".concat(String.valueOf(R.drawable.logo)));
        currentUser.setAvatarLarge("drawable://".concat(String.valueOf(R.drawable.logo)));
    }

    @Override
    public final void onReady() {
    }

    @Override
    public final void reset() {
    }

    public final String getCurrentUserId() {
        // Read from PrefDao on every call and not kept in this service, so a change of logged-in
        // user is seen on the next call.
        return PrefDao.getInstance(registry.context).getCurrentUserId();
    }

    public final void refreshUserCounts() {
        // Passes a null id, so the current user's counts are used, and the cache is allowed.
        // NewVisitorCountHandler receives the result.
        getUserCounts(null, false, new NewVisitorCountHandler(this));
    }

    @Override
    public final void onForeground() {
    }

    public final UserInfo getCurrentUserInfo() {
        return getUserInfo(getCurrentUserId());
    }
}
