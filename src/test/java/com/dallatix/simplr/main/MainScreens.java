package com.dallatix.simplr.main;

import android.view.View;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.dallatix.simplr.AppHarness;
import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.ui.fragment.DiscoverFragment;
import com.dallatix.simplr.ui.main.MainActivity;

import org.junit.Before;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** What the main-screen tests share: accounts made over HTTP, the main screen, its lists. */
abstract class MainScreens extends AppHarness {

    /** Discover lists every account the server holds: each test starts from the seeded data. */
    @Before
    public void freshServer() {
        server.reset();
    }

    /** An account made on another phone, with its gender and nickname set as its owner would. */
    static Account person(String nickname, String campusId, String departmentId, int grade, int gender)
            throws Exception {
        return account(campusId, departmentId, grade, 0, "nickname", nickname, "gender", String.valueOf(gender));
    }

    /** Logs in as the account and lands on the main screen as the app's start does. */
    static ActivityController<MainActivity> openMain(Account me) throws Exception {
        loginAs(me);
        return mainScreen();
    }

    static DiscoverFragment discover(MainActivity activity) {
        return (DiscoverFragment) activity.getSupportFragmentManager().findFragmentByTag("discover");
    }

    static GridView grid(MainActivity activity) {
        return discover(activity).gridView.getRefreshableView();
    }

    /** The nicknames the discover grid holds, once it holds n of them. */
    static List<String> discovered(MainActivity activity, int n) {
        GridView grid = grid(activity);
        waitUntil(n + " people in discover", () -> grid.getAdapter() != null && grid.getAdapter().getCount() == n);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < n; i++) names.add(((UserInfo) grid.getAdapter().getItem(i)).getNickname());
        return names;
    }

    /** The adapter a pull-to-refresh list shows under its loading header. */
    static ListAdapter shown(ListView list) {
        ListAdapter adapter = list.getAdapter();
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    /** The rows a list shows, laid out as on screen. */
    static List<View> rows(ListView list) {
        shadowOf(list).populateItems();
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).getTag() != null) rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** A field of the app's object that no view shows (a popup's state). */
    static Object member(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
