/*
 * Tests the main screen as it looks after login, using accounts created over HTTP on a freshly
 * reset server. The tests cover four tabs shown one at a time and the new-visitor dot. They also
 * cover Discover's 24-per-page grid with load-more and pull-to-refresh, the verify popup that
 * blocks an unverified user, and the follow tab's following and follower lists. Each test seeds
 * accounts and relations first, opens the main screen as that account, then drives views and waits
 * for asynchronous loads through the harness helpers.
 */
package com.dallatix.simplr.main;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dallatix.simplr.R;
import com.dallatix.simplr.ui.fragment.ConversationFragment;
import com.dallatix.simplr.ui.fragment.DiscoverFragment;
import com.dallatix.simplr.ui.fragment.FollowFragment;
import com.dallatix.simplr.ui.fragment.HomeFragment;
import com.dallatix.simplr.ui.main.MainActivity;
import com.dallatix.simplr.ui.profile.PersonActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen, Discover and the follow lists, from the app's start. */
public class MainScreenTest extends MainScreens {

    @Test
    public void theMainScreenHostsTheFourTabsAndMarksNewVisitorsOnTheMeTab() throws Exception {
        Account ann = person("Ann", "campus0101", "dept0101", 2014, 0);
        Account me = person("Me", "campus0101", "dept0101", 2014, 1);
        // Ann fetching Me's profile by uid counts as a visit, which is what makes the Me tab's
        // new-visitor dot appear.
        call("GET", "/user/get.json", ann.accessToken, "uid", me.id);
        MainActivity main = openMain(me).get();

        View dot = main.findViewById(R.id.main_myself_view_badge_dot);
        // The dot is looked up once and held, so later checks see the same view change state.
        waitUntil("the new-visitor dot", () -> dot.getVisibility() == View.VISIBLE);
        assertTrue(discover(main).isVisible());
        discovered(main, 1);
        // Buttons and tabs are parallel arrays: tapping buttons[i] must leave tabs[i] as the only
        // visible fragment. Discover comes last so the final grid check runs on it.
        int[] buttons = {R.id.button_main_follow, R.id.button_main_conversation, R.id.layout_main_myself,
                R.id.button_main_discover};
        Class<?>[] tabs = {FollowFragment.class, ConversationFragment.class, HomeFragment.class,
                DiscoverFragment.class};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            settle();
            List<Fragment> shown = new ArrayList<>();
            for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
                if (tab.isVisible()) shown.add(tab);
            }
            assertEquals(1, shown.size());
            assertEquals(tabs[i], shown.get(0).getClass());
            assertTrue(main.findViewById(buttons[i]).isSelected());
            // Index 2 is the Me tab; opening it hides the new-visitor dot.
            if (i == 2) assertEquals(View.GONE, dot.getVisibility());
        }
        // back on discover, the grid still shows what it loaded
        assertEquals("Ann", discovered(main, 1).get(0));
    }

    @Test
    public void discoverListsTheOthersTwentyFourAPageLoadsMoreAndRefreshes() throws Exception {
        // Creates P1 to P25 with alternating genders, then Me, so 26 accounts exist and 25 are
        // listed for Me.
        for (int i = 1; i <= 25; i++) person("P" + i, "campus0101", "dept0101", 2014, i % 2);
        Account me = person("Me", "campus0101", "dept0101", 2014, 1);
        MainActivity main = openMain(me).get();

        // The first page holds 24, newest first, so P25 leads and Me is absent.
        List<String> page = discovered(main, 24);
        assertEquals("P25", page.get(0));
        assertFalse(page.contains("Me"));
        GridView grid = grid(main);
        // Selecting the last row of the first page and laying the grid out reaches its end and
        // triggers the next page, which adds P1 as the 25th item.
        grid.setSelection(23);
        shadowOf(grid).populateItems();
        assertEquals("P1", discovered(main, 25).get(24));
        // Reaching the 25th item asks again; the server has no more, so the end-of-list toast
        // appears.
        grid.setSelection(24);
        shadowOf(grid).populateItems();
        waitUntil("the end of the list", () -> "没有更多啦~".equals(ShadowToast.getTextOfLatestToast()));

        // P26 is created after loading, so only a refresh can show it.
        person("P26", "campus0101", "dept0101", 2014, 0);
        grid.setSelection(0);
        shadowOf(grid).populateItems();
        pullDown(discover(main).gridView);
        // A count of 24 with P26 first shows the pull replaced the grid with a fresh first page
        // rather than appending to the 25 loaded.
        waitUntil("the refreshed first page", () -> grid.getAdapter().getCount() == 24
                && discovered(main, 24).get(0).equals("P26"));
    }

    @Test
    public void anUnverifiedUserIsAskedToVerifyBeforeOpeningAPersonTheTimelineOrTheFilter() throws Exception {
        person("Ann", "campus0101", "dept0101", 2014, 0);
        Account me = person("Me", "campus0101", "dept0101", 2014, 1);
        MainActivity main = openMain(me).get();
        discovered(main, 1);
        GridView grid = grid(main);
        shadowOf(grid).populateItems();

        // Me is unverified, so tapping a person shows the verify popup and starts no activity.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        PopupWindow popup = verifyPopup(main);
        assertNull(shadowOf(app()).getNextStartedActivity());
        popup.getContentView().findViewById(R.id.imageView_alert_close).performClick();
        assertFalse(popup.isShowing());

        // The filter container and the refresh button each raise the same popup; closing it starts
        // nothing.
        main.findViewById(R.id.discover_filter_container).performClick();
        verifyPopup(main).getContentView().findViewById(R.id.imageView_alert_close).performClick();
        assertNull(shadowOf(app()).getNextStartedActivity());
        main.findViewById(R.id.discover_refresh_button).performClick();
        // The mail-verification button dismisses the popup; since the account has no avatar, an
        // alert dialog asking for basic info comes first and no activity starts yet.
        verifyPopup(main).getContentView().findViewById(R.id.button_cert_mail).performClick();
        assertFalse(popup.isShowing());
        // a new account without an avatar is first asked for its basic info
        waitUntil("the basic-info question", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void theFollowTabsListWhoIFollowAndWhoFollowsMeAndARowFollowsAndUnfollows() throws Exception {
        Account ann = person("Ann", "campus0101", "dept0101", 2014, 0);
        Account bob = person("Bob", "campus0201", "dept0201", 2014, 1);
        Account me = person("Me", "campus0101", "dept0101", 2014, 1);
        // Ann follows Me and Me follows Bob, so the following list should show Bob and the
        // follower list Ann.
        call("POST", "/friendship/follow.json", ann.accessToken, "uid", me.id);
        call("POST", "/friendship/follow.json", me.accessToken, "uid", bob.id);
        ActivityController<MainActivity> controller = openMain(me);
        MainActivity main = controller.get();
        main.findViewById(R.id.button_main_follow).performClick();
        // The follow tab's fragment is found by its "follow" tag after the tap adds it.
        FollowFragment follow = (FollowFragment) main.getSupportFragmentManager().findFragmentByTag("follow");
        PullToRefreshListView pullList = (PullToRefreshListView) follow.getView().findViewById(R.id.visitor_list);
        ListView list = pullList.getRefreshableView();

        assertTrue(((RadioButton) main.findViewById(R.id.following_radio_btn)).isChecked());
        assertListed(list, "Bob");
        main.findViewById(R.id.follower_radio_btn).performClick();
        assertListed(list, "Ann");
        // Tapping the row body opens Ann's page; the add_fans view inside the row is a separate
        // target.
        View annRow = rows(list).get(0);
        annRow.performClick();
        Intent person = nextStarted("Ann's page");
        assertEquals(PersonActivity.class.getName(), person.getComponent().getClassName());
        assertEquals(ann.id, person.getStringExtra("com.dallatix.simplr.PERSON_EXTRA_PERSON_ID"));

        // Following back from the row starts MainActivity again; newIntent delivers that intent to
        // the existing activity instead of building a new one.
        annRow.findViewById(R.id.add_fans).performClick();
        Intent refresh = nextStarted("the main screen after the follow");
        assertEquals(MainActivity.class.getName(), refresh.getComponent().getClassName());
        controller.newIntent(refresh);
        main.findViewById(R.id.following_radio_btn).performClick();
        // After the follow-back, the following list holds Ann and Bob in that order.
        assertListed(list, "Ann", "Bob");

        // Ann's row is first, so its add_fans now unfollows; the server's friends list is checked
        // directly before the list is refreshed.
        rows(list).get(0).findViewById(R.id.add_fans).performClick();
        controller.newIntent(nextStarted("the main screen after the unfollow"));
        assertFalse(call("GET", "/friendship/friends.json", me.accessToken).contains(ann.id));
        pullDown(pullList);
        assertListed(list, "Bob");
    }

    /**
     * The popup is a private field of DiscoverFragment read through reflection; the wait condition
     * cannot throw checked exceptions, so reflection failures are rethrown unchecked.
     */
    private static PopupWindow verifyPopup(MainActivity main) throws Exception {
        DiscoverFragment discover = discover(main);
        waitUntil("the verify popup", () -> {
            try {
                PopupWindow popup = (PopupWindow) member(discover, "filterPopup");
                return popup != null && popup.isShowing();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        return (PopupWindow) member(discover, "filterPopup");
    }

    /**
     * Nicknames come from tagged rows only, and the list counts as empty while hidden or without
     * an adapter. The wait passes only when names and order match exactly.
     */
    private static void assertListed(ListView list, String... names) {
        List<String> expected = Arrays.asList(names);
        waitUntil("the list " + expected, () -> {
            List<String> shown = new ArrayList<>();
            if (list.getVisibility() == View.VISIBLE && shown(list) != null) {
                for (View row : rows(list)) {
                    shown.add(((TextView) row.findViewById(R.id.sns_stranger_nickname)).getText().toString());
                }
            }
            return shown.equals(expected);
        });
    }
}
