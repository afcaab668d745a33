/*
 * Robolectric tests that drive the app's chat screens end to end, switching the single logged-in
 * user between accounts with loginAs. Sending goes through chat, type and waitAll: they open a
 * ChatActivity, wait for its send button to be enabled, fill the edit box, click send, and poll
 * each outgoing Msg until it reaches the wanted SendStatus. Receiving goes through receiveAs,
 * which polls the message store's unread count. rows and contents read messages from the list
 * adapter, so assertions see the model's order rather than only the rows laid out on screen. The
 * helpers leave whichever account they last logged in as current, so each test depends on the
 * order in which it calls them.
 */
package com.dallatix.simplr.chat;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.avos.avoscloud.SessionManager;
import com.dallatix.simplr.AppHarness;
import com.dallatix.simplr.R;
import com.dallatix.simplr.entity.InterviewQuestion;
import com.dallatix.simplr.entity.chat.Msg;
import com.dallatix.simplr.service.InterviewService;
import com.dallatix.simplr.service.ServiceRegistry;
import com.dallatix.simplr.service.chat.ChatManager;
import com.dallatix.simplr.service.chat.MsgReceiver;
import com.dallatix.simplr.ui.chat.ChatActivity;
import com.dallatix.simplr.ui.main.MainActivity;
import com.dallatix.simplr.ui.profile.PersonActivity;
import com.dallatix.simplr.ui.profile.QuestionFillActivity;
import com.dallatix.simplr.ui.profile.QuestionListActivity;
import com.dallatix.simplr.ui.setting.RemindActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Chat between users of one device (one current user at a time, each login a new process) over the
 * chat cloud stand-in, which keeps a message until the peer's session opens.
 */
public class ChatTest extends AppHarness {

    /** A user with a nickname who has used the app once, so that the chat cloud knows them. */
    private static Account user(String nickname) throws Exception {
        // The account gets the nickname as its profile field. Logging in starts its session, and
        // the poll below ends once MsgReceiver no longer reports itself paused.
        Account account = account("nickname", nickname);
        loginAs(account);
        waitUntil("the chat session of " + nickname, () -> !MsgReceiver.isPaused());
        return account;
    }

    /** The chat with a user, once the user's peer is watched (sending enabled). */
    private static ChatActivity chat(Intent intent) {
        // open starts the activity from the intent. The wait returns it only after the send button
        // becomes enabled, which is the signal these tests use that the peer is watched.
        ChatActivity chat = open(intent);
        waitUntil("the peer watched", () -> chat.findViewById(R.id.btn_chat_send).isEnabled());
        return chat;
    }

    /**
     * Sets the edit box and clicks send. It then idles for 1000 ms, so calls made in a loop are
     * spaced at least that far apart.
     */
    private static void type(ChatActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.editText_chat_edit)).setText(text);
        chat.findViewById(R.id.btn_chat_send).performClick();
        idleFor(1000);
    }

    private static List<Msg> rows(ChatActivity chat) {
        ListView list = chat.findViewById(R.id.listView_chat_msg);
        List<Msg> rows = new ArrayList<>();
        // Walks the whole adapter, not the child views, so messages that were never laid out are
        // included too.
        for (int i = 0; i < list.getAdapter().getCount(); i++) rows.add((Msg) list.getAdapter().getItem(i));
        return rows;
    }

    private static List<String> contents(ChatActivity chat) {
        List<String> out = new ArrayList<>();
        // Text messages contribute their content and other types their enum name. An emotion
        // followed by an image therefore reads "Emotion", "Image".
        for (Msg msg : rows(chat)) out.add(msg.getType() == Msg.Type.Text ? msg.getContent() : msg.getType().name());
        return out;
    }

    private static void waitAll(ChatActivity chat, Msg.SendStatus status) {
        waitUntil("messages " + status, () -> {
            // Only outgoing messages are checked and received ones are skipped. An empty list, or
            // one holding only received messages, satisfies the wait at once.
            for (Msg msg : rows(chat)) if (!msg.isReceive() && msg.getSendStatus() != status) return false;
            return true;
        });
    }

    /** Logs in as from, sends the texts to the user to, and waits until the cloud took them. */
    private static void sendAs(Account from, Account to, String... texts) throws Exception {
        // Switching login here means the caller's current user afterwards is from, not whoever was
        // logged in before.
        loginAs(from);
        ChatActivity chat = chat(ChatActivity.newIntent(app(), to.id));
        for (String text : texts) type(chat, text);
        // The chat is finished only after every outgoing message reached Success.
        waitAll(chat, Msg.SendStatus.Success);
        chat.finish();
    }

    /** Logs in as account and waits until its session has brought in count unread messages. */
    private static void receiveAs(Account account, int count) throws Exception {
        loginAs(account);
        // The check is equality, so extra unread messages keep the wait polling. Unread counts
        // also add up across calls until a chat is opened.
        waitUntil(count + " unread", () -> ServiceRegistry.getInstance().chatService.msgStore.countUnread() == count);
    }

    /** The Messages tab of the main screen, its rows listed. */
    private static ListView messagesTab() {
        MainActivity main = mainScreen().get();
        main.findViewById(R.id.button_main_conversation).performClick();
        ListView list = main.findViewById(R.id.conversation_list);
        waitUntil("the rows filled", () -> {
            // populateItems lays out the list's rows so that getChildCount and getChildAt see
            // them.
            shadowOf(list).populateItems();
            for (int i = 0; i < list.getChildCount(); i++) {
                // A row counts as filled only when its conv_container is visible. With no children
                // laid out, the loop passes trivially.
                if (list.getChildAt(i).findViewById(R.id.conv_container).getVisibility() != View.VISIBLE) return false;
            }
            return true;
        });
        return list;
    }

    private static NotificationManager notificationManager() {
        return (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void twoUsersChat() throws Exception {
        // Bob is created first, so the last user() call leaves Alice logged in for the steps that
        // follow.
        Account bob = user("Bob");
        Account alice = user("Alice");

        // Alice opens Bob's page and starts the chat from it.
        PersonActivity person = open(PersonActivity.createIntent(app(), bob.id));
        // Clicking this block on the person page starts the chat, which nextStarted then picks up
        // as the started intent.
        person.findViewById(R.id.person_more_block).performClick();
        ChatActivity chat = chat(nextStarted("the chat"));
        type(chat, "Hello Bob");
        type(chat, "Are you there?");
        chat.findViewById(R.id.btn_chat_emotion).performClick();
        ViewPager pager = chat.findViewById(R.id.viewPager_chat_emotion);
        assertEquals(View.VISIBLE, pager.getVisibility());
        // A short idle lets the pager lay out its first page before that page's grid is read.
        idleFor(100);
        GridView grid = (GridView) pager.getChildAt(0);
        shadowOf(grid).populateItems();
        // Item 0 of the first page's grid is sent as one Emotion message.
        shadowOf(grid).performItemClick(0);
        idleFor(1000);
        chat.findViewById(R.id.btn_chat_add).performClick();
        // A 40 by 30 picture is written to the cache directory and handed back as the picked photo
        // for the add button.
        pickPhoto(chat, picture(new File(app().getCacheDir(), "picked.png"), 40, 30));
        waitAll(chat, Msg.SendStatus.Success);
        assertEquals(List.of("Hello Bob", "Are you there?", "Emotion", "Image"), contents(chat));
        // Row 3 is the image message, whose content holds the URL it was uploaded to. The next
        // block fetches that URL and expects a non-empty body.
        String url = rows(chat).get(3).getContent();
        try (InputStream in = new URL(url).openStream()) {
            assertTrue("the picture is served", in.readAllBytes().length > 0);
        }
        chat.finish();

        // Bob: the conversation with four unread and the latest message; opened, all in order.
        receiveAs(bob, 4);
        ListView tab = messagesTab();
        List<String> row = texts(tab.getChildAt(0));
        // The row must show Alice's name, the image summary as the latest message, and the unread
        // count 4.
        assertTrue(row.toString(), row.contains("Alice") && row.contains("[图片]") && row.contains("4"));
        // Filled again, the row keeps one frame round its avatar, holding one badge.
        View avatar = tab.getChildAt(0).findViewById(R.id.conv_avatar);
        // Passing the existing row as convertView makes the adapter refill that same view, as
        // happens when the list recycles rows.
        tab.getAdapter().getView(0, tab.getChildAt(0), tab);
        settle();
        ViewGroup frame = (ViewGroup) avatar.getParent();
        // After the refill, the avatar's parent frame must sit directly under conv_container and
        // hold two children, the avatar and one badge.
        assertEquals(tab.getChildAt(0).findViewById(R.id.conv_container), frame.getParent());
        assertEquals(2, frame.getChildCount());
        shadowOf(tab).performItemClick(0);
        ChatActivity bobChat = chat(nextStarted("Bob's chat"));
        // The chat title is the peer's nickname.
        assertEquals("Alice", bobChat.getTitle().toString());
        assertEquals(List.of("Hello Bob", "Are you there?", "Emotion", "Image"), contents(bobChat));
        assertEquals(url, rows(bobChat).get(3).getContent());
        ListView bobRows = bobChat.findViewById(R.id.listView_chat_msg);
        shadowOf(bobRows).populateItems();
        // The coloured bubble spans the message it carries.
        View bubble = bobRows.getChildAt(0).findViewById(R.id.text);
        assertTrue(bubble.getWidth() > 0);
        // Row 0 is the text "Hello Bob". Its bubble must have a positive width equal to the width
        // of the emotion view in the same row.
        assertEquals(bobRows.getChildAt(0).findViewById(R.id.emotion).getWidth(), bubble.getWidth());
        bobRows.getChildAt(3).findViewById(R.id.picture).performClick();
        // Tapping the picture starts an activity whose EXTRA_URL is the image URL that Alice's
        // chat saw.
        assertEquals(url, shadowOf(bobChat).getNextStartedActivity().getStringExtra("com.dallatix.simplr.EXTRA_URL"));
        // Opening the conversation brought Bob's unread count from 4 to 0.
        assertEquals(0, ServiceRegistry.getInstance().chatService.msgStore.countUnread());
        type(bobChat, "Hi Alice");
        waitAll(bobChat, Msg.SendStatus.Success);
        bobChat.finish();

        // Alice sees the reply.
        receiveAs(alice, 1);
        tab = messagesTab();
        row = texts(tab.getChildAt(0));
        assertTrue(row.toString(), row.contains("Bob") && row.contains("Hi Alice") && row.contains("1"));
        shadowOf(tab).performItemClick(0);
        ChatActivity aliceChat = chat(nextStarted("Alice's chat"));
        // Alice's list holds her four messages followed by Bob's reply, in send order.
        assertEquals(List.of("Hello Bob", "Are you there?", "Emotion", "Image", "Hi Alice"), contents(aliceChat));
    }

    @Test
    public void failedMessageResendsAfterReconnect() throws Exception {
        Account bob = user("Bob");
        Account alice = user("Alice");
        ChatActivity chat = chat(ChatActivity.newIntent(app(), bob.id));
        // The connection drops: the cloud closes Alice's session.
        SessionManager.getInstance(ChatManager.getInstance().getCurrentUserId()).close();
        type(chat, "Still there?");
        // The wait targets Failed, so the message must settle there rather than stay pending.
        waitAll(chat, Msg.SendStatus.Failed);
        ListView list = chat.findViewById(R.id.listView_chat_msg);
        shadowOf(list).populateItems();
        // Row 0, the only message, shows its fail icon.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.fail).getVisibility());
        chat.finish();

        // Opening the chat again reconnects; the fail icon resends.
        ChatActivity again = chat(ChatActivity.newIntent(app(), bob.id));
        list = again.findViewById(R.id.listView_chat_msg);
        shadowOf(list).populateItems();
        list.getChildAt(0).findViewById(R.id.fail).performClick();
        waitAll(again, Msg.SendStatus.Success);
        shadowOf(list).populateItems();
        // Once the resend succeeds, the fail icon is hidden with GONE.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.fail).getVisibility());
        again.finish();

        // Bob must have exactly one unread message. A copy from the failed attempt would have made
        // it two, and the equality wait would not end.
        receiveAs(bob, 1);
        // The message Bob opens is the text that was resent.
        assertEquals(List.of("Still there?"), contents(chat(ChatActivity.newIntent(app(), alice.id))));
    }

    @Test
    public void conversationDraftNameAndDelete() throws Exception {
        Account bob = user("Bob");
        user("Alice");
        // A controller is used instead of finish so the activity can be paused and stopped with
        // text still in the edit box.
        ActivityController<ChatActivity> controller =
                Robolectric.buildActivity(ChatActivity.class, ChatActivity.newIntent(app(), bob.id)).setup();
        ChatActivity chat = controller.get();
        waitUntil("the peer watched", () -> chat.findViewById(R.id.btn_chat_send).isEnabled());
        type(chat, "First");
        waitAll(chat, Msg.SendStatus.Success);
        ((EditText) chat.findViewById(R.id.editText_chat_edit)).setText("half a thought");
        // Pausing and stopping leave "half a thought" unsent in the box. The conversation row is
        // expected to show it as a draft.
        controller.pause().stop();

        // The row: Bob's name, the draft in front, marked red.
        ListView tab = messagesTab();
        // One conversation only, with Bob.
        assertEquals(1, tab.getAdapter().getCount());
        View row = tab.getChildAt(0);
        assertEquals("Bob", ((TextView) row.findViewById(R.id.conv_user_name)).getText().toString());
        CharSequence summary = ((TextView) row.findViewById(R.id.conv_abstract)).getText();
        // The summary is the draft label, one space, then the draft text.
        assertTrue(summary.toString(), summary.toString().startsWith(app().getString(R.string.draft) + " half a thought"));
        // Exactly one ForegroundColorSpan covers part of the summary, which is the red draft
        // marking.
        assertEquals(1, ((Spanned) summary).getSpans(0, summary.length(), ForegroundColorSpan.class).length);

        // The chat opened again brings the draft back.
        shadowOf(tab).performItemClick(0);
        ChatActivity again = chat(nextStarted("the chat"));
        // The reopened chat restores the draft into its edit box.
        assertEquals("half a thought", ((EditText) again.findViewById(R.id.editText_chat_edit)).getText().toString());
        again.finish();

        // Delete (the button under the swiped row): gone, and its messages too.
        row.findViewById(R.id.conv_delete).performClick();
        assertEquals(0, tab.getAdapter().getCount());
        waitUntil("messages deleted", () -> ServiceRegistry.getInstance().chatService.msgStore.getRecentMsgs().isEmpty());
        // A freshly opened Messages tab is also empty, so the deletion reached the store and not
        // only the adapter.
        assertEquals(0, messagesTab().getAdapter().getCount());
    }

    @Test
    public void notificationRateSettingsAndForeground() throws Exception {
        Account bob = user("Bob");
        Account carol = user("Carol");
        Account alice = user("Alice");
        // Each sendAs logs in as the sender, so Alice must log in again to receive.
        sendAs(bob, alice, "From Bob");
        sendAs(carol, alice, "From Carol");

        // Both arrive at once: notifications come at most once a whole second of the real clock (two only
        // when the messages fell on both sides of a second's turn); one opens its chat.
        notificationManager().cancelAll();
        receiveAs(alice, 2);
        List<Notification> shown = shadowOf(notificationManager()).getAllNotifications();
        // when is in milliseconds, so dividing by 1000 gives the whole second. Two notifications
        // are allowed only in different seconds: for example, 1999 and 2000 give 1 and 2.
        assertTrue(shown.size() == 1 || shown.size() == 2 && shown.get(0).when / 1000 != shown.get(1).when / 1000);
        Notification first = shown.get(0);
        String title = first.extras.getString(Notification.EXTRA_TITLE);
        // Either message may have produced the first notification, so the sender is taken from its
        // title.
        Account sender = "Bob".equals(title) ? bob : carol;
        // The text is the sender's name, a colon, and the message, for example "Bob: From Bob".
        assertEquals(title + ": From " + title, first.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent[] stack = shadowOf(first.contentIntent).getSavedIntents();
        // The content intent holds a stack of intents. The last one is the screen shown on top,
        // the chat.
        Intent opened = stack[stack.length - 1];
        assertEquals(ChatActivity.class.getName(), opened.getComponent().getClassName());
        ChatActivity chat = chat(opened);
        assertEquals(List.of("From " + title), contents(chat));
        assertEquals(sender.id, rows(chat).get(0).getFromPeerId());
        chat.finish();

        // Settings: no notification while the app is stopped, when turned off.
        RemindActivity remind = open(new Intent(app(), RemindActivity.class));
        ((ToggleButton) remind.findViewById(R.id.app_stop)).setChecked(false);
        settle();
        sendAs(bob, alice, "Quiet");
        notificationManager().cancelAll();
        // Opening one sender's chat cleared that unread message, leaving 1. "Quiet" brings the
        // count to 2.
        receiveAs(alice, 2);
        assertEquals(0, shadowOf(notificationManager()).getAllNotifications().size());

        // Turned on again, with vibration and without sound.
        remind = open(new Intent(app(), RemindActivity.class));
        ((ToggleButton) remind.findViewById(R.id.app_stop)).setChecked(true);
        ((ToggleButton) remind.findViewById(R.id.sound)).setChecked(false);
        ((ToggleButton) remind.findViewById(R.id.vibration)).setChecked(true);
        settle();
        sendAs(bob, alice, "Softly");
        notificationManager().cancelAll();
        // "Softly" raises the unread count from 2 to 3.
        receiveAs(alice, 3);
        shown = shadowOf(notificationManager()).getAllNotifications();
        assertEquals(1, shown.size());
        // The defaults bits must leave out sound and include vibration, matching the two toggles.
        assertEquals(0, shown.get(0).defaults & Notification.DEFAULT_SOUND);
        assertTrue((shown.get(0).defaults & Notification.DEFAULT_VIBRATE) != 0);

        // With the app in front, the notification shows nothing.
        Account dave = user("Dave");
        sendAs(dave, alice, "Hey");
        notificationManager().cancelAll();
        loginAs(alice);
        launch();
        // Dave's "Hey" makes four unread for Alice.
        waitUntil("Dave's message", () -> ServiceRegistry.getInstance().chatService.msgStore.countUnread() == 4);
        shown = shadowOf(notificationManager()).getAllNotifications();
        assertEquals(1, shown.size());
        // With the app in front, one notification still appears, but it has no title and no
        // content intent.
        assertNull(shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE));
        assertNull(shown.get(0).contentIntent);
    }

    @Test
    public void interviewQuestionCard() throws Exception {
        Account bob = user("Bob");
        // Alice is only created here, not logged in through user(). The background service is
        // started first, then she logs in.
        Account alice = account("nickname", "Alice");
        // The app's background service, which loads the questions.
        backService();
        loginAs(alice);
        // The wait ends when the School catalog of interview questions is no longer empty.
        waitUntil("the questions", () -> !InterviewService.getInstance()
                .listQuestions(InterviewQuestion.Catalog.School).isEmpty());

        // Alice asks Bob a question from his list.
        QuestionListActivity list = open(new Intent(app(), QuestionListActivity.class)
                .putExtra("com.dallatix.simplr.EXTRA_USER_ID", bob.id)
                .putExtra("com.dallatix.simplr.EXTRA_CATALOG", 0));
        ListView questions = list.findViewById(R.id.ri_list);
        waitUntil("the question list", () -> questions.getAdapter() != null && questions.getAdapter().getCount() > 0);
        shadowOf(questions).populateItems();
        int position = 0;
        while (!(questions.getAdapter().getItem(position) instanceof InterviewQuestion)) position++;
        String questionId = ((InterviewQuestion) questions.getAdapter().getItem(position)).getId();
        shadowOf(questions).performItemClick(position);
        ChatActivity chat = chat(nextStarted("the chat"));
        // Clicking the question opens a chat that sends the question as a card, the chat's only
        // row.
        waitUntil("the card", () -> rows(chat).size() == 1);
        waitAll(chat, Msg.SendStatus.Success);
        assertEquals(Msg.Type.Interview, rows(chat).get(0).getType());
        chat.finish();

        // Bob's card opens the question to answer.
        receiveAs(bob, 1);
        ChatActivity bobChat = chat(ChatActivity.newIntent(app(), alice.id));
        ListView rows = bobChat.findViewById(R.id.listView_chat_msg);
        shadowOf(rows).populateItems();
        View card = rows.getChildAt(0);
        assertEquals(bobChat.getString(R.string.chat_interview_card_title),
                ((TextView) card.findViewById(R.id.title)).getText().toString());
        // Clicking the card starts QuestionFillActivity with the same question id that Alice
        // picked.
        card.performClick();
        Intent fill = shadowOf(bobChat).getNextStartedActivity();
        assertEquals(QuestionFillActivity.class.getName(), fill.getComponent().getClassName());
        assertEquals(questionId, fill.getStringExtra("com.dallatix.simplr.EXTRA_QUESTION_ID"));

        // Bob answers; asked whether to tell Alice, he says yes, and the server tells her.
        QuestionFillActivity answer = open(fill);
        EditText text = answer.findViewById(2131427567);
        // The answer field is enabled only once the answer screen is ready.
        waitUntil("the answer screen", text::isEnabled);
        text.setText("By the lake");
        answer.getActionBar().getCustomView().findViewById(R.id.submitButton).performClick();
        waitUntil("the notify question", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(answer.getString(R.string.question_fill_confirm_message),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The confirm dialog asks whether to tell Alice, and the positive button answers yes.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil("the answer", answer::isFinishing);
        List<String[]> notices = server.notices();
        assertEquals(1, notices.size());
        // The server records one notice, holding in order the asker's id, the answerer's id and
        // the question id.
        assertArrayEquals(new String[]{alice.id, bob.id, questionId}, notices.get(0));
    }

    @Test
    public void olderPagesAndCopy() throws Exception {
        Account bob = user("Bob");
        user("Alice");
        ChatActivity chat = chat(ChatActivity.newIntent(app(), bob.id));
        // 25 texts, m1 to m25, are sent one by one.
        for (int i = 1; i <= 25; i++) type(chat, "m" + i);
        waitAll(chat, Msg.SendStatus.Success);
        chat.finish();

        ChatActivity again = chat(ChatActivity.newIntent(app(), bob.id));
        List<String> expected = new ArrayList<>();
        for (int i = 6; i <= 25; i++) expected.add("m" + i);
        // The reopened chat loads only the latest 20: m6 to m25.
        assertEquals(expected, contents(again));
        // The list rests at its top: the next page comes from the store.
        ListView list = again.findViewById(R.id.listView_chat_msg);
        AbsListView.OnScrollListener scroll = shadowOf(list).getOnScrollListener();
        // The first visible row is 0, with 5 visible of 20 in total, and the scroll state is then
        // idle. The list is at its top, so the older page loads.
        scroll.onScroll(list, 0, 5, 20);
        scroll.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        // Inserting at 0 from m5 down to m1 leaves m1 first, so expected becomes m1 to m25.
        for (int i = 5; i >= 1; i--) expected.add(0, "m" + i);
        assertEquals(expected, contents(again));

        // A long press copies a text.
        shadowOf(list).populateItems();
        // The long-pressed row is row 0, which now holds m1.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        // The first dialog item copies the row's text, so the clipboard must hold "m1".
        shadowOf(dialog).clickOnItem(0);
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("m1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
