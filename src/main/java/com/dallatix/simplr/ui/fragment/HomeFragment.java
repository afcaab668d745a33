/*
 * Builds the home profile screen: a header with avatar, badges and counts sits above a three-page
 * pager holding profile, photos and interviews. Each page fragment gets this fragment as its
 * scroll callbacks, along with the header's measured height. When a page scrolls, onScrollChanged
 * slides the header up by at most the title layout's height and fades and shrinks the tab bar.
 * onResume and onPause open and close an analytics page session, and onResume also starts three
 * UserService requests whose callbacks receive this fragment.
 */
package com.dallatix.simplr.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.analytics.tracking.SessionTracker;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.github.ksoichiro.android.observablescrollview.ScrollUtils;
import com.google.samples.apps.iosched.ui.widget.SlidingTabLayout;
import com.dallatix.simplr.R;
import com.dallatix.simplr.adapter.SlidingTabViewFactory;
import com.dallatix.simplr.adapter.VisitorCursorAdapter;
import com.dallatix.simplr.service.UserService;
import com.dallatix.simplr.service.request.PagingRequest;
import com.nineoldandroids.view.ViewHelper;
import com.nineoldandroids.view.ViewPropertyAnimator;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment  extends Fragment

        implements ObservableScrollViewCallbacks

{

    /**
     * The header views are bound in onCreateView and are package-private, so the other classes in
     * this package built with this fragment can reach them.
     */
    CircleImageView avatarView;



    ImageView levelIcon;


    TextView nameText;


    TextView subtitleText;


    ImageView firstBadgeIcon;


    ImageView secondBadgeIcon;


    ImageView thirdBadgeIcon;


    TextView followerCountText;


    TextView visitorCountText;


    TextView photoCountText;


    List<Fragment> pages;

    private ViewPager pager;

    private FrameLayout contentFrame;

    private LinearLayout headerLayout;

    private LinearLayout tabBarLayout;

    private LinearLayout titleLayout;


    VisitorCursorAdapter adapter;


    GridView photoGrid;


    ImageView emptyIcon;


    /**
     * The page restored on every resume. It starts at 0, the profile page, and nothing in this
     * class changes it.
     */
    int currentPage;

    /**
     * The last offset passed to onScrollChanged.
     */
    private int scrollY;



    public HomeFragment()

    {

    }



    @Override

    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)

    {



        final View view = inflater.inflate(R.layout.home, container, false);

        view.findViewById(R.id.home_toolbar).setVisibility(View.INVISIBLE);



        ImageView profileEditButton = (ImageView) view.findViewById(R.id.profileEditButton);

        ImageView settingButton = (ImageView) view.findViewById(R.id.settingButton);





        // Each header view is looked up inside the profileview container, so only views under that
        // container can match.
        avatarView = (CircleImageView) view.findViewById(R.id.profileview).findViewById(R.id.avatarView);

        levelIcon = (ImageView) view.findViewById(R.id.profileview).findViewById(R.id.levelIcon);

        LinearLayout likeLayout = (LinearLayout) view.findViewById(R.id.profileview).findViewById(R.id.likeLayout);

        nameText = (TextView) view.findViewById(R.id.profileview).findViewById(R.id.nameText);

        subtitleText = (TextView) view.findViewById(R.id.profileview).findViewById(R.id.subtitleText);

        firstBadgeIcon = (ImageView) view.findViewById(R.id.profileview).findViewById(R.id.firstBadgeIcon);

        secondBadgeIcon = (ImageView) view.findViewById(R.id.profileview).findViewById(R.id.secondBadgeIcon);

        thirdBadgeIcon = (ImageView) view.findViewById(R.id.profileview).findViewById(R.id.thirdBadgeIcon);

        followerCountText = (TextView) view.findViewById(R.id.profileview).findViewById(R.id.followerCountText);

        visitorCountText = (TextView) view.findViewById(R.id.profileview).findViewById(R.id.visitorCountText);

        photoCountText = (TextView) view.findViewById(R.id.profileview).findViewById(R.id.photoCountText);



        // The grid and empty icon are looked up inside the photoview container in the same way.
        photoGrid = (GridView) view.findViewById(R.id.photoview).findViewById(R.id.visitorGrid);

        emptyIcon = (ImageView) view.findViewById(R.id.photoview).findViewById(R.id.emptyIcon);





        avatarView.setOnClickListener(new AvatarClickListener(this));



        pager = (ViewPager) view.findViewById(R.id.pager);

        // With three pages, a limit of 3 keeps every page within range of any other, so switching
        // tabs does not destroy the page views.
        pager.setOffscreenPageLimit(3);

        contentFrame = (FrameLayout) view.findViewById(R.id.contentFrame);

        headerLayout = (LinearLayout) view.findViewById(R.id.headerLayout);

        titleLayout = (LinearLayout) view.findViewById(R.id.titleLayout);

        tabBarLayout = (LinearLayout) view.findViewById(R.id.tabBarLayout);



        // measure(0, 0) passes UNSPECIFIED specs, so the header reports its natural height before
        // layout. PhotoListFragment uses this height to size its top padding.
        headerLayout.measure(0, 0);

        final int headerHeight = headerLayout.getMeasuredHeight();





        UserProfileFragment fragmentUser = new UserProfileFragment();

        // Every page reports its scroll here, so the header follows whichever page is scrolling.
        fragmentUser.scrollCallbacks = this;

        fragmentUser.headerHeight = headerHeight;



        PhotoListFragment fragmentPhoto = new PhotoListFragment();

        fragmentPhoto.scrollCallbacks = this;

        fragmentPhoto.headerHeight = headerHeight;



        InterviewFragment fragmentInterview = new InterviewFragment();

        fragmentInterview.scrollCallbacks = this;

        fragmentInterview.headerHeight = headerHeight;





        // The list order sets the tab order: 0 is profile, 1 is photos and 2 is interviews.
        pages = new ArrayList<Fragment>();

        pages.add(fragmentUser);

        pages.add(fragmentPhoto);

        pages.add(fragmentInterview);

        HomePagerAdapter pagerAdapter = new HomePagerAdapter(this, getChildFragmentManager());

        pager.setAdapter(pagerAdapter);



        SlidingTabLayout slidingTabLayout = (SlidingTabLayout) view.findViewById(R.id.sliding_tabs);

        slidingTabLayout.setDistributeEvenly(true);

        // Indicator color 0 is fully transparent, so no underline appears under the selected tab.
        slidingTabLayout.setSelectedIndicatorColors(0);

        slidingTabLayout.setTabAdapter(new SlidingTabViewFactory());

        slidingTabLayout.setViewPager(pager);

        // Set on the tab layout, which holds the pager's listener after setViewPager and forwards
        // page changes to this listener.
        slidingTabLayout.setOnPageChangeListener(new HomePageChangeListener(this));



        likeLayout.setOnClickListener(new LikeListClickListener(this));

        settingButton.setOnClickListener(new SettingClickListener(this));

        profileEditButton.setOnClickListener(new ProfileEditClickListener(this));



        return view;

    }


    @Override

    public final void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging)

    {

        new StringBuilder("scrollY: ").append(scrollY).append(" firstScroll: ").append(firstScroll)

               .append(" dragging: ").append(dragging);

        // This height is the farthest the header may slide up.
        final int tabBarHeight = titleLayout.getMeasuredHeight();

        // The translation is -scrollY clamped to the range -height to 0. With a height of 100,
        // scrollY 40 gives -40 and scrollY 250 gives -100.
        final float headerTranslationY = ScrollUtils.getFloat(-scrollY, -tabBarHeight, 0.0f);



        // ratio runs from 0 to 1 as the header slides up. The tab bar's alpha is 1 - ratio, so the
        // bar is fully faded at the limit.
        float ratio = (float) -headerTranslationY / (float) tabBarHeight;

        ViewHelper.setAlpha(tabBarLayout, 1.0f - ratio);



        // Cancels any running header animation so it cannot overwrite the translation set next.
        ViewPropertyAnimator.animate(headerLayout).cancel();

        ViewHelper.setTranslationY(headerLayout, headerTranslationY);



        // The scale is 1.5 - clamp(ratio, 0.5, 1). It stays 1.0 while ratio is 0.5 or less and
        // then falls to 0.5 at ratio 1, so a ratio of 0.75 gives a scale of 0.75.
        float ratio2 = 1.5f - ScrollUtils.getFloat(ratio, 0.5f, 1.0f);

        ViewHelper.setScaleX(tabBarLayout, ratio2);

        ViewHelper.setScaleY(tabBarLayout, ratio2);



        this.scrollY = scrollY;

    }


    /**
     * Touch events are not used, because only scroll offsets drive the header.
     */
    @Override

    public final void onDownMotionEvent()

    {

    }


    @Override

    public final void onUpOrCancelMotionEvent(ScrollState scrollState)

    {

    }



    @Override

    public final void onStart()

    {

        super.onStart();

    }


    @Override

    public final void onResume()

    {

        super.onResume();



        // Paired with onPageEnd in onPause under the same page name.
        SessionTracker.onPageStart("MainScreen");



        // Every onResume() call restores the page held in currentPage, then refetches user info,
        // visitors (request built with 8) and counts.
        pager.setCurrentItem(currentPage);

        UserService.getInstance().getUserInfo(null, new HomeUserInfoCallback(this, getActivity()), false);

        UserService.getInstance().loadVisitors(new PagingRequest(Integer.valueOf(8), null, null),

                new HomeVisitorsCallback(this, getActivity()), false);

        UserService.getInstance().getUserCounts(null, false, new HomeUserCountCallback(this, getActivity()));

    }


    @Override

    public final void onPause()

    {

        super.onPause();



        // Closes the page session that onResume opened.
        SessionTracker.onPageEnd("MainScreen");

    }





}
