/*
 * Robolectric tests drive the interview screens of the app against the test server that AppHarness
 * provides, and check both what the screens show and what the server stores. Each test registers
 * accounts, then logs one in through loggedIn, which waits until the question service has synced.
 * The helpers chain in order: list() opens a question list from a catalog row, fill() or fillFor()
 * opens the answer screen, and save() types and submits. answers() and timeline() then read the
 * server's state back through call(), independent of the UI.
 */
package com.dallatix.simplr.interview;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dallatix.simplr.AppHarness;
import com.dallatix.simplr.R;
import com.dallatix.simplr.adapter.InterviewAdapter;
import com.dallatix.simplr.entity.Interview;
import com.dallatix.simplr.entity.InterviewQuestion;
import com.dallatix.simplr.service.InterviewService;
import com.dallatix.simplr.ui.chat.ChatActivity;
import com.dallatix.simplr.ui.main.MainActivity;
import com.dallatix.simplr.ui.profile.PersonActivity;
import com.dallatix.simplr.ui.profile.QuestionCatalogActivity;
import com.dallatix.simplr.ui.profile.QuestionFillActivity;
import com.dallatix.simplr.util.ImageCacheHelper;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Interview answers: the interview pages, the catalog, the list, the answer screen, sharing. */
public class InterviewTest extends AppHarness {

    /**
     * Catalog row view ids, indexed by list(); a row index outside 0 to 5 throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final int[] ROWS = {R.id.row1, R.id.row2, R.id.row3, R.id.row4, R.id.row5, R.id.row6};

    /** Three answers in two catalogs, one edited, one deleted: the Me tab shows two, under their catalogs. */
    @Test
    public void answersEditsAndDeletesOwnAnswers() throws Exception {
        Account me = loggedIn("13800000101");
        ActivityController<MainActivity> home = meTab();
        MainActivity main = home.get();
        assertEquals(View.VISIBLE, empty(main).getVisibility());
        Button answer = main.findViewById(R.id.answerButton);
        assertEquals(main.getString(R.string.action_answer), answer.getText().toString());
        answer.performClick();
        // Pausing and stopping the Me tab here lets the later restart and resume replay the user
        // returning to it, and only then is the answer list checked.
        home.pause().stop();
        Activity catalog = follow("the catalog");
        assertTrue(catalog instanceof QuestionCatalogActivity);

        Activity list = list(catalog, 0);
        assertEquals(Arrays.asList("你为什么选择了你的学校？", "你最喜欢校园里的哪个地方？",
                "你会推荐哪门课？"), rows(list));
        save(fill(list, 0), "Because of the lake");
        // After the first save the list puts unanswered questions first, so row 0 is now the
        // second question; this answer is the one deleted below.
        save(fill(list(catalog, 0), 0), "The library");
        save(fill(list(catalog, 1), 0), "Calm and curious");
        // Blank: the screen closes, nothing is sent.
        save(fill(list(catalog, 0), 0), "   ");
        // Three, not four: the blank save added nothing.
        assertEquals(3, answers(me).size());

        // Unanswered first, then the answered ones below the separator.
        list = list(catalog, 0);
        assertEquals(Arrays.asList("你会推荐哪门课？", "你为什么选择了你的学校？",
                "你最喜欢校园里的哪个地方？"), rows(list));
        // Position 2, not 1: rows() skips entries whose item is null, but item clicks still count
        // them. Here position 0 is the unanswered question, 1 the separator and 2 the first
        // question answered.
        Activity edit = fill(list, 2);
        assertEquals("Because of the lake", ((EditText) edit.findViewById(2131427567)).getText().toString());
        // Editing an existing answer offers Delete but hides the share box, unlike a new answer in
        // sharesAnAnswerAsAPictureOnTheTimeline.
        assertEquals(View.VISIBLE, edit.findViewById(R.id.qa_delete).getVisibility());
        assertEquals(View.GONE, edit.findViewById(R.id.qa_share).getVisibility());
        save(edit, "Because of the lake and the hills");

        // Position 3 is the question answered "The library", the answer that is deleted here.
        Activity delete = fill(list(catalog, 0), 3);
        delete.findViewById(R.id.qa_delete).performClick();
        waitUntil("the deletion", delete::isFinishing);
        // answers() sorts its entries, so they come in question-id order: the edited text replaced
        // the first answer, and the deleted one is gone.
        assertEquals(Arrays.asList("q0001=Because of the lake and the hills", "q0101=Calm and curious"), answers(me));

        // Back on the Me tab, at once: grouped by catalog, each under its header card.
        home.restart().resume();
        ListView shownList = main.findViewById(R.id.answerListView);
        // Four rows: two answers, each preceded by its catalog's header entry.
        waitUntil("the answers shown", () -> shownList.getCount() == 4);
        assertEquals(View.GONE, empty(main).getVisibility());
        // Header entries carry negative ids, so they can be told apart from answer ids.
        assertEquals(Arrays.asList("-1", "q0001", "-2", "q0101"), interviewIds(main));
        List<String> shown = texts(main.findViewById(R.id.answerListView));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("你为什么选择了你的学校？",
                "Because of the lake and the hills", "朋友们会怎样形容你？", "Calm and curious")));
        assertFalse(shown.contains("The library"));
    }

    /** For another user: their answers on their page; their list offers what they left open, to ask in chat. */
    @Test
    public void anotherUsersAnswersAndQuestionsToAsk() throws Exception {
        Account other = register("13800000112", "secret", "campus0101", "dept0102", 2013, 1);
        // The other user's answers are posted straight to the server with their token, without
        // going through any screen.
        call("POST", "/interview/update.json", other.accessToken, "questionId", "q0101", "content", "Calm");
        call("POST", "/interview/update.json", other.accessToken, "questionId", "q0302", "content", "Jazz");
        // Logged in last, so this phone belongs to the viewer and not to the user being viewed.
        loggedIn("13800000111");

        Activity person = open(new Intent(app(), PersonActivity.class).putExtra(PersonActivity.EXTRA_PERSON_ID, other.id));
        // Two answers plus two headers; the list fills asynchronously, so the test polls until all
        // four entries are there.
        waitUntil("their answers", () -> interviewIds(person).size() == 4);
        assertEquals(Arrays.asList("-2", "q0101", "-4", "q0302"), interviewIds(person));
        TextView ask = person.findViewById(R.id.answerButton);
        // The same button carries a different label on another user's page.
        assertEquals(person.getString(R.string.action_answer_for_other), ask.getText().toString());
        ask.performClick();
        Activity list = list(follow("their catalog"), 1);
        // Only the questions they have not answered, and no separator.
        assertEquals(Arrays.asList("空闲的下午你会做什么？", "你擅长什么？"), rows(list));
        ListView questions = list.findViewById(R.id.ri_list);
        // With no separator, position 1 is the second row shown, which the intent below identifies
        // as q0103.
        shadowOf(questions).performItemClick(1);
        Intent chat = shadowOf(list).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(other.id, chat.getStringExtra(ChatActivity.EXTRA_USER_ID));
        assertEquals("q0103", chat.getStringExtra(ChatActivity.EXTRA_QUESTION_ID));
        assertTrue(list.isFinishing());
    }

    /**
     * No notify for a question nobody asked (no question to the user), nor when the user says no
     * (asked and answered with notify: ChatTest.interviewQuestionCard).
     */
    @Test
    public void notifiesOnlyWhenAskedAndConfirmed() throws Exception {
        Account asker = register("13800000122", "secret", "campus0101", "dept0102", 2013, 1);
        Account me = loggedIn("13800000121");
        // asked in chat on the asker's phone
        call("POST", "/interview/push_invitation.json", asker.accessToken, "uid", me.id, "questionId", "q0202");

        // q0203 was never asked, so saving closes the screen without a dialog.
        save(fillFor("q0203"), "The sea");
        assertNull("not asked: no question", ShadowAlertDialog.getLatestAlertDialog());

        Activity asked = fillFor("q0202");
        save(asked, "Rain");
        // The negative button declines the notify, yet the answer is still stored.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        waitUntil("the answer", asked::isFinishing);

        assertEquals(Arrays.asList("q0202=Rain", "q0203=The sea"), answers(me));
        // Neither save produced a notice: one question was not asked, the other was declined.
        assertEquals(0, server.notices().size());
    }

    /** A new answer shared: rendered on its catalog's picture and posted to the timeline. */
    @Test
    public void sharesAnAnswerAsAPictureOnTheTimeline() throws Exception {
        Account me = loggedIn("13800000131");
        Activity fill = fillFor("q0502");
        CheckBox share = fill.findViewById(R.id.qa_share);
        assertEquals(View.VISIBLE, share.getVisibility());
        // The share box is visible only because q0502 has no answer yet.
        share.setChecked(true);
        save(fill, "Be kind");

        waitUntil("the status", () -> timeline(me).contains("Be kind"));
        String status = timeline(me);
        // The rendered picture is cached under the question id.
        File picture = new File(ImageCacheHelper.getCacheDir(), "q0502");
        assertTrue(picture.exists());
        Bitmap rendered = BitmapFactory.decodeFile(picture.getPath());
        // The picture is expected at 620 by 360 pixels.
        assertEquals(620, rendered.getWidth());
        assertEquals(360, rendered.getHeight());
        try (InputStream in = new URL(field(status, "cover")).openStream()) {
            byte[] head = in.readNBytes(2);
            // 0xFF 0xD8 is the JPEG start-of-image marker, so the uploaded cover must be a JPEG.
            assertArrayEquals("a JPEG", new byte[]{(byte) 0xFF, (byte) 0xD8}, head);
        }
    }

    // ---- helpers

    /** An account logged in on this phone, with the background service that syncs the questions. */
    private Account loggedIn(String number) throws Exception {
        // The department and year differ from the other accounts the tests register.
        Account account = register(number, "secret", "campus0101", "dept0101", 2012, 0);
        backService();
        loginAs(account);
        // Three is the size of the Remark catalog listed in answersEditsAndDeletesOwnAnswers;
        // until then the catalog screens would have nothing to show.
        waitUntil("the questions", () -> InterviewService.getInstance()
                .listQuestions(InterviewQuestion.Catalog.Remark).size() == 3);
        return account;
    }

    /** The interview page's "no answers" text. */
    private static View empty(Activity host) {
        // The lookup is limited to the scroll view, so a textView id elsewhere in the layout is
        // not matched.
        return host.findViewById(R.id.interviewScrollView).findViewById(R.id.textView);
    }

    private static Activity list(Activity catalog, int row) {
        // Opens the catalog row, then takes the activity that click started.
        catalog.findViewById(ROWS[row]).performClick();
        Activity list = follow("the question list");
        // Waits until the list has an adapter, so rows() and fill() read a loaded list.
        waitUntil("the questions", () -> ((ListView) list.findViewById(R.id.ri_list)).getAdapter() != null);
        return list;
    }

    private static List<String> rows(Activity list) {
        ListView view = list.findViewById(R.id.ri_list);
        // The shadow must lay out the items before the adapter's rows are read as displayed.
        shadowOf(view).populateItems();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < view.getAdapter().getCount(); i++) {
            InterviewQuestion q = (InterviewQuestion) view.getAdapter().getItem(i);
            // Null items, such as the separator, are skipped here, so the indices of the returned
            // list can differ from click positions.
            if (q != null) out.add(q.getQuestion());
        }
        return out;
    }

    private static Activity fill(Activity list, int position) {
        ListView view = list.findViewById(R.id.ri_list);
        shadowOf(view).populateItems();
        shadowOf(view).performItemClick(position);
        // The answer screen is started for a result, so it is read from the for-result queue and
        // then created with open().
        Activity fill = open(shadowOf(list).getNextStartedActivityForResult().intent);
        // The screen is usable only once this view is enabled; it is waited for before anything is
        // typed.
        waitUntil("the answer screen", () -> fill.findViewById(2131427567).isEnabled());
        return fill;
    }

    /** The answer screen as a list row or a chat card opens it. */
    private static Activity fillFor(String questionId) {
        Activity fill = open(new Intent(app(), QuestionFillActivity.class)
                .putExtra("com.dallatix.simplr.EXTRA_QUESTION_ID", questionId));
        waitUntil("the answer screen", () -> fill.findViewById(2131427567).isEnabled());
        return fill;
    }

    /** Types the answer and taps Save; waits until the screen closes or asks. */
    private static void save(Activity fill, String text) {
        ((EditText) fill.findViewById(2131427567)).setText(text);
        // Save sits in the action bar's custom view, not in the content layout.
        fill.getActionBar().getCustomView().findViewById(R.id.submitButton).performClick();
        // && binds tighter than ||: the wait ends when the screen finishes or a dialog is showing.
        waitUntil("the save", () -> fill.isFinishing() || ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    private static List<String> interviewIds(Activity host) {
        ListView view = host.findViewById(R.id.answerListView);
        List<String> ids = new ArrayList<>();
        // With no adapter yet this returns an empty list, so waitUntil keeps polling instead of
        // failing.
        if (view.getAdapter() == null) return ids;
        shadowOf(view).populateItems();
        for (Interview interview : ((InterviewAdapter) view.getAdapter()).interviews) ids.add(interview.getId());
        return ids;
    }

    /** The user's answers on the server, as "questionId=content", by question id. */
    private static List<String> answers(Account user) throws Exception {
        String reply = call("GET", "/interview/answers.json", null, "uid", user.id);
        List<String> out = new ArrayList<>();
        // Splits the raw JSON at each answer object; each piece after the first begins with the
        // quoted question id.
        for (String item : reply.split("\\{\"question_id\":")) {
            // Prefixing {"q": turns a piece back into an object that field() can read. For example
            // "q0001","content":"X"} becomes {"q":"q0001","content":"X"}, which gives q0001=X.
            if (item.startsWith("\"")) out.add(field("{\"q\":" + item, "q") + "=" + field(item, "content"));
        }
        // A null comparator sorts by natural string order, which makes the result independent of
        // the server's order.
        out.sort(null);
        return out;
    }

    private static String timeline(Account user) {
        try {
            return call("GET", "/timeline/get_user_timeline.json", null, "uid", user.id);
        } catch (Exception e) {
            // Wraps the checked exception so that timeline() can be called inside the waitUntil
            // lambda.
            throw new RuntimeException(e);
        }
    }
}
