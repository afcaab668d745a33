package com.dallatix.simplr.feed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.dallatix.simplr.AppHarness;
import com.dallatix.simplr.R;
import com.dallatix.simplr.entity.timeline.TLNotification;
import com.dallatix.simplr.ui.feed.CropActivity;
import com.dallatix.simplr.ui.feed.NotificationActivity;
import com.dallatix.simplr.ui.feed.PostActivity;
import com.dallatix.simplr.ui.feed.StatusActivity;
import com.dallatix.simplr.ui.feed.TimeLineActivity;
import com.dallatix.simplr.ui.main.MainActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.util.List;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The timeline, its notification sync and pushes, run on the stand-ins. The
 * timeline opens from the Discover title bar's button, for a verified user.
 */
public class TimelineTest extends AppHarness {

    private static final String NO_MORE = "没有更多啦~";
    private static final String ALREADY_VOTED = "您已经表过态了哟~";
    private static final String EMPTY_POST = "内容不能为空哟~";

    /**
     * Two accounts as users run them: A posts a text and a picture, B sees both, replies to A with
     * "@" and likes one; A gets the push, opens it to the status, reads the notification list and
     * deletes a comment.
     */
    @Test
    public void twoAccountsPostCommentLikeAndPush() throws Exception {
        Account a = member("Alice");
        Account b = member("Bob");

        loginAs(a);
        TimeLineActivity timeline = openTimeline();
        postText(timeline, "first text post");
        postPicture(timeline, "picture post", picture(File.createTempFile("picture", ".png"), 400, 400));
        String statuses = call("GET", "/timeline/get_user_timeline.json", a.accessToken, "uid", a.id);
        String pictureId = field(statuses, "id");
        assertEquals("picture post", field(statuses, "text"));
        // the cover is the 3:2 crop of the square picture, the picture itself is whole
        BufferedImage cover = ImageIO.read(new URL(field(statuses, "cover")));
        assertEquals(1.5, cover.getWidth() / (double) cover.getHeight(), 0.02);
        BufferedImage photo = ImageIO.read(new URL(field(statuses, "url")));
        assertEquals(photo.getWidth(), photo.getHeight());
        StatusActivity status = open(StatusActivity.createIntent(app(), pictureId, null));
        comment(status, "nice pic");

        loginAs(b);
        timeline = openTimeline();
        ListView main = list(timeline, R.id.ll_status);
        waitUntil("both statuses", () -> shown(main).contains("first text post") && shown(main).contains("picture post"));
        // the picture status is the newest row; a tap opens it
        row(main, 0).performClick();
        status = follow("the picture status");
        ListView comments = list(status, R.id.lv_comment);
        waitUntil("A's comment", () -> commentTexts(comments).contains("nice pic"));
        comments.performItemClick(comments.getAdapter().getView(1, null, comments), 1, 1);
        EditText input = status.findViewById(R.id.et_comment_input);
        assertEquals("@Alice:", String.valueOf(input.getHint()));
        comment(status, "me too");
        String sent = call("GET", "/timeline/get_status_comments.json", b.accessToken, "statusId", pictureId);
        assertEquals("@" + a.id + " me too", field(sent, "text"));
        waitUntil("the mention shown by name", () -> commentTexts(comments).contains("@Alice me too"));
        View textRow = row(main, 1);
        textRow.findViewById(R.id.entity_button_like).performClick();
        waitUntil("the like counted", () -> "1".equals(text(textRow, R.id.entity_text_attitudes)));

        loginAs(a);
        timeline = openTimeline();
        call("POST", "/timeline/post_comment.json", b.accessToken, "statusId", pictureId, "text", "one more");
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        waitUntil("the push shown", () -> shadowOf(manager).getAllNotifications().size() == 1);
        Notification pushed = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Bob评论了你的状态", String.valueOf(pushed.extras.getCharSequence(Notification.EXTRA_TEXT)));
        Intent[] stack = shadowOf(pushed.contentIntent).getSavedIntents();
        assertEquals(MainActivity.class.getName(), stack[0].getComponent().getClassName());
        assertEquals(TimeLineActivity.class.getName(), stack[1].getComponent().getClassName());
        status = open(stack[2]);
        ListView thread = list(status, R.id.lv_comment);
        waitUntil("B's comments", () -> commentTexts(thread).containsAll(List.of("one more", "@Alice me too", "nice pic")));

        // the badge counts the mention, the comment and the like; it opens the list
        TimeLineActivity current = timeline;
        waitUntil("badge", () -> texts(current.findViewById(R.id.fl_notification_container)).contains("3"));
        timeline.findViewById(R.id.fl_notification_container).performClick();
        NotificationActivity notifications = follow("the notification list");
        ListView rows = list(notifications, R.id.notification_list);
        waitUntil("rows", () -> shown(rows).containsAll(List.of("评论了你的状态", "one more",
                "赞了你的状态", "提到了你", "@Alice me too", "加载更早的提醒")));
        shadowOf(rows).performItemClick(0);
        Intent opened = nextStarted("the status of a notification");
        assertEquals(pictureId, opened.getStringExtra(StatusActivity.EXTRA_STATUS_STATUS_ID));

        // A deletes her own comment by a long press
        int own = commentPosition(thread, "nice pic");
        thread.getOnItemLongClickListener().onItemLongClick(thread, null, own, own);
        confirm();
        waitUntil("comment gone", () -> !commentTexts(thread).contains("nice pic"));
        assertFalse(call("GET", "/timeline/get_status_comments.json", a.accessToken, "statusId", pictureId)
                .contains("nice pic"));
    }

    /**
     * The first visit's intro; the shared timeline pages 4 at a time and refreshes on a pull; the
     * friends tab; the own statuses, where a long press deletes one.
     */
    @Test
    public void timelinesPageRefreshTabsOwnStatusesAndDelete() throws Exception {
        server.reset(); // the shared timeline shows every user's statuses: count only this test's
        Account a = member("Ann");
        Account b = member("Ben");
        Account c = member("Cid");
        call("POST", "/friendship/follow.json", a.accessToken, "uid", b.id);
        String own = status(a, "ann own");
        for (int i = 0; i < 6; i++) status(b, "ben " + i);
        status(c, "cid");

        loginAs(a);
        TimeLineActivity timeline = openTimeline();
        idleFor(300);
        android.widget.PopupWindow intro = shadowOf(app()).getLatestPopupWindow();
        assertTrue(intro.isShowing());
        intro.getContentView().findViewById(R.id.bt_ok_button).performClick();
        assertFalse(intro.isShowing());

        ListView main = list(timeline, R.id.ll_status);
        // pages of 4 load as the list nears its end, until the server says there are no more
        waitUntil("all 8 statuses", () -> shown(main) != null && statuses(main).contains("ann own"));
        assertEquals(8, statuses(main).size());
        status(b, "ben new");
        pull(timeline.findViewById(R.id.ll_status));
        waitUntil("refreshed", () -> shown(main) != null && "ben new".equals(statuses(main).get(0)));
        waitUntil("all 9 statuses", () -> shown(main) != null && statuses(main).size() == 9);
        scrollToEnd(main);
        assertEquals(NO_MORE, ShadowToast.getTextOfLatestToast());

        timeline.findViewById(R.id.bt_left_tab).performClick();
        ListView side = list(timeline, R.id.ll_status_side);
        assertEquals(View.VISIBLE, timeline.findViewById(R.id.ll_status_side).getVisibility());
        waitUntil("friends timeline", () -> shown(side).contains("ann own"));
        assertFalse(statuses(side).contains("cid"));
        assertEquals(8, statuses(side).size());
        status(b, "ben newer");
        pull(timeline.findViewById(R.id.ll_status_side));
        waitUntil("side refreshed", () -> shown(side) != null && "ben newer".equals(statuses(side).get(0)));
        // a long press on another's status does nothing
        longPress(side, position(side, "ben newer"));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() == null);

        timeline.findViewById(R.id.bt_self).performClick();
        TimeLineActivity mine = follow("own statuses");
        ListView mineList = list(mine, R.id.ll_status);
        waitUntil("own statuses", () -> shown(mineList).contains("ann own"));
        assertFalse(shown(mineList).contains("ben 0"));
        longPress(mineList, position(mineList, "ann own"));
        confirm();
        waitUntil("deleted", () -> !shown(mineList).contains("ann own"));
        assertTrue(call("GET", "/timeline/get_status.json", a.accessToken, "statusId", own).contains("\"ret\":2001"));
    }

    /** Text is capped at 200 units; an empty post is refused; the camera path and removing a photo. */
    @Test
    public void postLimitEmptyCameraAndRemovePhoto() throws Exception {
        Account a = member("Amy");
        loginAs(a);
        TimeLineActivity timeline = openTimeline();
        timeline.findViewById(R.id.bt_new_status).performClick();
        PostActivity post = follow("the post screen");
        EditText content = post.findViewById(R.id.feed_content_input);

        post.findViewById(R.id.feed_pick_photo).performClick();
        assertEquals(EMPTY_POST, ShadowToast.getTextOfLatestToast());
        assertFalse(post.isFinishing());

        // typed text: non-ASCII counts one, ASCII a half
        content.append("字".repeat(210));
        assertEquals(200, content.getText().length());
        content.getText().clear();
        content.append("a".repeat(401));
        assertEquals(400, content.getText().length());

        // a camera photo, then removed: the post goes out as text only
        post.findViewById(R.id.feed_cover_container).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.choose_camera).performClick();
        Intent cropIntent = nextStarted("the crop screen");
        CropActivity crop = open(cropIntent);
        takePhoto(crop);
        crop.findViewById(R.id.crop_submit_btn).performClick();
        shadowOf(post).receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        View remove = post.findViewById(R.id.feed_submit_btn);
        assertEquals(View.VISIBLE, remove.getVisibility());
        remove.performClick();
        assertEquals(View.GONE, remove.getVisibility());
        post.findViewById(R.id.feed_pick_photo).performClick();
        PostActivity posted = post;
        waitUntil("posted", posted::isFinishing);
        String mine = call("GET", "/timeline/get_user_timeline.json", a.accessToken, "uid", a.id);
        assertEquals("a".repeat(400), field(mine, "text"));
        assertTrue(mine.contains("\"pics\":[]"));
    }

    /** Comments come 30 a page; the author's menu deletes the status, others' report it. */
    @Test
    public void commentsPageAndStatusMenus() throws Exception {
        Account a = member("Ada");
        Account b = member("Bea");
        String id = status(a, "talked about");
        for (int i = 0; i < 33; i++) call("POST", "/timeline/post_comment.json", b.accessToken, "statusId", id, "text", "c" + i);

        loginAs(b);
        StatusActivity status = open(StatusActivity.createIntent(app(), id, null));
        ListView comments = list(status, R.id.lv_comment);
        waitUntil("first page", () -> comments.getAdapter() != null && comments.getAdapter().getCount() == 1 + 30);
        scrollToEnd(comments);
        waitUntil("second page", () -> comments.getAdapter().getCount() == 1 + 33);
        // newest first
        assertEquals("c32", ((com.dallatix.simplr.entity.timeline.TLComment) comments.getAdapter().getItem(1)).getText());

        menu(status, R.id.item_report_button);
        menu(status, R.id.item_report_spam);
        waitUntil("reported", () -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));

        loginAs(a);
        StatusActivity own = open(StatusActivity.createIntent(app(), id, null));
        waitUntil("loaded", () -> list(own, R.id.lv_comment).getAdapter() != null);
        menu(own, R.id.item_delete_status);
        confirm();
        waitUntil("closed", own::isFinishing);
        assertTrue(call("GET", "/timeline/get_status.json", a.accessToken, "statusId", id).contains("\"ret\":2001"));
    }

    /** One vote per status: a second vote, or a vote on a status already voted on, sends nothing. */
    @Test
    public void oneVotePerStatus() throws Exception {
        Account a = member("Abe");
        Account b = member("Bo");
        String liked = status(a, "liked before");
        status(a, "fresh");
        call("POST", "/timeline/post_attitude.json", b.accessToken, "statusId", liked, "attitude", "0");

        loginAs(b);
        TimeLineActivity timeline = openTimeline();
        ListView main = list(timeline, R.id.ll_status);
        waitUntil("statuses", () -> shown(main).contains("liked before"));
        View fresh = row(main, 0);
        fresh.findViewById(R.id.entity_button_dislike).performClick();
        waitUntil("disliked", () -> "-1".equals(text(fresh, R.id.entity_text_attitudes)));
        fresh.findViewById(R.id.entity_button_like).performClick();
        assertEquals(ALREADY_VOTED, ShadowToast.getTextOfLatestToast());
        View before = row(main, 1);
        assertTrue(before.findViewById(R.id.entity_button_like).isSelected());
        before.findViewById(R.id.entity_button_dislike).performClick();
        assertEquals(ALREADY_VOTED, ShadowToast.getTextOfLatestToast());
        settle();
        String reply = call("GET", "/timeline/get_user_timeline.json", a.accessToken, "uid", a.id);
        assertTrue(reply.contains("\"like_count\":1,\"dislike_count\":0"));
        assertTrue(reply.contains("\"like_count\":0,\"dislike_count\":1"));
    }

    /**
     * Notifications sync after login (20 a request, then on from the newest) and again when the
     * app comes to the foreground; the list shows the unread ones, then 30 older at a time.
     */
    @Test
    public void notificationSyncAndList() throws Exception {
        Account a = member("Ava");
        Account b = member("Bill");
        Account c = member("Cy");
        String id = status(a, "popular");
        for (int i = 0; i < 35; i++) call("POST", "/timeline/post_comment.json", b.accessToken, "statusId", id, "text", "n" + i);

        // log in through the login screen: the last day's notifications are fetched
        logIn(loginScreen(), a.number, a.password);
        nextStarted("the main screen");

        TimeLineActivity timeline = openTimeline();
        View badge = timeline.findViewById(R.id.fl_notification_container);
        waitUntil("35 stored", () -> texts(badge).contains("35"));

        // meanwhile A's comment elsewhere is followed by B's (no push for that): when the app
        // comes to the foreground again, the sync fetches it from the newest stored one
        String elsewhere = status(c, "elsewhere");
        call("POST", "/timeline/post_comment.json", a.accessToken, "statusId", elsewhere, "text", "mine");
        call("POST", "/timeline/post_comment.json", b.accessToken, "statusId", elsewhere, "text", "me as well");
        restartApp();
        TimeLineActivity again = openTimeline();
        View badgeAgain = again.findViewById(R.id.fl_notification_container);
        waitUntil("36 stored", () -> texts(badgeAgain).contains("36"));

        // the list shows the unread ones and marks them read; the older row then finds none
        badgeAgain.performClick();
        NotificationActivity list = follow("the notification list");
        ListView rows = list(list, R.id.notification_list);
        assertEquals(36 + 1, rows.getAdapter().getCount());
        waitUntil("the comment of the newest row", () -> texts(row(rows, 0)).containsAll(
                List.of("Bill", "也评论了你评论过的状态", "me as well", "elsewhere")));
        // a row the list reuses for the newest notification shows that one alone, though the
        // oldest one's comment, asked for first, comes after
        String oldest = ((TLNotification) rows.getAdapter().getItem(35)).getCommentId();
        View reused = rows.getAdapter().getView(35, null, rows);
        rows.getAdapter().getView(0, reused, rows);
        waitUntil("the oldest comment asked for", () -> server.asked("/timeline/get_comment.json").stream()
                .anyMatch(asked -> oldest.equals(asked.get("commentId"))));
        settle();
        assertEquals(texts(row(rows, 0)), texts(reused));
        shadowOf(rows).performItemClick(36);
        assertEquals(36, rows.getAdapter().getCount());
        // with none unread it shows 30, and the older row adds the rest
        NotificationActivity reopened = open(new Intent(app(), NotificationActivity.class));
        ListView rows2 = list(reopened, R.id.notification_list);
        assertEquals(30 + 1, rows2.getAdapter().getCount());
        shadowOf(rows2).performItemClick(30);
        assertEquals(36 + 1, rows2.getAdapter().getCount());
    }

    /**
     * A timeline push becomes a notification only for the kinds the user's settings let through;
     * every one lights the dot on the timeline's button.
     */
    @Test
    public void pushesFollowTimelineSettings() throws Exception {
        Account a = member("Al");
        Account b = member("Bi");
        String id = status(a, "watched");
        loginAs(a);
        MainActivity home = mainScreen().get();
        TimeLineActivity timeline = openTimeline(home);
        View dot = home.findViewById(R.id.discover_loading_bar);
        assertEquals(View.INVISIBLE, dot.getVisibility());
        Activity remind = open(new Intent(app(), com.dallatix.simplr.ui.setting.RemindActivity.class));
        remind.findViewById(R.id.comment).performClick();
        remind.findViewById(R.id.like).performClick();
        settle();

        call("POST", "/timeline/post_comment.json", b.accessToken, "statusId", id, "text", "plain");
        call("POST", "/timeline/post_attitude.json", b.accessToken, "statusId", id, "attitude", "0");
        call("POST", "/timeline/post_comment.json", b.accessToken, "statusId", id, "text", "@" + a.id + " look");
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        View badge = timeline.findViewById(R.id.fl_notification_container);
        // every push syncs the notifications, shown or not
        waitUntil("3 synced", () -> texts(badge).contains("3"));
        // a new notification lights the dot on the timeline's button
        assertEquals(View.VISIBLE, dot.getVisibility());
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Bi提到了你", String.valueOf(shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT)));
    }

    // ---- steps

    private static String status(Account author, String text) throws Exception {
        return field(call("POST", "/timeline/post_status_advanced.json", author.accessToken, "text", text), "id");
    }

    /** An account whose owner set a nickname and verified the school e-mail, as the timeline asks. */
    private static Account member(String nickname) throws Exception {
        Account account = account("nickname", nickname);
        verifyEmail(account, nickname.toLowerCase() + "@nlu.edu.cn");
        return account;
    }

    /** The timeline as a user reaches it: the app's start, then the Discover title bar's button. */
    private static TimeLineActivity openTimeline() {
        return openTimeline(mainScreen().get());
    }

    private static TimeLineActivity openTimeline(MainActivity main) {
        main.findViewById(R.id.discover_filter_container).performClick();
        return follow("the timeline");
    }

    private static PostActivity postScreen(TimeLineActivity timeline) {
        timeline.findViewById(R.id.bt_new_status).performClick();
        return follow("the post screen");
    }

    /** Posts from the timeline's new-post button; the timeline gets the result and reloads. */
    private static void send(TimeLineActivity timeline, PostActivity post, String text) {
        ((EditText) post.findViewById(R.id.feed_content_input)).setText(text);
        post.findViewById(R.id.feed_pick_photo).performClick();
        waitUntil("posted", post::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(post).getResultCode());
        shadowOf(timeline).receiveResult(post.getIntent(), Activity.RESULT_OK, null);
        ListView main = list(timeline, R.id.ll_status);
        waitUntil("the post in the timeline", () -> shown(main).contains(text));
    }

    private static void postText(TimeLineActivity timeline, String text) {
        send(timeline, postScreen(timeline), text);
    }

    /** Tap the cover, choose the gallery, hand back the picture, crop (3:2) and post. */
    private static void postPicture(TimeLineActivity timeline, String text, File picture) {
        PostActivity post = postScreen(timeline);
        post.findViewById(R.id.feed_cover_container).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.choose_gallery).performClick();
        Intent cropIntent = nextStarted("the crop screen");
        CropActivity crop = open(cropIntent);
        pickPhoto(crop, picture);
        crop.findViewById(R.id.crop_submit_btn).performClick();
        assertTrue(crop.isFinishing());
        shadowOf(post).receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        assertEquals(View.VISIBLE, post.findViewById(R.id.feed_submit_btn).getVisibility());
        // the picker opened again and cancelled keeps the picture
        post.findViewById(R.id.feed_cover_container).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.choose_gallery).performClick();
        shadowOf(post).receiveResult(nextStarted("the crop screen again"), Activity.RESULT_CANCELED, null);
        send(timeline, post, text);
    }

    private static void comment(StatusActivity status, String text) {
        ListView comments = list(status, R.id.lv_comment);
        waitUntil("the status", () -> status.findViewById(R.id.bt_comment_show).isEnabled());
        settle();
        int before = comments.getAdapter().getCount();
        ((EditText) status.findViewById(R.id.et_comment_input)).setText(text);
        status.findViewById(R.id.bt_comment_show).performClick();
        waitUntil("the comment", () -> comments.getAdapter().getCount() == before + 1);
    }

    /** Opens the status menu (the author's or the visitor's) and picks an item. */
    private static void menu(StatusActivity status, int item) {
        if (item != R.id.item_report_spam) {
            status.getActionBar().getCustomView().findViewById(R.id.bt_menu).performClick();
        }
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    }

    private static void confirm() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    // ---- views

    private static ListView list(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view instanceof PullToRefreshListView ? ((PullToRefreshListView) view).getRefreshableView() : (ListView) view;
    }

    /** The status texts a timeline list holds (its last row is the footer). */
    private static List<String> statuses(ListView list) {
        List<String> out = new java.util.ArrayList<>();
        if (list.getAdapter() == null) return out;
        for (int i = 0; i < list.getAdapter().getCount() - 1; i++) {
            out.add(((com.dallatix.simplr.entity.timeline.TLStatus) list.getAdapter().getItem(i)).getText());
        }
        return out;
    }

    /** The texts of the rows a list shows once laid out. */
    private static List<String> shown(ListView list) {
        shadowOf(list).populateItems();
        return texts(list);
    }

    /**
     * The texts of a status screen's rows, each as its adapter makes it: a layout of the list at another
     * height (populateItems) is a keyboard to the screen, which then scrolls to the comment last tapped.
     */
    private static List<String> commentTexts(ListView list) {
        List<String> out = new java.util.ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            out.addAll(texts(list.getAdapter().getView(i, null, list)));
        }
        return out;
    }

    private static int commentPosition(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (texts(list.getAdapter().getView(i, null, list)).contains(text)) return i;
        }
        throw new AssertionError("no row with " + text);
    }

    private static void scrollToEnd(ListView list) {
        list.setSelection(list.getAdapter().getCount() - 1);
        idleFor(100);
        shadowOf(list).populateItems();
        idleFor(100);
    }

    /** A pull down released past the header: the library hands it to the list's refresh listener. */
    @SuppressWarnings("unchecked")
    private static void pull(PullToRefreshListView view) throws Exception {
        java.lang.reflect.Field field = com.handmark.pulltorefresh.library.PullToRefreshBase.class
                .getDeclaredField("mOnRefreshListener");
        field.setAccessible(true);
        ((com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener<ListView>) field.get(view)).onRefresh(view);
    }

    private static View row(ListView list, int position) {
        shadowOf(list).populateItems();
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    private static int position(ListView list, String text) {
        shadowOf(list).populateItems();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getFirstVisiblePosition() + i;
        }
        throw new AssertionError("no row with " + text);
    }

    private static void longPress(ListView list, int position) {
        View row = row(list, position);
        list.getOnItemLongClickListener().onItemLongClick(list, row, position, position);
    }

    private static String text(View root, int id) {
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }
}
