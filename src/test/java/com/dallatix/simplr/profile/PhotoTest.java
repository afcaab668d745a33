/*
 * Drives the album screens end to end through Robolectric. The helpers seed photos on the server
 * with a two-leg HTTP upload, wait for the album grid to reach an expected cell count, find the
 * viewer page that is on screen, and build multi-pointer MotionEvents so that swipes, pinches and
 * long presses can be replayed. Each test logs in through the harness and opens a screen, then
 * checks both the UI and what the server reports, such as the photo ids in the album listing.
 * Activities opened by a tap are picked up with follow. The main screen is paused while they are
 * on top and resumed before the test expects the grid's new count.
 */
package com.dallatix.simplr.profile;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.GridView;

import com.dallatix.simplr.AppHarness;
import com.dallatix.simplr.R;
import com.dallatix.simplr.entity.Photo;
import com.dallatix.simplr.ui.main.MainActivity;
import com.dallatix.simplr.ui.profile.PersonActivity;
import com.dallatix.simplr.ui.profile.PhotoActivity;
import com.dallatix.simplr.ui.profile.PreviewActivity;
import com.dallatix.simplr.ui.view.SmartImageView;
import com.dallatix.simplr.ui.view.SmartImageViewPager;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The album: the photos tab of the Me tab and of a person's page, adding a photo from
 * the camera or the gallery, and the photo viewer.
 */
public class PhotoTest extends AppHarness {

    /** Adds an album photo over HTTP in the two legs the app uses, as on another phone; returns its id. */
    private static String upload(Account account) throws Exception {
        // Uses the album path; the avatar test passes its own path to the same two-leg flow.
        return upload(account, "/album/upload_photo.json");
    }

    private static String upload(Account account, String path) throws Exception {
        // Leg one asks the server, with the account's token, for an upload url and a token, both
        // read from its JSON reply with field.
        String leg1 = call("POST", path, account.accessToken);
        // The nanoTime suffix makes the multipart boundary differ on every call.
        String boundary = "c4boundary" + System.nanoTime();
        HttpURLConnection connection = (HttpURLConnection) new URL(field(leg1, "url")).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A blank 200 by 130 ARGB bitmap, compressed as PNG at quality 100, is the uploaded file.
        Bitmap bitmap = Bitmap.createBitmap(200, 130, Bitmap.Config.ARGB_8888);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        try (OutputStream out = connection.getOutputStream()) {
            // The multipart body is written by hand: a token part, then a file part with a file
            // name and an octet-stream type, then the PNG bytes, then the closing boundary with
            // its trailing two dashes. Each header line ends in CRLF.
            out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"token\"\r\n\r\n"
                    + field(leg1, "token") + "\r\n--" + boundary
                    + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"p.png\"\r\n"
                    + "Content-Type: application/octet-stream\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            out.write(png.toByteArray());
            out.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        }
        // Reading the response completes the request; its id field is the new photo's id, which
        // the tests compare with grid items.
        try (InputStream in = connection.getInputStream()) {
            return field(new String(in.readAllBytes(), StandardCharsets.UTF_8), "id");
        }
    }

    /**
     * Waits until the grid exists and its adapter reports exactly cells items, then has the shadow
     * create the child views so that getChildAt in tap finds them. On the Me tab the count
     * includes the leading add cell, so one photo means 2 cells.
     */
    private static GridView photoGrid(Activity activity, int cells) {
        waitUntil(cells + " album cells", () -> activity.findViewById(R.id.photoGrid) != null
                && ((GridView) activity.findViewById(R.id.photoGrid)).getAdapter().getCount() == cells);
        GridView grid = activity.findViewById(R.id.photoGrid);
        shadowOf(grid).populateItems();
        return grid;
    }

    private static void tap(GridView grid, int position) {
        // Passes position both as the position and as the item id.
        grid.performItemClick(grid.getChildAt(position), position, position);
    }

    /** The viewer's page on screen, once its picture has loaded and been fitted. */
    private static SmartImageView shownImage(SmartImageViewPager pager) {
        // First waits for the pager to have an adapter and at least one child page.
        waitUntil("the photo pages", () -> pager.getAdapter() != null && pager.getChildCount() > 0);
        // A one-element array lets the lambda store the view it finds, since captured locals must
        // be effectively final.
        SmartImageView[] image = new SmartImageView[1];
        waitUntil("the picture", () -> {
            // Each poll lets the main looper run for 20 ms so that loading and layout can
            // progress.
            idleFor(20);
            for (int i = 0; i < pager.getChildCount(); i++) {
                View page = pager.getChildAt(i);
                // A page is the current one when its left edge equals currentItem times the pager
                // width; for item 1 in a pager 480 wide, the page at left 480 is taken.
                if (page.getLeft() == pager.getCurrentItem() * pager.getWidth()) image[0] = page.findViewById(R.id.smart_image);
            }
            // Done only once that page's image view has a drawable, that is, once its picture has
            // loaded.
            return image[0] != null && image[0].getDrawable() != null;
        });
        return image[0];
    }

    private static MotionEvent touch(int action, float... xy) {
        // xy holds one x,y pair per pointer; an odd trailing value is dropped by the integer
        // division.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            ids[i] = new MotionEvent.PointerProperties();
            // Pointer ids run from 0 to n-1 in argument order, so the first pair is pointer 0.
            ids[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        // The down time and the event time are both now; the trailing arguments set x and y
        // precision to 1 and meta state, buttons, device, edge flags, source and flags to 0.
        return MotionEvent.obtain(now, now, action, n, ids, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    private static float scale(SmartImageView image) {
        float[] values = new float[9];
        // Reads the horizontal scale out of the 3x3 image matrix; the pinch checks compare it
        // before and after the gesture.
        image.getImageMatrix().getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** "+" → camera, then "+" → gallery; each picture is previewed, uploaded and shown in the album. */
    @Test
    public void addsPhotosFromCameraAndGalleryToOwnAlbum() throws Exception {
        Account me = account();
        loginAs(me);
        ActivityController<MainActivity> main = meTab();
        // A fresh account's Me tab shows a single cell, the add cell, whose Photo id is -1.
        GridView grid = photoGrid(main.get(), 1);
        assertEquals("-1", ((Photo) grid.getAdapter().getItem(0)).getId());

        // the camera: it writes the picture into the file the app names
        tap(grid, 0);
        // Tapping the add cell shows a chooser dialog; its camera row starts the capture flow.
        ShadowDialog.getLatestDialog().findViewById(R.id.cameraText).performClick();
        // Paused as Android would pause it while another activity is on top; it is resumed only
        // after the preview finishes.
        main.pause();
        PreviewActivity preview = follow("the preview for the camera");
        // takePhoto writes a picture where the app asked the camera to; confirming starts the
        // upload, and the preview finishing marks its end.
        takePhoto(preview);
        preview.findViewById(R.id.preview_confirm).performClick();
        waitUntil("the first upload", preview::isFinishing);
        assertEquals(app().getString(R.string.photo_upload_success), ShadowToast.getTextOfLatestToast());
        main.resume();
        // After the upload the grid holds the add cell and one photo.
        grid = photoGrid(main.get(), 2);

        // the gallery: it answers with the picked picture's URI; a cancelled chooser adds nothing
        tap(grid, 0);
        // The cancel row closes the chooser without starting anything, so the next tap opens a
        // fresh dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancelText).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        tap(grid, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.albumText).performClick();
        main.pause();
        PreviewActivity gallery = follow("the preview for the gallery");
        // pickPhoto answers with a 60 by 40 picture file in the app's cache folder.
        pickPhoto(gallery, picture(new File(app().getCacheDir(), "picked.png"), 60, 40));
        gallery.findViewById(R.id.preview_confirm).performClick();
        waitUntil("the second upload", gallery::isFinishing);
        main.resume();
        grid = photoGrid(main.get(), 3);
        // The first id in the server's listing must match grid item 1, the first item after the
        // add cell.
        String albumReply = call("GET", "/album/photos.json", me.accessToken, "uid", me.id);
        assertEquals(field(albumReply, "id"), ((Photo) grid.getAdapter().getItem(1)).getId());
    }

    /** A tap opens the viewer at that photo; swipe, pinch zoom, and a long press deletes an own photo. */
    @Test
    public void viewerSwipesZoomsAndDeletesOwnPhoto() throws Exception {
        Account me = account();
        // Both photos are seeded before login, so the grid opens with 3 cells: the add cell, then
        // newer, then older.
        String older = upload(me), newer = upload(me);
        loginAs(me);
        ActivityController<MainActivity> main = meTab();
        // Position 1 is the newer photo, which the viewer shows as page 0 of 2.
        tap(photoGrid(main.get(), 3), 1);
        main.pause();
        PhotoActivity viewer = follow("the viewer");
        SmartImageViewPager pager = viewer.findViewById(R.id.photo_pager);
        waitUntil("the album in the viewer", () -> pager.getAdapter() != null);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());

        // swipe to the second photo: a drag from right to left over the pager
        shownImage(pager);
        // The drag runs along the vertical middle, from 10 px inside the right edge down to 10 px
        // from the left, in 20 px steps.
        float y = pager.getHeight() / 2f, right = pager.getWidth() - 10f;
        pager.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, right, y));
        for (float x = right; x > 10; x -= 20) pager.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, x, y));
        pager.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 10, y));
        // Idling 50 ms on each poll lets the pager's settling scroll finish.
        waitUntil("the second photo", () -> {
            idleFor(50);
            return pager.getCurrentItem() == 1;
        });
        // Page 1 is the older photo, which the long press below deletes.
        SmartImageView image = shownImage(pager);

        // pinch: two fingers moving apart zoom the picture in, and the pager leaves the gesture alone
        float base = scale(image), cx = image.getWidth() / 2f, cy = image.getHeight() / 2f;
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, cx - 20, cy));
        // The second finger goes down as pointer index 1, which is encoded in the pointer-index
        // bits of the action.
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                cx - 20, cy, cx + 20, cy));
        // The fingers move from 40 to 120 px apart, which triples the span, so the scale must
        // become 3 times base within 0.01.
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, cx - 60, cy, cx + 60, cy));
        assertEquals(3 * base, scale(image), 0.01f);
        // While the pinch is under way the pager must not intercept the moves, or it would turn
        // the pinch into a swipe.
        assertFalse(pager.onInterceptTouchEvent(touch(MotionEvent.ACTION_MOVE, cx - 80, cy, cx + 80, cy)));
        // After the finger lifts, the zoom must stay above base.
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, cx - 60, cy));
        assertTrue(scale(image) > base);

        // a long press on an own photo offers to delete it
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, cx, cy));
        // Holding the finger down past the long-press timeout, plus 100 ms of slack, brings up the
        // delete prompt on an own photo.
        idleFor(ViewConfiguration.getLongPressTimeout() + 100);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app().getString(R.string.photo_delete_confirm), shadowOf(confirm).getMessage());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming deletes the photo, and the viewer finishes.
        waitUntil("the viewer closes after the delete", viewer::isFinishing);
        main.resume();
        // Back on the Me tab the grid drops to the add cell plus the newer photo.
        GridView grid = photoGrid(main.get(), 2);
        assertEquals(newer, ((Photo) grid.getAdapter().getItem(1)).getId());
        // The server listing confirms that only the older photo was removed.
        assertTrue(call("GET", "/album/photos.json", me.accessToken, "uid", me.id).contains(newer));
        assertFalse(call("GET", "/album/photos.json", me.accessToken, "uid", me.id).contains(older));
    }

    /** On a person's page: no "+" cell, a tap opens the viewer, and a long press offers no delete. */
    @Test
    public void personsAlbumIsReadOnly() throws Exception {
        Account owner = account(), visitor = account();
        String photo = upload(owner);
        loginAs(visitor);
        // The visitor sees one cell on the owner's page, the photo itself, with no add cell in
        // front of it.
        PersonActivity person = open(PersonActivity.createIntent(app(), owner.id));
        GridView grid = photoGrid(person, 1);
        assertEquals(photo, ((Photo) grid.getAdapter().getItem(0)).getId());
        tap(grid, 0);
        PhotoActivity viewer = follow("the viewer");
        SmartImageView image = shownImage(viewer.findViewById(R.id.photo_pager));
        // A long press on someone else's photo must leave no alert dialog.
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 5, 5));
        idleFor(ViewConfiguration.getLongPressTimeout() + 100);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // The finger is lifted so that no pointer stays down.
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 5, 5));
    }

    /** The Me tab's avatar opens the viewer on the avatar, and a tap closes it. */
    @Test
    public void avatarOpensInViewerAndTapCloses() throws Exception {
        Account me = account();
        // The same two-leg upload against the avatar path sets the account's avatar.
        upload(me, "/user/upload_avatar.json");
        loginAs(me);
        ActivityController<MainActivity> main = meTab();
        waitUntil("the Me tab", () -> main.get().findViewById(R.id.avatarView) != null);
        main.get().findViewById(R.id.avatarView).performClick();
        PhotoActivity viewer = follow("the avatar viewer");
        SmartImageViewPager pager = viewer.findViewById(R.id.photo_pager);
        waitUntil("the avatar page", () -> pager.getAdapter() != null);
        assertEquals(1, pager.getAdapter().getCount());
        String user = call("GET", "/user/get.json", me.accessToken);
        SmartImageView image = shownImage(pager);
        // The image view's tag must equal the avatar_hd field of the user's record.
        assertEquals(field(user, "avatar_hd"), image.getTag());
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 5, 5));
        // A single tap closes the viewer once the double-tap timeout passes with no second tap.
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 5, 5));
        idleFor(ViewConfiguration.getDoubleTapTimeout() + 100);
        assertTrue(viewer.isFinishing());
    }

    /** The album loads 15 photos a page, the next page as the grid nears its end, and none after the last. */
    @Test
    public void albumPagesBy15() throws Exception {
        Account me = account();
        List<String> ids = new ArrayList<>();
        // Inserting each new id at the front keeps ids newest first, the order the grid is
        // expected to show.
        for (int i = 0; i < 17; i++) ids.add(0, upload(me));
        loginAs(me);
        // 17 photos take two pages of 15, so reaching 1 + 17 cells proves that the second page
        // loaded.
        GridView grid = photoGrid(meTab().get(), 1 + 17);
        settle();
        List<String> shown = new ArrayList<>();
        // Starts at 1 to skip the add cell.
        for (int i = 1; i < grid.getAdapter().getCount(); i++) shown.add(((Photo) grid.getAdapter().getItem(i)).getId());
        assertEquals(ids, shown);
        // this user's pages (an earlier test's album may still be asking)
        List<Map<String, String>> pages = new ArrayList<>(server.asked("/album/photos.json"));
        // Drops requests whose uid belongs to another user.
        pages.removeIf(page -> !me.id.equals(page.get("uid")));
        // After settle, exactly two requests show that no third page was asked for after the short
        // last page.
        assertEquals(2, pages.size());
        assertEquals("15", pages.get(0).get("_per_page"));
        // The first page carries no _after cursor; the second one does.
        assertNull(pages.get(0).get("_after"));
        assertEquals("15", pages.get(1).get("_per_page"));
        assertNotNull(pages.get(1).get("_after"));
    }
}
