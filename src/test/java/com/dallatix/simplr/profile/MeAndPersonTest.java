/*
 * Tests the Me tab and a person's page with two or more accounts seeded over HTTP before login.
 * Accounts act on the server directly through call(), for example visits via /user/get.json,
 * likes, follows and location reports. The app under test then shows the results, and assertions
 * read view texts, drawable resource ids, adapter rows and the requests the server recorded. The
 * device's own position comes from a shadowed LocationManager fix, and distance checks compare it
 * with positions accounts report through their own calls. ActivityControllers stop and restart
 * screens so cached data is reloaded where a test needs it.
 */
package com.dallatix.simplr.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.dallatix.simplr.AppHarness;
import com.dallatix.simplr.R;
import com.dallatix.simplr.entity.UserCount;
import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.service.ServiceRegistry;
import com.dallatix.simplr.ui.chat.ChatActivity;
import com.dallatix.simplr.ui.main.MainActivity;
import com.dallatix.simplr.ui.profile.PersonActivity;
import com.dallatix.simplr.ui.profile.ProfileEditActivity;
import com.dallatix.simplr.ui.profile.VisitorListActivity;
import com.dallatix.simplr.ui.setting.SettingActivity;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Me tab and a person's page: header, counts, visitors and likers, like, follow,
 * message, report and distance, with two or more accounts.
 */
public class MeAndPersonTest extends AppHarness {

    /** An account with a nickname, gender (0 F / 1 M) and description, made as on another phone. */
    private static Account member(String nickname, int gender, String description) throws Exception {
        // All members share campus, department and grade, so every profile shows the same school
        // and department rows.
        return account("campus0101", "dept0102", 2013, 1, "nickname", nickname, "gender", String.valueOf(gender),
                "description", description);
    }

    /** The account's phone reports where it is (on its own authenticated call). */
    private static void located(Account account, double lat, double lon) throws Exception {
        // The coordinates travel as query parameters on the account's own authenticated call,
        // which is how its position reaches the server.
        call("GET", "/user/get.json", account.accessToken, "loc_lat", String.valueOf(lat), "loc_long", String.valueOf(lon));
    }

    /** This device's last network fix, which the app sends on its authenticated calls. */
    private static void deviceAt(double lat, double lon) {
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lon);
        // Sets the shadowed network provider's last fix, so the app reads this position on its
        // next authenticated call.
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.NETWORK_PROVIDER, location);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int drawableOf(Activity activity, int id) {
        // Drawables are compared by the resource id they were created from, which is how the like
        // icon's state is read.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static void pickMenuItem(int id) {
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the popup's listener directly with the menu item, as a tap on that item would.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(id));
    }

    /** The strip's avatars stand in one row, each cell as tall as the strip. */
    private static void assertOneRow(GridView grid) {
        // At least one cell is required so an empty strip cannot pass; each cell must start at the
        // top and match the grid's height, so there is one row.
        assertTrue(grid.getChildCount() > 0);
        for (int i = 0; i < grid.getChildCount(); i++) {
            assertEquals(0, grid.getChildAt(i).getTop());
            assertEquals(grid.getHeight(), grid.getChildAt(i).getHeight());
        }
    }

    /** The texts of every row an adapter holds, built by the adapter itself. */
    private static List<String> rows(ListView list) {
        List<String> out = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        // getView with no convertView builds a fresh view for every position, headers and footers
        // included. Its texts are joined by "|", giving rows such as "Cal|from C|…".
        for (int i = 0; i < adapter.getCount(); i++) out.add(String.join("|", texts(adapter.getView(i, null, list))));
        return out;
    }

    /**
     * A (verified) opens B from Discover, sees B's header and distance, likes, follows, messages,
     * reports, and takes the like back.
     */
    @Test
    public void opensPersonFromDiscoverAndLikesFollowsMessagesReports() throws Exception {
        // Ann has gender 1 and Bee gender 0; only Ann is verified, which she needs to open a page
        // from Discover.
        Account a = member("Ann", 1, "from A"), b = member("Bee", 0, "hello from B");
        verifyEmail(a, "ann@nlu.edu.cn");
        located(b, 39.90, 116.40);
        // 0.05° of latitude at about 111.19 km per degree is about 5.56 km, which the code shows
        // in the "<10" band.
        deviceAt(39.95, 116.40); // 5.6 km north of B

        loginAs(a);
        MainActivity main = mainScreen().get();
        GridView grid = ((PullToRefreshGridView) main.findViewById(R.id.discover_grid_view)).getRefreshableView();
        waitUntil("B in Discover", () -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
        // B is searched by id rather than by position, since Discover's order is not asserted
        // here; -1 stays if B is absent.
        int position = -1;
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (b.id.equals(((UserInfo) grid.getAdapter().getItem(i)).getId())) position = i;
        }
        // The grid's click handling works from the position alone, so no child view is passed.
        grid.performItemClick(null, position, position);
        PersonActivity person = follow("B's page");
        waitUntil("B's header", () -> "Bee".equals(text(person, R.id.person_id)));
        // By the code, the view with id person_distance holds B's description and person_age holds
        // the distance band.
        assertEquals("hello from B", text(person, R.id.person_distance));
        waitUntil("the distance band", () -> ("<10" + person.getString(R.string.person_distance_suffix))
                .equals(text(person, R.id.person_age)));
        // The person_height view shows the follower count, 0 before A follows.
        waitUntil("B's counts", () -> ("0" + person.getString(R.string.person_follower_count_suffix))
                .equals(text(person, R.id.person_height)));
        assertEquals("0", text(person, R.id.textView_avatar_header_like_num));
        assertEquals(R.drawable.profile_btn_like_unchecked, drawableOf(person, R.id.person_gender));
        ListView profile = person.findViewById(R.id.profileListView);
        waitUntil("B's profile", () -> rows(profile).contains(person.getString(R.string.profile_label_department) + "|经济学"));
        // A's view of B's profile shows no verification hint, which only an owner's own profile
        // offers.
        assertFalse(rows(profile).toString().contains(person.getString(R.string.hint_not_verify_email)));

        // The person_info view toggles the like: this tap sets it to 1 with the checked icon, and
        // a second tap later takes it back.
        person.findViewById(R.id.person_info).performClick();
        waitUntil("the like", () -> "1".equals(text(person, R.id.textView_avatar_header_like_num)));
        waitUntil("the liked icon", () -> drawableOf(person, R.id.person_gender) == R.drawable.profile_btn_like_checked);

        View followButton = person.findViewById(R.id.person_call_block);
        assertEquals(View.VISIBLE, followButton.getVisibility());
        followButton.performClick();
        // The follow button hides once the follow succeeds, so its visibility shows the result.
        waitUntil("the follow", () -> followButton.getVisibility() == View.GONE);

        person.findViewById(R.id.person_more_block).performClick();
        Intent chat = nextStarted("the chat with B");
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(b.id, chat.getStringExtra(ChatActivity.EXTRA_USER_ID));

        // The action bar's more button opens a popup menu; the first pick opens the report reasons
        // and the second chooses one.
        person.getActionBar().getCustomView().findViewById(R.id.person_action_bar_more).performClick();
        pickMenuItem(R.id.action_report_poster);
        pickMenuItem(R.id.menu_person_info_gamble);
        waitUntil("the report", () -> server.reports().size() == 1);
        // the report call carries no token (SystemService.reportUser posts it plainly): the reported user and reason
        assertArrayEquals(new String[]{b.id, "3"}, java.util.Arrays.copyOfRange(server.reports().get(0), 1, 3));
        waitUntil("the report toast", () -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));

        // Read with B's token from the server: A's like, follow and page visit each count once.
        String counts = call("GET", "/user/counts.json", b.accessToken, "uids", b.id);
        assertEquals("1", field(counts, "like_count"));
        assertEquals("1", field(counts, "follower_count"));
        assertEquals("1", field(counts, "visitor_count"));

        // a second tap takes the like back, here and on the server
        person.findViewById(R.id.person_info).performClick();
        waitUntil("unliked", () -> drawableOf(person, R.id.person_gender) == R.drawable.profile_btn_like_unchecked
                && "0".equals(text(person, R.id.textView_avatar_header_like_num)));
        // The unlike reaches the server, not only the screen.
        assertEquals("0", field(call("GET", "/user/counts.json", b.accessToken, "uids", b.id), "like_count"));
    }

    /**
     * B's Me tab after A and C visited (A twice), liked and followed: header, counts,
     * recent visitors, the likers list, settings, edit, and B's own profile rows.
     */
    @Test
    public void meTabShowsCountsVisitorsLikersAndProfile() throws Exception {
        Account b = member("Bee", 0, "hello from B"), a = member("Ann", 1, "from A"), c = member("Cal", 1, "from C");
        // B's own profile data; the birthday 2000-03-25 later shows as a formatted date and a
        // constellation row.
        call("POST", "/profile/update.json", b.accessToken, "birthday", "2000-03-25", "height", "168",
                "weight", "52", "love", "single", "looking_for", "friends", "custom", "[{\"key\":\"Pet\",\"value\":\"Cat\"}]");
        // A visits twice and C once, both like B, and only A follows.
        for (Account visitor : new Account[]{a, a, c}) call("GET", "/user/get.json", visitor.accessToken, "uid", b.id);
        for (Account liker : new Account[]{a, c}) call("POST", "/like/like_user.json", liker.accessToken, "uid", b.id);
        call("POST", "/friendship/follow.json", a.accessToken, "uid", b.id);

        loginAs(b);
        MainActivity main = mainScreen().get();
        main.findViewById(R.id.layout_main_myself).performClick();
        // Here nameText shows 2 and the photo-count text 2, while the visitor-count text shows 1.
        waitUntil("B's counts", () -> "2".equals(text(main, R.id.nameText)));
        assertEquals("2" + main.getString(R.string.desc_photo_count), text(main, R.id.photoCountText));
        assertEquals("1" + main.getString(R.string.desc_visitors_count), text(main, R.id.visitorCountText));
        waitUntil("B's header", () -> "Bee".equals(text(main, R.id.subtitleText)));
        assertEquals("hello from B", text(main, R.id.followerCountText));
        // B has gender 0, which shows the woman icon.
        assertEquals(R.drawable.home_woman_icon, drawableOf(main, R.id.firstBadgeIcon));

        GridView visitors = main.findViewById(R.id.visitorGrid);
        // A's two visits still make two entries, one per visitor. C visited last, so position 0 is
        // C and position 1 is A.
        waitUntil("the recent visitors", () -> visitors.getAdapter() != null && visitors.getAdapter().getCount() == 2);
        visitors.performItemClick(null, 1, 1);
        assertEquals(a.id, nextStarted("A's page").getStringExtra(PersonActivity.EXTRA_PERSON_ID));

        main.findViewById(R.id.likeLayout).performClick();
        VisitorListActivity likers = follow("the likers list");
        ListView list = ((PullToRefreshListView) likers.findViewById(R.id.listView)).getRefreshableView();
        // The count includes header views, so more than 2 is needed before both likers are
        // present.
        waitUntil("the likers", () -> list.getAdapter() != null && list.getAdapter().getCount() > 2);
        List<String> rows = rows(list);
        // Rows start after the headers and list likers newest first: Cal liked after Ann.
        assertTrue(rows.toString(), rows.get(list.getHeaderViewsCount()).startsWith("Cal|from C|"));
        assertTrue(rows.toString(), rows.get(list.getHeaderViewsCount() + 1).startsWith("Ann|from A|"));
        // A freshly built row view handles its own click, opening Ann's page.
        list.getAdapter().getView(list.getHeaderViewsCount() + 1, null, list).performClick();
        assertEquals(a.id, nextStarted("A's page from the likers").getStringExtra(PersonActivity.EXTRA_PERSON_ID));

        main.findViewById(R.id.settingButton).performClick();
        assertEquals(SettingActivity.class.getName(), nextStarted("settings").getComponent().getClassName());
        main.findViewById(R.id.profileEditButton).performClick();
        assertEquals(ProfileEditActivity.class.getName(), nextStarted("edit").getComponent().getClassName());

        ListView profile = main.findViewById(R.id.profileListView);
        // The custom key/value JSON appears as its own row, "Pet|Cat"; waiting for it means the
        // profile has loaded.
        waitUntil("B's profile rows", () -> rows(profile).contains("Pet|Cat"));
        List<String> shown = rows(profile);
        for (String row : new String[]{
                main.getString(R.string.profile_label_school) + "|北湖大学",
                main.getString(R.string.profile_label_department) + "|经济学",
                main.getString(R.string.profile_label_grade) + "|2013年",
                main.getString(R.string.profile_label_degree) + "|硕士",
                main.getString(R.string.profile_label_birthday) + "|2000年03月25日",
                main.getString(R.string.profile_label_constellation) + "|白羊座",
                main.getString(R.string.profile_label_height) + "|168cm",
                main.getString(R.string.profile_label_weight) + "|52kg",
                main.getString(R.string.profile_label_love) + "|single",
                main.getString(R.string.profile_label_looking_for) + "|friends"}) {
            // The failure message carries the full row list, so a missing label shows what was
            // there instead.
            assertTrue(row + " in " + shown, shown.contains(row));
        }
        // B is not verified: the own profile offers the verification cards
        assertTrue(shown.toString(), shown.stream().anyMatch(row -> row.startsWith(main.getString(R.string.hint_not_verify_email))));
        assertTrue(shown.toString(), shown.stream().anyMatch(row -> row.startsWith(main.getString(R.string.hint_not_verify_name))));
    }

    /** The likers list of a user no one likes says so; a pull after a like shows the liker, and the hint goes. */
    @Test
    public void likersListHintGoesWhenAPullFindsALiker() throws Exception {
        // An empty description is enough here; only the likers list matters.
        Account b = member("Bee", 0, ""), a = member("Ann", 1, "from A");
        loginAs(b);
        meTab().get().findViewById(R.id.likeLayout).performClick();
        VisitorListActivity likers = follow("the likers list");
        TextView hint = likers.findViewById(R.id.emptyHint);
        waitUntil("the empty hint", () -> hint.getVisibility() == View.VISIBLE);
        // With no likers, the hint shows the no_like text.
        assertEquals(likers.getString(R.string.no_like), hint.getText().toString());
        call("POST", "/like/like_user.json", a.accessToken, "uid", b.id);
        PullToRefreshListView pull = likers.findViewById(R.id.listView);
        // A's like happens after the list loaded, so only a pull-to-refresh can bring it in.
        pullDown(pull);
        ListView list = pull.getRefreshableView();
        waitUntil("the liker", () -> list.getAdapter() != null && rows(list).stream().anyMatch(row -> row.startsWith("Ann|")));
        // Once a liker is listed, the empty hint is hidden.
        assertEquals(View.GONE, hint.getVisibility());
    }

    /**
     * A tap on the Me tab's visitors strip opens the visitors list, which loads 15 a page, pages on near
     * its end, and a row opens that person; back on the Me tab, the strip's dot marks a new visitor.
     */
    @Test
    public void visitorsListOpensFromMeTabAndPagesBy15() throws Exception {
        Account b = member("Bee", 0, "hello");
        List<String> ids = new ArrayList<>();
        // Sixteen visitors fill one 15-row page and one more; inserting at index 0 keeps ids
        // newest first, so ids.get(15) is V0.
        for (int i = 0; i < 16; i++) {
            Account visitor = member("V" + i, 1, "visitor " + i);
            call("GET", "/user/get.json", visitor.accessToken, "uid", b.id);
            ids.add(0, visitor.id);
        }
        // Late is created now but visits only after the list is checked, to bring the dot back
        // later.
        Account late = member("Late", 1, "");
        loginAs(b);
        ActivityController<MainActivity> home = meTab();
        View strip = home.get().findViewById(R.id.photoview), dot = strip.findViewById(R.id.emptyView);
        // the strip shows the newest visitors' avatars, a placeholder for one with no picture
        GridView grid = strip.findViewById(R.id.visitorGrid);
        // The strip holds 8 avatars however many visitors there are.
        waitUntil("the strip's visitors", () -> grid.getAdapter() != null && grid.getAdapter().getCount() == 8);
        assertOneRow(grid);
        strip.performClick();
        // Tapping the strip hides the dot right away, before the list screen opens.
        assertEquals(View.INVISIBLE, dot.getVisibility());
        Intent opened = nextStarted("the visitors list");
        // The default passed is true, so this only passes if the intent explicitly marks the list
        // as visitors rather than likers.
        assertFalse(opened.getBooleanExtra("com.dallatix.simplr.EXTRA_IS_LIKE", true));
        // Stopping the main screen matches it being covered by the list screen.
        home.pause().stop();
        VisitorListActivity screen = open(opened);
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.listView)).getRefreshableView();
        int headers = list.getHeaderViewsCount();
        waitUntil("the first page", () -> list.getAdapter() != null);
        // Footers are counted only after the adapter exists, since the loading footer is added
        // with it.
        int footers = list.getFooterViewsCount(); // the loading footer comes with the adapter
        // Ten half-height scrolls move the list near its end, which triggers the second page.
        for (int i = 0; i < 10; i++) list.scrollListBy(list.getHeight() / 2);
        // With headers and footers excluded, 16 rows is 15 from the first page plus the one left.
        waitUntil("the second page", () -> list.getAdapter().getCount() - headers - footers == 16);
        // the pages as the list asked for them (the next may come as soon as the first is laid out);
        // the strip asks for 8, and an earlier test's strip may still be asking
        List<Map<String, String>> pages = new ArrayList<>(server.asked("/user/visitors.json"));
        // Only the list's own requests ask for 15 a page; the strip's requests for 8 are dropped.
        pages.removeIf(page -> !"15".equals(page.get("_per_page")));
        assertEquals(2, pages.size());
        // The first page carries no _after cursor and the second does, so the list paged on rather
        // than reloading.
        assertNull(pages.get(0).get("_after"));
        assertNotNull(pages.get(1).get("_after"));
        // The row after headers plus 15 is the sixteenth and oldest visitor, V0.
        assertTrue(rows(list).get(headers + 15).startsWith("V0|visitor 0|"));
        list.getAdapter().getView(headers + 15, null, list).performClick();
        assertEquals(ids.get(15), nextStarted("V0's page").getStringExtra(PersonActivity.EXTRA_PERSON_ID));

        // a visitor comes while B is away; B is back after the five minutes the counts are kept (UserCount)
        call("GET", "/user/get.json", late.accessToken, "uid", b.id);
        screen.finish();
        // Setting expire to -1 makes every cached count stale, so resuming the Me tab fetches
        // counts again and sees Late's visit.
        for (UserCount counts : ServiceRegistry.getInstance().infoPrefs.userCounts.values()) counts.setExpire(-1);
        home.restart().resume();
        waitUntil("the new-visitor dot", () -> dot.getVisibility() == View.VISIBLE);
        settle();
        // The strip must still be one row after reloading with the new visitor.
        assertOneRow(grid);
    }

    /** The distance to a person is shown in the code's bands; a person with no location shows none. */
    @Test
    public void distanceIsShownInBands() throws Exception {
        Account a = member("Ann", 1, ""), b = member("Bee", 0, "");
        deviceAt(30.0, 104.0);
        loginAs(a);
        // B's page is opened straight from its intent, without going through Discover.
        ActivityController<PersonActivity> controller = Robolectric.buildActivity(PersonActivity.class,
                PersonActivity.createIntent(app(), b.id)).setup();
        PersonActivity person = controller.get();
        waitUntil("B's header", () -> "Bee".equals(text(person, R.id.person_id)));
        settle();
        // B has reported no position yet, so the distance text is empty.
        assertEquals("", text(person, R.id.person_age));
        // Kilometres per degree of latitude on a sphere of radius 6371 km, about 111.19, so moving
        // B north by km/kmPerDegree degrees gives the wanted distance.
        double kmPerDegree = 6371.0 * Math.PI / 180;
        String suffix = person.getString(R.string.person_distance_suffix);
        // Each entry is a distance in km and its expected band. For example, 2.5 km becomes a
        // shift of about 0.0225° and shows "<10", while 2500 km shows ">2000".
        Object[][] bands = {{1.0, "<2"}, {2.5, "<10"}, {150.0, "<200"}, {1999.0, "<2000"}, {2500.0, ">2000"}};
        for (Object[] band : bands) {
            located(b, 30.0 + (Double) band[0] / kmPerDegree, 104.0);
            // Stopping and resuming the page makes it load B again with B's new position.
            controller.pause().stop().restart().resume();
            waitUntil(band[0] + " km", () -> (band[1] + suffix).equals(text(person, R.id.person_age)));
        }
    }
}
