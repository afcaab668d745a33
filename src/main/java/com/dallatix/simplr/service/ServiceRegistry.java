package com.dallatix.simplr.service;

import android.content.Context;
import android.util.Log;

import com.dallatix.simplr.dao.EntityCache;
import com.dallatix.simplr.dao.PrefDao;
import com.dallatix.simplr.service.chat.ChatService;

import java.util.List;

/**
 * Locate service singletons.
 */
public final class ServiceRegistry {
    private static ServiceRegistry instance;

    public Context context;
    public ServiceHub serviceHub;
    public PublicService publicService;
    public VerificationService verificationService;
    public AuthService authService;
    public UserService userSession;
    public ChatService chatService;
    public TimelineService timelineService;
    public LocationService locationService;
    public InterviewService interviewService;
    public AlbumService albumService;
    public SystemService systemService;
    public List<BaseController> listeners;

    public boolean ready;

    public EntityCache infoPrefs;

    private ServiceRegistry() {
    }

    public static ServiceRegistry getInstance() {
        if (instance == null) {
            instance = new ServiceRegistry();
        }
        return instance;
    }

    /**
     * With no current user it logs an error and returns the shared PrefDao instead of a per-user
     * one.
     */
    public final PrefDao getCurUserPrefDao() {
        Context context = this.context;
        String curUserId = this.userSession.getCurrentUserId();
        PrefDao prefDao;
        if (curUserId == null) {
            Log.e("PrefDao", "getCurUserPrefDao: null curUserId is passed");
            prefDao = PrefDao.getInstance(context);
        } else {
            // Reuse the cached per-user instance unless the user changed
            if (PrefDao.sharedString == null || !PrefDao.sharedString.equals(curUserId)) {
                // PrefDao.sharedString and instance are static, so one per-user instance is
                // kept process-wide and replaced when the user changes.
                PrefDao.instance = new PrefDao(context, curUserId);
                PrefDao.sharedString = curUserId;
            }
            prefDao = PrefDao.instance;
        }
        return prefDao;
    }

    /**
     * Calls onReady() on every listener; listeners must be assigned first or the loop throws
     * NullPointerException.
     */
    public final void notifyListenersReady() {
        for (BaseController c : listeners) {
            c.onReady();
        }
    }
}
