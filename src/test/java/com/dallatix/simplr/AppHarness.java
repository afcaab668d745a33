package com.dallatix.simplr;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.avos.avoscloud.PushService;
import com.dallatix.simplr.client.ApiClient;
import com.dallatix.simplr.client.ApiHttpClient;
import com.dallatix.simplr.dao.ConversationDao;
import com.dallatix.simplr.dao.MsgDao;
import com.dallatix.simplr.dao.PrefDao;
import com.dallatix.simplr.entity.AuthToken;
import com.dallatix.simplr.service.AppForegroundTracker;
import com.dallatix.simplr.service.BackService;
import com.dallatix.simplr.service.LocalBinder;
import com.dallatix.simplr.service.ServiceRegistry;
import com.dallatix.simplr.ui.main.MainActivity;
import com.dallatix.simplr.ui.startup.SplashActivity_;
import com.loopj.android.http.AsyncHttpClient;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.apache.http.client.protocol.RequestProxyAuthentication;
import org.apache.http.impl.client.AbstractHttpClient;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the stand-in server: one server per test class, the
 * app's static singletons dropped after each test (as a new process would), and helpers that
 * wait for HTTP replies and follow the screens the app opens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHarness {

    protected static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
        System.setProperty("simplr.api.url", server.baseUrl());
        server.setPushSink(PushService::deliver);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Async tasks of earlier tests still blocked (on a lock of their process): not waited for. */
    private static int stuckTasks;

    @Before
    public void renewStatics() throws Exception {
        renewClassInitStatics();
        stuckTasks = ((ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR).getActiveCount();
    }

    @After
    public void dropStatics() throws Exception {
        endBackService();
        back = null;
        long end = System.currentTimeMillis() + 5000;
        // Replies in flight land on the main looper: the app may hold a lock until one does
        // (UserService.userLock), and a task left waiting on it would stall every later AsyncTask.
        while (!backgroundIdle() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        resetStatics();
        for (String[] row : CLOUD) {
            for (int i = 1; i < row.length; i++) drop(Class.forName(row[0]), row[i]);
        }
    }

    /** Singletons and throttles that a new process starts without. */
    private static final String[][] STATICS = {
            {"com.dallatix.simplr.service.ServiceRegistry", "instance"},
            {"com.dallatix.simplr.service.AuthService", "instance"},
            {"com.dallatix.simplr.service.PublicService", "instance"},
            {"com.dallatix.simplr.service.TimelineService", "instance"},
            {"com.dallatix.simplr.service.ServiceHub", "instance"},
            {"com.dallatix.simplr.service.LocationService", "instance"},
            {"com.dallatix.simplr.service.SystemService", "instance"},
            {"com.dallatix.simplr.service.UserService", "instance"},
            {"com.dallatix.simplr.service.InterviewService", "instance"},
            {"com.dallatix.simplr.service.VerificationService", "instance"},
            {"com.dallatix.simplr.service.AlbumService", "instance"},
            {"com.dallatix.simplr.service.AppForegroundTracker", "resumedCount", "pausedCount", "startedCount", "stoppedCount"},
            {"com.dallatix.simplr.service.handler.BaseServiceHandler", "lastNetworkToast", "lastOverRequestToast", "lastExpiredTokenToast"},
            {"com.dallatix.simplr.service.chat.ChatService", "instance"},
            {"com.dallatix.simplr.service.chat.ChatManager", "instance"},
            {"com.dallatix.simplr.service.chat.MsgBatcher", "instance"},
            {"com.dallatix.simplr.client.ApiClient", "instance"},
            {"com.dallatix.simplr.client.ApiHttpClient", "instance"},
            {"com.dallatix.simplr.dao.DbHelper", "instance"},
            {"com.dallatix.simplr.dao.PrefDao", "sharedString", "defaultInstance", "instance"},
            {"com.dallatix.simplr.dao.EntityCache", "instance"},
            {"com.dallatix.simplr.util.VerifyLauncher", "lastLaunchTime"},
            {"com.dallatix.simplr.ui.auth.RegInfoActivity", "infoFilled"},
            {"de.greenrobot.event.EventBus", "defaultInstance"},
    };

    /** The chat/push cloud stand-in and this device's place in it: new for each test. */
    private static final String[][] CLOUD = {
            {"com.avos.avoscloud.AVUser", "users", "currentUser"},
            {"com.avos.avoscloud.AVInstallation", "current"},
            {"com.avos.avoscloud.PushService", "subscriptions", "defaultCallback", "context"},
            {"com.avos.avoscloud.SessionManager", "sessions", "kept", "events"},
    };

    static void resetStatics() throws Exception {
        // What the old process held ends with it: the chat batcher's timer, the image loader, the database.
        Object batcher = get(Class.forName("com.dallatix.simplr.service.chat.MsgBatcher"), null, "instance");
        if (batcher != null) ((java.util.Timer) get(batcher.getClass(), batcher, "timer")).cancel();
        if (ImageLoader.getInstance().isInited()) ImageLoader.getInstance().destroy();
        Object db = get(Class.forName("com.dallatix.simplr.dao.DbHelper"), null, "instance");
        if (db != null) ((android.database.sqlite.SQLiteOpenHelper) db).close();
        for (String[] row : STATICS) {
            Class<?> type = Class.forName(row[0]);
            for (int i = 1; i < row.length; i++) drop(type, row[i]);
        }
        Class<?> receiver = Class.forName("com.dallatix.simplr.service.chat.MsgReceiver");
        Field paused = receiver.getDeclaredField("paused");
        paused.setAccessible(true);
        paused.set(null, true);
    }

    /** Sets a static field to its type's zero, or empties it when it is a final collection or map. */
    private static void drop(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        Class<?> t = field.getType();
        Object none = t == long.class ? (Object) 0L : t == int.class ? (Object) 0
                : t == boolean.class ? (Object) false : t == Boolean.class ? Boolean.FALSE : null;
        if (!Modifier.isFinal(field.getModifiers())) field.set(null, none);
        else if (field.get(null) instanceof Map) ((Map<?, ?>) field.get(null)).clear();
        else if (field.get(null) instanceof Collection) ((Collection<?>) field.get(null)).clear();
    }

    private static Object get(Class<?> type, Object owner, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private static void set(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Statics that a class sets once at class init from the running app: set again for this app. */
    private static void renewClassInitStatics() throws Exception {
        ServiceRegistry registry = ServiceRegistry.getInstance();
        // HttpClient 4.5 reads the connection for proxy auth and for the user token from the client's one
        // shared context, where a parallel request may have left its own, released one ("Connection has
        // been shut down"). Over plain HTTP with no proxy neither step has work: the app's clients skip both.
        ApiClient api = ApiClient.getInstance();
        for (Object client : new Object[]{get(ApiClient.class, api, "asyncClient"), get(ApiClient.class, api, "syncClient"),
                get(ApiHttpClient.class, ApiHttpClient.getInstance(), "client")}) {
            AbstractHttpClient http = (AbstractHttpClient) ((AsyncHttpClient) client).getHttpClient();
            http.removeRequestInterceptorByClass(RequestProxyAuthentication.class);
            http.setUserTokenHandler(context -> null);
        }
        Class<?> conversation = Class.forName("com.dallatix.simplr.entity.chat.Conversation");
        set(conversation, "service", registry);
        set(conversation, "msgDao", new MsgDao(registry.context));
        set(conversation, "convDao", new ConversationDao(registry.context));
    }

    /** The app as a new process finds it: statics dropped, then the application starts again. */
    protected static SimplrApplication restartApp() throws Exception {
        boolean backRan = endBackService();
        resetStatics();
        SimplrApplication app = (SimplrApplication) RuntimeEnvironment.getApplication();
        // A new process has only the tracker its onCreate registers.
        ((List<?>) get(Application.class, app, "mActivityLifecycleCallbacks"))
                .removeIf(tracker -> tracker instanceof AppForegroundTracker);
        app.onCreate();
        renewClassInitStatics();
        if (backRan) backService();
        return app;
    }

    /** The app's background service; the system makes a new one for each process. */
    private static ServiceController<BackService> back;

    /** Lets the app bind its background service, which the system creates for the first bind; returns it. */
    protected static BackService backService() {
        ServiceController<BackService> service = back = Robolectric.buildService(BackService.class);
        shadowOf(app()).setComponentNameAndServiceForBindService(new ComponentName(app(), BackService.class),
                new LocalBinder(service.get()));
        new Handler(Looper.getMainLooper()).post(service::create);
        return service.get();
    }

    /** Ends the background service if it was created (its timers end with its process); true if it was. */
    private static boolean endBackService() {
        if (back == null || back.get().onBind(null) == null) return false;
        back.destroy();
        back = null;
        return true;
    }

    // ---- time and waiting

    /** Runs the main looper and waits (HTTP replies come from other threads) until cond holds. */
    protected static void waitUntil(String what, BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) return;
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            pause();
        }
    }

    private static void pause() {
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** No work in flight: no HTTP request, server request, async task or due main-looper task. */
    protected static boolean quiet() {
        return shadowOf(Looper.getMainLooper()).isIdle() && backgroundIdle();
    }

    private static boolean backgroundIdle() {
        try {
            Object api = get(Class.forName("com.dallatix.simplr.client.ApiClient"), null, "instance");
            Object http = get(Class.forName("com.dallatix.simplr.client.ApiHttpClient"), null, "instance");
            return idle(api == null ? null : ((AsyncHttpClient) get(api.getClass(), api, "asyncClient")).getThreadPool())
                    && idle(http == null ? null : ((AsyncHttpClient) get(http.getClass(), http, "client")).getThreadPool())
                    && ((ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR).getActiveCount() <= stuckTasks
                    && !server.busy();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static boolean idle(ExecutorService pool) {
        return !(pool instanceof ThreadPoolExecutor) || ((ThreadPoolExecutor) pool).getActiveCount() == 0;
    }

    /** Lets the app's clock run on by ms (delayed posts run). */
    protected static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Runs the main looper until the replies in flight and what they start are done (at most 3 s). */
    protected static void settle() {
        long end = System.currentTimeMillis() + 3000;
        for (int calm = 0; calm < 3 && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            calm = quiet() ? calm + 1 : 0;
            pause();
        }
    }

    /** A finger pulling the view down from its top and letting go. */
    protected static void pullDown(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 5, 0));
        for (int y = 40; y <= 600; y += 40) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 50, 5 + y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, 50, 605, 0));
    }

    // ---- screens

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Launches the launcher activity, as the app's icon does, and returns it. */
    protected static SplashActivity_ launch() {
        return Robolectric.buildActivity(SplashActivity_.class, new Intent(app(), SplashActivity_.class))
                .setup().get();
    }

    /**
     * Waits until some screen asks to start an activity, and returns that intent. When nothing is in
     * flight (or nothing has come for 200 ms), the app's clock runs on to its next delayed task (a
     * timer, the splash's delay).
     */
    protected static Intent nextStarted(String what) {
        final Intent[] found = new Intent[1];
        final long[] stepped = {System.currentTimeMillis()};
        waitUntil(what, () -> {
            found[0] = shadowOf(app()).getNextStartedActivity();
            ShadowLooper looper = shadowOf(Looper.getMainLooper());
            if (found[0] == null && looper.isIdle() && looper.getNextScheduledTaskTime().toMillis() > 0
                    && (backgroundIdle() || System.currentTimeMillis() - stepped[0] > 200)) {
                looper.runToNextTask();
                stepped[0] = System.currentTimeMillis();
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Creates and shows the activity an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(type, intent);
            return controller.setup().get();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** The main screen, as the app's start opens it for the logged-in user; the controller pauses and resumes it. */
    protected static ActivityController<MainActivity> mainScreen() {
        shadowOf(app()).clearNextStartedActivities();
        launch();
        Intent intent = nextStarted("the main screen");
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    /** The main screen from the app's start, on its Me tab. */
    protected static ActivityController<MainActivity> meTab() {
        ActivityController<MainActivity> main = mainScreen();
        main.get().findViewById(R.id.layout_main_myself).performClick();
        settle();
        return main;
    }

    /** The login screen as a logged-out user reaches it: the splash, the hub's login link; its areas loaded. */
    protected static Activity loginScreen() {
        launch();
        idleFor(2000);
        follow("the registration hub").findViewById(R.id.sl_reg_info_edit_link).performClick();
        Activity login = follow("the login screen");
        waitUntil("the areas", () -> login.findViewById(R.id.sl_login_button).isEnabled());
        return login;
    }

    /** Types the number and password on the login screen and taps Log in. */
    protected static void logIn(Activity login, String number, String password) {
        ((EditText) login.findViewById(R.id.sl_login_username_input)).setText(number);
        ((EditText) login.findViewById(R.id.sl_login_password_input)).setText(password);
        login.findViewById(R.id.sl_login_button).performClick();
    }

    /** Follows the next screen the app opens. */
    protected static <T extends Activity> T follow(String what) {
        return open(nextStarted(what));
    }

    /** The texts a screen shows, in view order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) out.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    // ---- accounts made on the server, as on another phone

    /** A registered account, with its id and a token from the stand-in server. */
    protected static final class Account {
        public String id;
        public String number;
        public String password;
        public String accessToken;
        public String refreshToken;
        public long expire;
    }

    /** Registers a phone number (area 1) at the given campus and department through HTTP. */
    protected static Account register(String number, String password, String campusId, String departmentId,
                                      int grade, int degree) throws Exception {
        String reply = call("POST", "/auth/register_sms.json", null, "areaId", "1", "number", number);
        String smsToken = field(reply, "smsToken");
        String code = server.lastSmsCode(number);
        reply = call("POST", "/auth/register.json", null, "campusId", campusId, "departmentId", departmentId,
                "grade", String.valueOf(grade), "degree", String.valueOf(degree), "password", sha256Hex(password),
                "sms", code, "smsToken", smsToken);
        Account account = new Account();
        account.number = number;
        account.password = password;
        account.accessToken = field(reply, "access_token");
        account.refreshToken = field(reply, "refresh_token");
        account.expire = Long.parseLong(field(reply, "expire"));
        account.id = field(reply.substring(reply.indexOf("\"user\"")), "id");
        return account;
    }

    private static int numbers;

    /** An account made on another phone under a new number (campus0101, dept0101, grade 2013), with user fields. */
    protected static Account account(String... fields) throws Exception {
        return account("campus0101", "dept0101", 2013, 0, fields);
    }

    /** An account made on another phone under a new number, with the user fields (name, value pairs) its owner set. */
    protected static Account account(String campusId, String departmentId, int grade, int degree, String... fields)
            throws Exception {
        Account account = register(String.format("139%08d", ++numbers), "secret", campusId, departmentId, grade,
                degree);
        if (fields.length > 0) call("POST", "/user/update.json", account.accessToken, fields);
        return account;
    }

    /** Verifies the account's school e-mail through the link the server sends. */
    protected static void verifyEmail(Account account, String email) throws Exception {
        call("POST", "/verification/email.json", account.accessToken, "email", email);
        new URL(server.lastEmailLink(email)).openStream().close();
    }

    /** Saves an account's login as the app keeps it, then starts the app again with it. */
    protected static void loginAs(Account account) throws Exception {
        AuthToken token = new AuthToken();
        token.setAccessToken(account.accessToken);
        token.setRefreshToken(account.refreshToken);
        token.setExpire(account.expire);
        PrefDao prefs = PrefDao.getInstance(app());
        prefs.saveAuthToken(token);
        prefs.setCurrentUserId(account.id);
        // As LoginClickListener keeps it (the chat logs in with it).
        prefs.savePassword(sha256Hex(sha256Hex(account.password)));
        restartApp();
    }

    /** One HTTP call to the stand-in server; params are name, value pairs in the query. */
    protected static String call(String method, String path, String token, String... params) throws Exception {
        StringBuilder query = new StringBuilder();
        for (int i = 0; i < params.length; i += 2) {
            query.append(i == 0 ? "?" : "&").append(params[i]).append('=')
                    .append(URLEncoder.encode(params[i + 1], "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path + query).openConnection();
        connection.setRequestMethod(method);
        if (token != null) connection.setRequestProperty("Authorization", "Bearer " + token);
        if (method.equals("POST")) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(new byte[0]);
            }
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            return bytes.toString(StandardCharsets.UTF_8);
        }
    }

    /** The first value of a JSON key in a reply (strings unquoted). */
    protected static String field(String json, String key) {
        Matcher m = Pattern.compile("\"" + Pattern.quote(key) + "\"\\s*:\\s*(\"((?:[^\"\\\\]|\\\\.)*)\"|[^,}\\]]+)")
                .matcher(json);
        if (!m.find()) throw new AssertionError("no " + key + " in " + json);
        return m.group(2) != null ? m.group(2) : m.group(1).trim();
    }

    // ---- devices

    /** A picture file (PNG) of that size, as a camera or gallery leaves one. */
    protected static File picture(File file, int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The camera the screen started writes a picture where it was told to, and returns OK. */
    protected static void takePhoto(Activity screen) throws Exception {
        idleFor(100);
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        picture(new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()), 120, 80);
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
        idleFor(100);
    }

    /** The gallery the screen started answers with the picture's URI. */
    protected static void pickPhoto(Activity screen, File picture) {
        idleFor(100);
        Intent gallery = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        idleFor(100);
    }

    protected static String sha256Hex(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) hex.append(String.format("%02x", b));
        return hex.toString();
    }
}
