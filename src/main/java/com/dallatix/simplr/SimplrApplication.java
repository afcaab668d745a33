/*
 * Starts the app process: it records itself as the static instance, sets up image loading and
 * foreground tracking, then fills the ServiceRegistry singleton with the context, an EntityCache
 * of three DAOs and each service singleton. The services are gathered into one listener list and
 * started in list order. If the auth service then reports a login, the registry notifies its
 * listeners that they are ready. The static getters give the instance, the same object as a
 * Context, and the default EventBus to code that holds no context.
 */
package com.dallatix.simplr;

import android.app.Application;
import android.content.Context;

import com.dallatix.simplr.dao.EntityCache;
import com.dallatix.simplr.dao.TimelineDao;
import com.dallatix.simplr.dao.UserDao;
import com.dallatix.simplr.dao.VisitorListDao;
import com.dallatix.simplr.service.AlbumService;
import com.dallatix.simplr.service.AppForegroundTracker;
import com.dallatix.simplr.service.AuthService;
import com.dallatix.simplr.service.BaseController;
import com.dallatix.simplr.service.InterviewService;
import com.dallatix.simplr.service.LocationService;
import com.dallatix.simplr.service.PublicService;
import com.dallatix.simplr.service.ServiceHub;
import com.dallatix.simplr.service.ServiceRegistry;
import com.dallatix.simplr.service.SystemService;
import com.dallatix.simplr.service.TimelineService;
import com.dallatix.simplr.service.UserService;
import com.dallatix.simplr.service.VerificationService;
import com.dallatix.simplr.service.chat.ChatService;
import com.dallatix.simplr.util.ImageUtil;

import java.util.ArrayList;

import de.greenrobot.event.EventBus;

/**
 * The application: holds the app context and the event bus, and creates, joins and starts the
 * services of the ServiceRegistry.
 */
public class SimplrApplication extends Application {

    /**
     * Assigned in onCreate, so getInstance and getAppContext return null if called before the
     * application is created.
     */
    private static SimplrApplication instance;

    public static SimplrApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }

    /**
     * Always the library's default bus, so every caller posts to and subscribes on one shared bus.
     */
    public static EventBus getEventBus() {
        return EventBus.getDefault();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so any code reached during the setup below already finds the instance.
        instance = this;
        ImageUtil.initImageLoader(this);
        registerActivityLifecycleCallbacks(new AppForegroundTracker());

        // The context and the cache come first: the services read them when they are created.
        ServiceRegistry registry = ServiceRegistry.getInstance();
        registry.context = this;
        EntityCache cache = new EntityCache();
        // The registry itself serves as the cache's accountManager, so the cache and the services
        // share one registry object.
        cache.accountManager = registry;
        cache.userDao = new UserDao(this);
        cache.timelineDao = new TimelineDao(this);
        cache.visitorDao = new VisitorListDao(this);
        registry.infoPrefs = cache;

        registry.serviceHub = ServiceHub.getInstance();
        registry.publicService = PublicService.getInstance();
        registry.verificationService = VerificationService.getInstance();
        registry.authService = AuthService.getInstance();
        registry.userSession = UserService.getInstance();
        registry.chatService = ChatService.getInstance();
        registry.timelineService = TimelineService.getInstance();
        registry.locationService = LocationService.getInstance();
        registry.interviewService = InterviewService.getInstance();
        registry.albumService = AlbumService.getInstance();
        registry.systemService = SystemService.getInstance();

        // List order is start order: serviceHub starts first and systemService last.
        registry.listeners = new ArrayList<BaseController>();
        registry.listeners.add(registry.serviceHub);
        registry.listeners.add(registry.publicService);
        registry.listeners.add(registry.verificationService);
        registry.listeners.add(registry.authService);
        registry.listeners.add(registry.userSession);
        registry.listeners.add(registry.chatService);
        registry.listeners.add(registry.timelineService);
        registry.listeners.add(registry.locationService);
        registry.listeners.add(registry.interviewService);
        registry.listeners.add(registry.albumService);
        registry.listeners.add(registry.systemService);
        // Every service is started before the login check below, so the ready notification only
        // reaches services already started.
        for (BaseController controller : registry.listeners) {
            controller.start();
        }
        // A user still logged in from before is ready at once, as after a login.
        if (registry.authService.isLoggedIn()) {
            registry.notifyListenersReady();
        }
    }
}
