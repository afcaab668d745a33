/*
 * Displays another user's profile: a header of avatar, name and attributes above a three-page
 * ViewPager of profile, photo and interview fragments with sliding tabs. The person's id travels
 * in the EXTRA_PERSON_ID intent extra, and every request here reads it from the starting intent.
 * onCreate binds the views and builds the pager. onStart fires the data loads each time the screen
 * starts (user info, counts, distance, like state and friendship), each answered by its own
 * callback class. Page fragments report scrolling to onScrollChanged, which fades, shrinks and
 * slides the header and hides the action bar. The popup menus send a report through SystemService
 * with a reason code.
 */
package com.dallatix.simplr.ui.profile;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.samples.apps.iosched.ui.widget.SlidingTabLayout;
import com.analytics.tracking.SessionTracker;
import com.dallatix.simplr.R;
import com.dallatix.simplr.adapter.SlidingTabViewFactory;
import com.dallatix.simplr.client.DistanceApiHolder;
import com.dallatix.simplr.client.DistanceCallback;
import com.dallatix.simplr.entity.UserFriend;
import com.dallatix.simplr.service.FriendListCallback;
import com.dallatix.simplr.service.IntCallbackForwarder;
import com.dallatix.simplr.service.LocationService;
import com.dallatix.simplr.service.PreloadFriendshipCallback;
import com.dallatix.simplr.service.SystemService;
import com.dallatix.simplr.service.UserService;
import com.dallatix.simplr.service.request.ReportReason;
import com.dallatix.simplr.service.request.ReportRequest;
import com.dallatix.simplr.service.request.UidListRequest;
import com.dallatix.simplr.ui.fragment.InterviewFragment;
import com.dallatix.simplr.ui.fragment.PhotoListFragment;
import com.dallatix.simplr.ui.fragment.UserProfileFragment;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.github.ksoichiro.android.observablescrollview.ScrollUtils;
import com.loopj.android.http.RequestParams;
import com.nineoldandroids.view.ViewHelper;
import com.nineoldandroids.view.ViewPropertyAnimator;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the item listener for both popup menus and as the scroll callbacks that every page
 * fragment calls.
 */
public class PersonActivity extends FragmentActivity implements
        PopupMenu.OnMenuItemClickListener, ObservableScrollViewCallbacks {
    CircleImageView avatarView;
    ImageView avatarBadge;
    private LinearLayout headerLayout;
    ImageView genderIcon;
    TextView nameLabel;
    TextView infoLabel;
    ImageView moreIcon;
    ImageView callIcon;
    ImageView messageIcon;
    TextView distanceLabel;
    TextView ageLabel;
    ImageView badgeIcon;
    TextView heightLabel;
    TextView weightLabel;
    LinearLayout followButton;
    LinearLayout messageButton;
    LinearLayout callButton;
    private LinearLayout moreButton;
    int headerHeight;
    private ViewPager pager;
    private LinearLayout topPanel;
    private LinearLayout bottomPanel;
    /**
     * The three page fragments in creation order, profile, photos and interview; filled in
     * onCreate before the pager adapter is made.
     */
    List<Fragment> fragments;
    /**
     * Intent extra key for the person's id; createIntent writes it, and loadPersonByType,
     * refreshProfile and onStart read it.
     */
    public static String EXTRA_PERSON_ID = "com.dallatix.simplr.PERSON_EXTRA_PERSON_ID";

    /**
     * Builds the intent for viewing one person; start() launches that intent from the given
     * context.
     */
    public static Intent createIntent(Context context, String person_id) {
        Intent intent;
        intent = new Intent(context, PersonActivity.class);
        intent.putExtra(EXTRA_PERSON_ID, person_id);
        return intent;
    }

    /**
     * Sends a report on this person to SystemService: format becomes the ReportReason through
     * fromValue, and the reply goes to ReportSuccessCallback. onMenuItemClick passes codes 1 to 7.
     */
    private void loadPersonByType(int format) {
        ReportRequest report = new ReportRequest();
        report.reason = ReportReason.fromValue(format);
        report.userId = getIntent().getStringExtra(EXTRA_PERSON_ID);
        SystemService.getInstance().reportUser(report,
                new ReportSuccessCallback(this, this));
    }

    /**
     * Shows menu_person as a popup anchored on the given view; its selections come back to
     * onMenuItemClick on this activity.
     */
    void showMoreMenu(View view) {
        PopupMenu popMenu = new PopupMenu(this, view);
        popMenu.setOnMenuItemClickListener(this);
        popMenu.getMenuInflater().inflate(R.menu.menu_person, popMenu.getMenu());
        popMenu.show();
    }

    public static void start(Context context, String personId) {
        context.startActivity(createIntent(context, personId));
    }

    /**
     * A getLike and a getUserCounts call on the same id, one per callback; forceUpdate goes to both.
     */
    private void refreshProfile(boolean forceUpdate) {
        UserService.getInstance().getLike(getIntent().getStringExtra(EXTRA_PERSON_ID),
                forceUpdate, new LikeIconCallback(this, this));
        UserService.getInstance().getUserCounts(getIntent().getStringExtra(EXTRA_PERSON_ID),
                forceUpdate, new LikeCountCallback(this, this));
    }

    /**
     * Entry point for a forced refresh of the like state and counts, where onStart uses the
     * unforced form.
     */
    void forceRefreshProfile() {
        refreshProfile(true);
    }

    /**
     * Drives the collapsing header from the scroll offset. overlappingTop is -scrollY clamped to
     * [-bottomPanel height, 0], and ratio is how far that is through the panel height, from 0 to
     * 1. Example with a 200-pixel bottom panel: scrollY 100 gives overlappingTop -100, ratio 0.5,
     * alpha 0.5 and scale 1.6 - max(0.5, 0.6) = 1.0; scrollY 180 gives -180, ratio 0.9, alpha 0.1
     * and scale 0.7.
     */
    @Override
    public final void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        new StringBuilder("scrollY: ").append(scrollY).append(" firstScroll: ").append(firstScroll).append(" dragging: ").append(dragging);
        int bottomPanelHeight = this.bottomPanel.getMeasuredHeight();
        float overlappingTop = ScrollUtils.getFloat(-scrollY, -bottomPanelHeight, 0.0f);
        // Hide or show the action bar while the header scrolls out of view
        if (!firstScroll && scrollY < bottomPanelHeight) {
            ActionBar supportActionBar = getActionBar();
            // The bar hides once the header is more than (panel height - 50) pixels up and shows
            // again below that point; with a 200-pixel panel the switch is at scrollY 150. The
            // isShowing checks stop the same call repeating on every scroll event.
            if (overlappingTop < -bottomPanelHeight + 50 && supportActionBar.isShowing()) {
                supportActionBar.hide();
            } else if (overlappingTop >= -bottomPanelHeight + 50 && !supportActionBar.isShowing()) {
                supportActionBar.show();
            }
        }
        float ratio = -overlappingTop / bottomPanelHeight;
        ViewHelper.setAlpha(this.bottomPanel, 1.0f - ratio);
        // A running animation on the top panel is cancelled first so it cannot overwrite the
        // translation set next.
        ViewPropertyAnimator.animate(this.topPanel).cancel();
        ViewHelper.setTranslationY(this.topPanel, overlappingTop);

        // The scale stays 1.0 until ratio reaches 0.6, then shrinks linearly to 0.6 at ratio 1,
        // because the ratio is clamped to [0.6, 1.0] before subtracting.
        float scaleSize = 1.6f - ScrollUtils.getFloat(ratio, 0.6f, 1.0f);
        ViewHelper.setScaleX(this.bottomPanel, scaleSize);
        ViewHelper.setScaleY(this.bottomPanel, scaleSize);
    }

    /**
     * Touch start and end need no handling; only onScrollChanged reacts to scrolling.
     */
    @Override
    public void onDownMotionEvent() {
    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getActionBar().setCustomView(R.layout.action_bar_custom);
        getActionBar().setDisplayShowCustomEnabled(true);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.person);
        // The custom action bar view is installed before this lookup, and its more button is
        // handled by ActionMenuClickListener.
        getActionBar().getCustomView().findViewById(R.id.person_action_bar_more).setOnClickListener(new ActionMenuClickListener(this));

        this.avatarView = (CircleImageView) findViewById(R.id.circleImageView_avatar_header);
        this.avatarBadge = (ImageView) findViewById(R.id.person_avatar_identified);
        this.headerLayout = (LinearLayout) findViewById(R.id.person_info);
        this.genderIcon = (ImageView) findViewById(R.id.person_gender);
        this.nameLabel = (TextView) findViewById(R.id.textView_avatar_header_like_num);
        this.infoLabel = (TextView) findViewById(R.id.person_id);
        this.moreIcon = (ImageView) findViewById(R.id.person_id_icon_chevron);
        this.callIcon = (ImageView) findViewById(R.id.person_phone_icon);
        this.messageIcon = (ImageView) findViewById(R.id.person_message_icon);
        this.distanceLabel = (TextView) findViewById(R.id.person_distance);
        this.ageLabel = (TextView) findViewById(R.id.person_age);
        this.badgeIcon = (ImageView) findViewById(R.id.person_callable_icon);
        this.heightLabel = (TextView) findViewById(R.id.person_height);
        this.weightLabel = (TextView) findViewById(R.id.person_weight);
        this.callButton = (LinearLayout) findViewById(R.id.person_call_block);
        this.moreButton = (LinearLayout) findViewById(R.id.person_more_block);

        this.messageButton = (LinearLayout) findViewById(R.id.person_msg_block);
        this.followButton = (LinearLayout) findViewById(R.id.person_follow_block);
        this.avatarView.setOnClickListener(new PhotoClickListener(this));
        this.followButton.setOnClickListener(new ShowFirstTabClickListener(this));
        this.messageButton.setOnClickListener(new ShowSecondTabClickListener(this));
        this.pager = (ViewPager) findViewById(R.id.container);
        // With three pages and a limit of 3 on each side, all three page fragments stay created
        // while the user pages.
        this.pager.setOffscreenPageLimit(3);
        this.topPanel = (LinearLayout) findViewById(R.id.person_info_panel);
        this.bottomPanel = (LinearLayout) findViewById(R.id.person_attr_panel);
        // measure(0, 0) is an unspecified-size measure, so the top panel's natural height is known
        // before layout; each page fragment receives it as headerHeight.
        this.topPanel.measure(0, 0);
        int measuredHeight = this.topPanel.getMeasuredHeight();

        UserProfileFragment profileFragment = new UserProfileFragment();
        // Each fragment reports its scrolling to this activity through onScrollChanged(...).
        profileFragment.scrollCallbacks = this;
        profileFragment.headerHeight = measuredHeight;
        PhotoListFragment photoListFragment = new PhotoListFragment();
        photoListFragment.scrollCallbacks = this;
        photoListFragment.headerHeight = measuredHeight;
        InterviewFragment interviewFragment = new InterviewFragment();
        interviewFragment.scrollCallbacks = this;
        interviewFragment.headerHeight = measuredHeight;
        this.fragments = new ArrayList<Fragment>();
        this.fragments.add(profileFragment);
        this.fragments.add(photoListFragment);
        this.fragments.add(interviewFragment);

        // PersonPagerAdapter gets this activity, whose fragments list is already filled, and the
        // pager has its adapter before the tab layout is linked to it.
        PersonPagerAdapter pageAdapter = new PersonPagerAdapter(this, getSupportFragmentManager());
        this.pager.setAdapter(pageAdapter);
        SlidingTabLayout slidingLayout = (SlidingTabLayout) findViewById(R.id.sliding_tabs);
        slidingLayout.setDistributeEvenly(true);
        slidingLayout.setSelectedIndicatorColors(Color.TRANSPARENT);
        slidingLayout.setTabAdapter(new SlidingTabViewFactory());
        slidingLayout.setViewPager(pager);
        slidingLayout.setOnPageChangeListener(new PageChangeListener(this));
        this.callButton.setOnClickListener(new FollowClickListener(this));
        this.moreButton.setOnClickListener(new StartChatClickListener(this));
        this.headerLayout.setOnClickListener(new LikeClickListener(this));
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Report items map to reason codes 1 to 7. action_report_poster opens a second popup with
        // list_report_reason, anchored on the action bar's more view, whose clicks come back to
        // this same switch. Every item returns false.
        switch (item.getItemId()) {
            case R.id.menu_person_info_forbid:
                loadPersonByType(1);
                break;
            case R.id.menu_person_info_pornography:
                loadPersonByType(2);
                break;
            case R.id.menu_person_info_gamble:
                loadPersonByType(3);
                break;
            case R.id.menu_person_info_drug:
                loadPersonByType(4);
                break;
            case R.id.menu_person_info_aggrandizement:
                loadPersonByType(5);
                break;
            case R.id.menu_person_info_usury:
                loadPersonByType(6);
                break;
            case R.id.menu_person_info_other:
                loadPersonByType(7);
                break;
            case R.id.action_report_poster: {
                View anchor = getActionBar().getCustomView().findViewById(R.id.person_action_bar_more);
                PopupMenu popMenu = new PopupMenu(this, anchor);
                popMenu.setOnMenuItemClickListener(this);
                popMenu.getMenuInflater().inflate(R.menu.list_report_reason, popMenu.getMenu());
                popMenu.show();
                break;
            }
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        boolean result;
        switch (menuItem.getItemId()) {
            // Up simply finishes the activity, with no confirmation.
            case android.R.id.home:
                finish();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(menuItem);
                break;
        }
        return result;
    }

    @Override
    public void onPause() {
        // Paired with SessionTracker.onResume below, so the tracker sees each pause and resume of
        // this screen.
        super.onPause();
        SessionTracker.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        SessionTracker.onResume(this);
    }

    /**
     * Data is requested on every start, so it is loaded again after returning from another screen;
     * user info and counts are fetched unforced.
     */
    @Override
    protected void onStart() {
        super.onStart();
        UserService.getInstance().getUserInfo(getIntent().getStringExtra(EXTRA_PERSON_ID), new PersonInfoCallback(this, this),
                false);

        UserService.getInstance().getUserCounts(getIntent().getStringExtra(EXTRA_PERSON_ID), false,
                new UserCountCallback(this, this));

        // distance
        LocationService locationService = LocationService.getInstance();
        String personId = getIntent().getStringExtra(EXTRA_PERSON_ID);
        ReportLevelCallback levelCallback = new ReportLevelCallback(this, this);
        // The distance request is built by hand: the person's uid goes to /location/distance.json
        // through the location client's getPublic, and DistanceCallback wraps
        // IntCallbackForwarder, which wraps ReportLevelCallback.
        DistanceApiHolder apiHolder = locationService.apiClient;
        IntCallbackForwarder forwarder = new IntCallbackForwarder(locationService, levelCallback);
        RequestParams params = new RequestParams();
        params.put("uid", personId);
        apiHolder.api.getPublic("/location/distance.json", params, new DistanceCallback(apiHolder, forwarder));

        refreshProfile(false);

        UserService userService = UserService.getInstance();
        String friendId = getIntent().getStringExtra(EXTRA_PERSON_ID);
        FriendStatusCallback friendCallback = new FriendStatusCallback(this, this);
        // Use the cached friend entry while it is still fresh, else fetch it
        UserFriend friend = userService.registry.infoPrefs.getUserFriend(friendId);
        if (friend != null && !friend.isExpire()) {
            friendCallback.onFriendshipLoaded(friend);
        } else {
            // Otherwise a one-id UidListRequest goes to getFriendship, with FriendListCallback
            // wrapping a PreloadFriendshipCallback that holds the same FriendStatusCallback.
            List<String> uids = new ArrayList<>();
            uids.add(friendId);
            UidListRequest request = new UidListRequest(uids);
            PreloadFriendshipCallback friendListCallback = new PreloadFriendshipCallback(userService, friendCallback.activity, friendCallback);
            // The request is sent only when it is not empty; otherwise no request goes out and
            // friendCallback is never called.
            if (!request.isEmpty()) {
                userService.userClient.getFriendship(request, new FriendListCallback(userService, friendListCallback));
            }
        }
    }
}
