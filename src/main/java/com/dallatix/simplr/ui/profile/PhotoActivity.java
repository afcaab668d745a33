/*
 * Shows photos full screen in a SmartImageViewPager, from one of three sources carried in the
 * launching Intent. The static start methods write the source's ordinal, an id and extras for that
 * source, and onCreate reads them back. For an album or an avatar, onCreate asks AlbumService or
 * UserService to load the photos through a callback; for URLs it builds a one-photo adapter
 * itself. The activity handles the pager's image events: onImageShown closes it, and onImageHidden
 * may open a delete confirmation whose yes button reaches onClick.
 */
package com.dallatix.simplr.ui.profile;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.dallatix.simplr.R;
import com.dallatix.simplr.adapter.PhotoPagerAdapter;
import com.dallatix.simplr.entity.Photo;
import com.dallatix.simplr.service.AlbumService;
import com.dallatix.simplr.service.UserService;
import com.dallatix.simplr.service.request.PagingCursor;
import com.dallatix.simplr.service.request.PagingRequest;
import com.dallatix.simplr.ui.view.ImageStateListener;
import com.dallatix.simplr.ui.view.SmartImageViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen photo viewer: a user's album, a user's avatar or one picture given by its URLs. A
 * tap closes it; a long press on a photo of one's own album offers to delete it.
 */
public class PhotoActivity extends Activity implements ImageStateListener, DialogInterface.OnClickListener {
    /**
     * onClick finds the photo on screen as adapter.photos at pager's current index, so both fields
     * must be set before a delete is confirmed.
     */
    SmartImageViewPager pager;
    PhotoPagerAdapter adapter;

    /**
     * The source is stored as its ordinal, and onCreate turns it back with ImageSource.values(),
     * so reordering the enum's constants changes what every stored ordinal means.
     */
    private static Intent createIntent(Context context, ImageSource source, String id) {
        Intent intent = new Intent(context, PhotoActivity.class);
        intent.putExtra("com.dallatix.simplr.EXTRA_IMAGE_SOURCE", source.ordinal());
        intent.putExtra("com.dallatix.simplr.EXTRA_ID", id);
        return intent;
    }

    /**
     * For an album the id is the owner's uid; photoId travels on its own and is handed to
     * PhotoListCallback.
     */
    public static void startAlbum(Context context, String uid, String photoId) {
        Intent intent = createIntent(context, ImageSource.ALBUM, uid);
        intent.putExtra("com.dallatix.simplr.EXTRA_PHOTO_ID", photoId);
        context.startActivity(intent);
    }

    public static void startAvatar(Context context, String uid) {
        context.startActivity(createIntent(context, ImageSource.AVATAR, uid));
    }

    public static void startUrl(Context context, String id, String url, String large, String hd) {
        Intent intent = createIntent(context, ImageSource.URL, id);
        intent.putExtra("com.dallatix.simplr.EXTRA_URL", url);
        intent.putExtra("com.dallatix.simplr.EXTRA_URL_LARGE", large);
        intent.putExtra("com.dallatix.simplr.EXTRA_URL_HD", hd);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The action bar is hidden before the layout is set.
        getActionBar().hide();
        setContentView(R.layout.activity_photo);
        pager = (SmartImageViewPager) findViewById(R.id.photo_pager);

        Intent intent = getIntent();
        String id = intent.getStringExtra("com.dallatix.simplr.EXTRA_ID");
        // A missing source extra reads as ordinal 0, ImageSource's first constant; an ordinal past
        // the last constant throws ArrayIndexOutOfBoundsException.
        switch (ImageSource.values()[intent.getIntExtra("com.dallatix.simplr.EXTRA_IMAGE_SOURCE", 0)]) {
            case ALBUM:
                // Only the album's first page is requested here, with null for the request's other
                // two arguments.
                AlbumService.getInstance().loadAlbumPhotos(new PagingRequest(null, PagingCursor.FIRST, null), id,
                        new PhotoListCallback(this, this, intent.getStringExtra("com.dallatix.simplr.EXTRA_PHOTO_ID")));
                break;
            case AVATAR:
                // The avatar comes from the user's info, loaded for this id by
                // PhotoAvatarCallback.
                UserService.getInstance().getUserInfo(id, new PhotoAvatarCallback(this, this), false);
                break;
            case URL:
                // A URL source needs no request: the id and the three URLs are wrapped into a
                // single Photo, and the adapter is set at once.
                List<Photo> photos = new ArrayList<Photo>();
                photos.add(Photo.wrapPhotoUrl(id, intent.getStringExtra("com.dallatix.simplr.EXTRA_URL"),
                        intent.getStringExtra("com.dallatix.simplr.EXTRA_URL_LARGE"),
                        intent.getStringExtra("com.dallatix.simplr.EXTRA_URL_HD")));
                adapter = new PhotoPagerAdapter(this, photos, pager, this);
                pager.setAdapter(adapter);
                break;
        }
    }

    @Override
    public void onImageShown() {
        finish();
    }

    @Override
    public void onImageHidden() {
        Intent intent = getIntent();
        // Only the current user's own album qualifies, so avatars, URL photos and other users'
        // albums get no dialog; the source is compared by ordinal, as it was stored.
        if (intent.getIntExtra("com.dallatix.simplr.EXTRA_IMAGE_SOURCE", 0) == ImageSource.ALBUM.ordinal()
                && UserService.getInstance().getCurrentUserId().equals(intent.getStringExtra("com.dallatix.simplr.EXTRA_ID"))) {
            // Only the yes button has a listener, this activity; no just closes the dialog.
            new AlertDialog.Builder(this).setMessage(R.string.photo_delete_confirm)
                    .setPositiveButton(android.R.string.yes, this)
                    .setNegativeButton(android.R.string.no, null)
                    .show();
        }
    }

    /**
     * Deletes the photo on screen; PhotoFinishCallback closes the viewer once it is gone.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The deleted photo is the one at the pager's current index in adapter.photos.
        AlbumService.getInstance().deletePhoto(adapter.photos.get(pager.getCurrentItem()).getId(),
                new PhotoFinishCallback(this, this));
    }
}
