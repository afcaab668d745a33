/*
 * Tests the Discover filter end to end under Robolectric. Each test opens FilterActivity_ from the
 * intent the main screen starts, sets rows through picker dialogs and list fragments, then
 * finishes or backs out. It then checks which nicknames the Discover grid holds and what the
 * summary line says. Two ActivityControllers are shared across the helpers and must move in
 * Android's order: main is paused and stopped while the filter covers it, then restarted and
 * resumed once the filter finishes. The filter controller is replaced on every openFilter and
 * destroyed by close.
 */
package com.dallatix.simplr.main;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.dallatix.simplr.R;
import com.dallatix.simplr.ui.main.FilterActivity_;
import com.dallatix.simplr.ui.main.MainActivity;
import com.dallatix.simplr.ui.profile.PersonActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The discover filter (Fi1–Fi4): what it sends and what Discover then lists. */
public class FilterTest extends MainScreens {

    /**
     * Kept so the person-page intent can be checked against Ann's server id.
     */
    private Account ann;
    private ActivityController<MainActivity> main;
    /**
     * Reassigned by each openFilter; the previous controller has already been destroyed by close,
     * so only one filter screen exists at a time.
     */
    private ActivityController<FilterActivity_> filter;

    /** Ann and Bob at North Lake, Cid and Dot at East River; I am verified, so the filter opens. */
    @Before
    public void people() throws Exception {
        // Arguments are campus, department, grade, then gender; Ann and Dot get gender 0 and Bob
        // and Cid get 1, which the gender test relies on.
        ann = person("Ann", "campus0101", "dept0101", 2014, 0);
        person("Bob", "campus0102", "dept0102", 2013, 1);
        person("Cid", "campus0201", "dept0201", 2014, 1);
        person("Dot", "campus0202", "dept0202", 2013, 0);
        Account me = person("Me", "campus0101", "dept0101", 2014, 1);
        // Without verification, Discover shows a verify popup instead of starting the filter, so
        // every test here needs this.
        verifyEmail(me, "me@nlu.edu.cn");
        // The grid lists the four others in reverse order of creation and never shows the
        // logged-in account.
        main = openMain(me);
        assertEquals(Arrays.asList("Dot", "Cid", "Bob", "Ann"), discovered(main.get(), 4));
    }

    @Test
    public void genderAndSchoolNarrowDiscoverAndClearBringsEveryoneBack() throws Exception {
        // Grid children exist only after a layout pass, so getChildAt(3) needs this; position 3 is
        // Ann, the last of the four.
        shadowOf(grid(main.get())).populateItems();
        grid(main.get()).performItemClick(grid(main.get()).getChildAt(3), 3, 0);
        Intent person = nextStarted("Ann's page");
        assertEquals(PersonActivity.class.getName(), person.getComponent().getClassName());
        assertEquals(ann.id, person.getStringExtra("com.dallatix.simplr.PERSON_EXTRA_PERSON_ID"));

        openFilter();
        // The 女 label keeps only the gender-0 accounts, so Dot and Ann remain.
        pick(R.id.gender_text, "女");
        finish();
        assertEquals(Arrays.asList("Dot", "Ann"), discovered(main.get(), 2));
        // The summary lists each set row, joined by " · " when there are several, as the next
        // check shows.
        assertEquals("女", summary());

        openFilter();
        // The form reopens with the earlier choice, so the filter state outlives the filter
        // screen.
        assertEquals("女", text(R.id.gender_text));
        // Adding the school on top of gender leaves only Ann, since Dot is at the other campus.
        choose(R.id.alias_text, "北湖大学");
        assertEquals("北湖大学", text(R.id.alias_text));
        finish();
        assertEquals(Arrays.asList("Ann"), discovered(main.get(), 1));
        assertEquals("女 · 北湖大学", summary());

        // Tapping the view with id discover_filter_button clears the filter: all four come back
        // and the summary row is hidden.
        main.get().findViewById(R.id.discover_filter_button).performClick();
        assertEquals(4, discovered(main.get(), 4).size());
        assertEquals(View.GONE, main.get().findViewById(R.id.discover_summary_layout).getVisibility());
    }

    @Test
    public void aDepartmentComesOnlyAfterASchoolAndGoesWithIt() throws Exception {
        openFilter();
        // Before a school is chosen, the department row only shows a toast and pushes no list
        // fragment; the back-stack count of 0 proves nothing opened.
        filter.get().findViewById(R.id.bio_text).performClick();
        assertEquals("请先选择学校", ShadowToast.getTextOfLatestToast());
        assertEquals(0, filter.get().getSupportFragmentManager().getBackStackEntryCount());

        choose(R.id.alias_text, "北湖大学");
        // The school's department list is returned as shown before the tap; choosing 经济学 leaves
        // Bob, the one account in dept0102.
        assertEquals(Arrays.asList("计算机科学", "经济学", "外国语", "物理学"),
                choose(R.id.bio_text, "经济学"));
        assertEquals("经济学", text(R.id.bio_text));
        finish();
        assertEquals(Arrays.asList("Bob"), discovered(main.get(), 1));
        assertEquals("北湖大学 · 经济学", summary());

        openFilter();
        // Changing the school empties the department row, so only the school narrows the result:
        // Dot and Cid.
        choose(R.id.alias_text, "东江大学");
        assertEquals("", text(R.id.bio_text));
        finish();
        assertEquals(Arrays.asList("Dot", "Cid"), discovered(main.get(), 2));
    }

    @Test
    public void anEarlierGradeFiltersByThatYearBackKeepsTheFilterAndResetDropsIt() throws Exception {
        openFilter();
        filter.get().findViewById(R.id.age_text).performClick();
        ListView years = list("the grade list");
        // The last entry of the grade list is the one whose item is -1; tapping it opens a
        // year-picker dialog rather than setting a grade directly.
        int earlier = years.getAdapter().getCount() - 1;
        assertEquals(-1, years.getAdapter().getItem(earlier));
        shadowOf(years).populateItems();
        years.performItemClick(years.getChildAt(earlier), earlier, earlier);
        Dialog dialog = ShadowDialog.getLatestDialog();
        NumberPicker picker = (NumberPicker) dialog.findViewById(R.id.year_picker);
        // This dialog uses year_picker and send_gift_confirm_btn, not the ids pick() uses, so it
        // is driven inline.
        picker.setValue(Arrays.asList(picker.getDisplayedValues()).indexOf("2014 级"));
        dialog.findViewById(R.id.send_gift_confirm_btn).performClick();
        settle();
        assertEquals("2014", text(R.id.age_text));
        finish();
        // Cid and Ann are the 2014 accounts; Me is also 2014 but is never listed.
        assertEquals(Arrays.asList("Cid", "Ann"), discovered(main.get(), 2));
        assertEquals("2014", summary());

        openFilter();
        // Reset clears the form on screen, but leaving with back discards it, so Discover still
        // shows the 2014 result.
        filter.get().findViewById(R.id.btn_reset).performClick();
        assertEquals("", text(R.id.age_text));
        filter.get().onBackPressed();
        close();
        assertEquals(Arrays.asList("Cid", "Ann"), discovered(main.get(), 2));

        openFilter();
        // The stored grade survived the back press; a reset followed by Finish is what clears it,
        // bringing all four back and hiding the summary.
        assertEquals("2014", text(R.id.age_text));
        filter.get().findViewById(R.id.btn_reset).performClick();
        finish();
        assertEquals(4, discovered(main.get(), 4).size());
        assertEquals(View.GONE, main.get().findViewById(R.id.discover_summary_layout).getVisibility());
    }

    /** Taps Filter on Discover; the filter screen covers the main screen. */
    private void openFilter() {
        // By the code, discover_refresh_button is what starts the filter screen; its intent is
        // reused so the filter gets the same extras.
        main.get().findViewById(R.id.discover_refresh_button).performClick();
        Intent intent = nextStarted("the filter");
        // Pausing and stopping main before building the filter matches the order Android uses when
        // a new activity covers the current one.
        main.pause().stop();
        filter = Robolectric.buildActivity(FilterActivity_.class, intent).setup();
    }

    /** Taps Finish on the form. */
    private void finish() {
        filter.get().findViewById(R.id.btn_finish).performClick();
        close();
    }

    /** The filter screen has finished: the main screen comes back. */
    private void close() {
        // Finish or back must have called finish() on the filter; otherwise the lifecycle steps
        // below would simulate a return that never happened.
        assertTrue(filter.get().isFinishing());
        filter.pause();
        // Main is resumed before the filter is stopped and destroyed, which is Android's order
        // when a covering activity finishes; Discover reloads here.
        main.restart().resume();
        filter.stop().destroy();
    }

    /** Opens a row's picker and picks the label. */
    private void pick(int row, String label) {
        filter.get().findViewById(row).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        NumberPicker picker = (NumberPicker) dialog.findViewById(R.id.number_picker);
        // The label is mapped to its index among the displayed values; a label not on the picker
        // gives -1.
        picker.setValue(Arrays.asList(picker.getDisplayedValues()).indexOf(label));
        dialog.findViewById(R.id.bottom_picker_done).performClick();
    }

    /** Opens a row's list, taps the entry with that text and returns the texts the list showed. */
    private List<String> choose(int row, String entry) {
        filter.get().findViewById(row).performClick();
        ListView list = list("the list for " + entry);
        // The condition lays the rows out again on each check, so entries that arrive after the
        // list first appears become child views.
        waitUntil("the list for " + entry, () -> {
            shadowOf(list).populateItems();
            return texts(list).contains(entry);
        });
        // Captured before the tap, because choosing pops the list fragment and the form returns.
        List<String> shown = texts(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(entry)) {
                // Child indexes count from the first visible row, so the adapter position is that
                // row's position plus i.
                list.performItemClick(list.getChildAt(i), list.getFirstVisiblePosition() + i, 0);
            }
        }
        settle();
        // An empty back stack shows the list fragment was popped and the form is showing again.
        assertEquals(0, filter.get().getSupportFragmentManager().getBackStackEntryCount());
        return shown;
    }

    /** The list the filter screen switched to, once it has its entries. */
    private ListView list(String what) {
        waitUntil(what, () -> {
            // The screen swaps in a fragment whose ListView uses android.R.id.list; it counts as
            // ready only once an adapter is set.
            ListView list = (ListView) filter.get().findViewById(android.R.id.list);
            return list != null && list.getAdapter() != null;
        });
        return (ListView) filter.get().findViewById(android.R.id.list);
    }

    private String text(int id) {
        return ((TextView) filter.get().findViewById(id)).getText().toString();
    }

    private String summary() {
        return ((TextView) main.get().findViewById(R.id.discover_filter_summary_text)).getText().toString();
    }
}
