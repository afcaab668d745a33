/*
 * Shows one user's photo grid inside an observable scroll view that reports scrolls to the host
 * and is padded by the host's header height. The user is the person id from the activity intent,
 * or the current user when that extra is absent, and that choice also sets the adapter mode and
 * the grid's click handling. Photos load through AlbumService in pages of 15, and onResume always
 * starts from the first page. The loading and hasLoadedOnce flags gate requests: loadPhotos sets
 * loading, and static helpers let the package's other classes request the next page, set
 * hasLoadedOnce, clear loading or open the upload chooser.
 */
package com.dallatix.simplr.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.dallatix.simplr.R;
import com.dallatix.simplr.adapter.PhotoAdapter;
import com.dallatix.simplr.entity.ListCursor;
import com.dallatix.simplr.entity.Photo;
import com.dallatix.simplr.service.AlbumService;
import com.dallatix.simplr.service.UserService;
import com.dallatix.simplr.service.request.PagingCursor;
import com.dallatix.simplr.service.request.PagingRequest;
import com.dallatix.simplr.ui.profile.PersonActivity;

public final class PhotoListFragment extends Fragment

{



    /**
     * Must be set before onCreateView, which hands it to the scroll view.
     */
    public ObservableScrollViewCallbacks scrollCallbacks;



    /**
     * The height given to the top padding view, set by the host before onCreateView.
     */
    public int headerHeight;



    private GridView photoGrid;



    ObservableScrollView scrollView;



    PhotoAdapter photoAdapter;



    /**
     * The cursor of the last page loaded. When it is null, a next-page request starts from the
     * first page instead.
     */
    ListCursor<Photo> photoCursor;



    String userId;



    /**
     * Once true, next-page calls are refused until a first-page load clears the flag.
     */
    boolean hasLoadedOnce;



    LinearLayout emptyLayout;



    /**
     * True while a request is out. loadPhotos ignores calls until access$2000 clears it.
     */
    boolean loading;



    Dialog photoDialog;



    private boolean ownProfile;


    @Override

    public void onResume() {

        super.onResume();

        // Each onResume() call reloads from the first page and discards the cursor.
        loadPhotos(false);

    }



    /**
     * Builds and shows a new chooser dialog on each call, replacing the earlier photoDialog
     * reference. The camera, album and cancel options each get a listener that holds this
     * fragment.
     */
    static void access$1300(PhotoListFragment fragment)

    {

        fragment.photoDialog = new Dialog(fragment.getActivity());

        fragment.photoDialog.setContentView(R.layout.photo_choose_dialog);

        fragment.photoDialog.setTitle("\u9009\u62e9");

        TextView albumText = (TextView) fragment.photoDialog.findViewById(R.id.albumText);

        TextView cameraText = (TextView) fragment.photoDialog.findViewById(R.id.cameraText);

        TextView cancelText = (TextView) fragment.photoDialog.findViewById(R.id.cancelText);

        cameraText.setOnClickListener(new UploadFromCameraClickListener(fragment));

        albumText.setOnClickListener(new UploadFromAlbumClickListener(fragment));

        cancelText.setOnClickListener(new DismissClickListener(fragment));

        fragment.photoDialog.show();

    }



    private void loadPhotos(boolean next)

    {



        // A call made while a request is out is dropped entirely, not queued.
        if(!this.loading)

        {

            this.loading = true;



            // A next-page call after hasLoadedOnce is set clears loading and sends no request.
            if(next && this.hasLoadedOnce) {

                this.loading = false;

            }

            else

            {

                PagingRequest pagingRequest;



                // A next-page call with no cursor yet falls back to loading the first page.
                if (next && this.photoCursor != null)

                {

                    // Continues from the last cursor's after value, 15 photos at a time.
                    pagingRequest = new PagingRequest(15, PagingCursor.AFTER, photoCursor.getAfter());

                }

                else

                {

                    // Starting over resets hasLoadedOnce and drops the cursor. For example,
                    // onResume after page 2 sends FIRST with a null cursor.
                    this.hasLoadedOnce = false;



                    this.photoCursor = null;

                    pagingRequest = new PagingRequest(15, PagingCursor.FIRST, null);

                }



                AlbumService.getInstance().loadAlbumPhotos(pagingRequest, this.userId,

                        new PhotoListCallback(this, getActivity()));

            }

        }

    }



    static void access$1600(PhotoListFragment fragment)

    {

        fragment.loadPhotos(true);

    }



    /**
     * Always returns true after setting the flag.
     */
    static boolean access$1900(PhotoListFragment fragment)

    {

        fragment.hasLoadedOnce = true;

        return true;

    }



    /**
     * Always returns false after clearing loading, which lets the next loadPhotos call through.
     */
    static boolean access$2000(PhotoListFragment fragment)

    {

        fragment.loading = false;

        return false;

    }


    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)

    {

        View view = inflater.inflate(R.layout.home_photo, container, false);

        scrollView = (ObservableScrollView) view.findViewById(R.id.scroll);

        scrollView.setScrollViewCallbacks(this.scrollCallbacks);



        View paddingView = view.findViewById(R.id.profilepadding);

        // Sizing the padding view to the header height places the first grid rows below the
        // overlaid header.
        paddingView.setLayoutParams(

                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headerHeight));

        paddingView.requestLayout();



        ownProfile = false;

        // A missing person extra means the viewer is looking at their own profile.
        this.userId = getActivity().getIntent().getStringExtra(PersonActivity.EXTRA_PERSON_ID);

        if (this.userId == null)

        {

            ownProfile = true;

            this.userId = UserService.getInstance().getCurrentUserId();

        }



        photoGrid = (GridView) view.findViewById(R.id.photoGrid);

        emptyLayout = (LinearLayout) view.findViewById(R.id.emptyLayout);

        photoGrid.addOnLayoutChangeListener(new PhotoGridLayoutChangeListener(this));

        // The adapter mode follows ownProfile, which is set just above.
        photoAdapter = new PhotoAdapter(getActivity(), ownProfile);

        photoGrid.setAdapter(photoAdapter);



        if (this.ownProfile)

        {

            photoGrid.setOnItemClickListener(new PhotoPickerItemClickListener(this));

        }

        else

        {

            photoGrid.setOnItemClickListener(new PhotoClickListener(this));

        }



        photoGrid.setOnScrollListener(new EndlessScrollListener(this));



        return view;

    }



}
