/*
 * Switches between four tab fragments by hiding and showing them in one container. Each fragment
 * is tagged so that a re-created activity finds it again. tabFragments, tabButtons and TAB_TAGS
 * share the indexes 0 to 3, and currentTab records which one is showing. An intent with
 * EXTRA_REFRESH sets the follow fragment's forceRefresh flag, both at creation and when the
 * running activity gets a new intent. While resumed, a local receiver listens for the new-visitors
 * action and a counts refresh is requested.
 */
package com.dallatix.simplr.ui.main;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import com.analytics.tracking.SessionTracker;
import com.dallatix.simplr.R;
import com.dallatix.simplr.service.UserService;
import com.dallatix.simplr.ui.fragment.ConversationFragment;
import com.dallatix.simplr.ui.fragment.DiscoverFragment;
import com.dallatix.simplr.ui.fragment.FollowFragment;
import com.dallatix.simplr.ui.fragment.HomeFragment;

/**
 * The main screen: four tabs (discover, follow, messages, me) over one fragment container. A tab
 * keeps its fragment while another one shows.
 */
public class MainActivity extends FragmentActivity {

    /**
     * Boolean extra read by markRefresh; when it is absent, it counts as false.
     */
    public static final String EXTRA_REFRESH = "com.dallatix.simplr.EXTRA_REFRESH";

    /**
     * Fragment-manager tags in tab order, indexed the same way as tabButtons and tabFragments.
     */
    private static final String[] TAB_TAGS = {"discover", "follow", "conversation", "myself"};

    Fragment[] tabFragments;
    View[] tabButtons;
    View myselfBadgeDot;
    /**
     * Stays -1 until a tab is shown; showTab reads it to know which fragment to hide.
     */
    private int currentTab = -1;
    /**
     * Registered in onResume and unregistered in onPause.
     */
    private VisitorBadgeReceiver visitorReceiver = new VisitorBadgeReceiver(this);

    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    /**
     * Brings the main screen back with the follow list marked to skip its cache on the next load.
     */
    public static void startWithRefresh(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRA_REFRESH, true);
        // With CLEAR_TOP and SINGLE_TOP, a running MainActivity is reused and the activities above
        // it are closed, so the extra arrives through onNewIntent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        myselfBadgeDot = findViewById(R.id.main_myself_view_badge_dot);
        tabButtons = new View[] {
                findViewById(R.id.button_main_discover),
                findViewById(R.id.button_main_follow),
                findViewById(R.id.button_main_conversation),
                findViewById(R.id.layout_main_myself)};

        // Fragments kept by the manager across a re-creation are reused.
        FragmentManager fragmentManager = getSupportFragmentManager();
        tabFragments = new Fragment[TAB_TAGS.length];
        for (int i = 0; i < TAB_TAGS.length; i++) {
            // If more than one restored fragment is visible, the last one found becomes
            // currentTab.
            tabFragments[i] = fragmentManager.findFragmentByTag(TAB_TAGS[i]);
            if (tabFragments[i] != null && !tabFragments[i].isHidden()) {
                currentTab = i;
            }
            tabButtons[i].setOnClickListener(new MainTabClickListener(this, i));
        }
        // A tab with no restored fragment gets a new one that is not yet added; showTab adds it
        // the first time it is shown.
        if (tabFragments[0] == null) {
            tabFragments[0] = new DiscoverFragment();
        }
        if (tabFragments[1] == null) {
            tabFragments[1] = new FollowFragment();
        }
        if (tabFragments[2] == null) {
            tabFragments[2] = new ConversationFragment();
        }
        if (tabFragments[3] == null) {
            tabFragments[3] = new HomeFragment();
        }
        // Shows the restored visible tab, or discover on a fresh start.
        showTab(currentTab == -1 ? 0 : currentTab);
        // Must run after the fragments exist, since markRefresh casts tabFragments[1].
        markRefresh(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Makes getIntent return the new intent instead of the one that created the activity.
        setIntent(intent);
        markRefresh(intent);
    }

    private void markRefresh(Intent intent) {
        if (intent.getBooleanExtra(EXTRA_REFRESH, false)) {
            ((FollowFragment) tabFragments[1]).forceRefresh = true;
        }
    }

    final void showTab(int index) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The old tab is hidden, not removed, so its views and state are kept. Choosing the
        // current tab again hides nothing.
        if (currentTab != -1 && currentTab != index) {
            transaction.hide(tabFragments[currentTab]);
        }
        Fragment fragment = tabFragments[index];
        // A hidden fragment is shown again and a fragment never added is added under its tag. An
        // already visible fragment is left as it is.
        if (fragment.isHidden()) {
            transaction.show(fragment);
        } else if (!fragment.isAdded()) {
            transaction.add(R.id.frameLayout_main_activity, fragment, TAB_TAGS[index]);
        }
        transaction.commit();
        // Runs the transaction now, so the isHidden and isAdded checks on the next call already
        // see this switch.
        fragmentManager.executePendingTransactions();
        currentTab = index;
        // Marks only the button at index as selected and clears the rest.
        for (int i = 0; i < tabButtons.length; i++) {
            tabButtons[i].setSelected(i == index);
        }
        // Opening the me tab shows the new visitors, so the dot goes.
        if (index == 3) {
            myselfBadgeDot.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        SessionTracker.onResume(this);
        LocalBroadcastManager.getInstance(this).registerReceiver(visitorReceiver,
                new IntentFilter("com.dallatix.simplr.service.UserService.NEW_VISITORS_ACTION"));
        // Broadcasts NEW_VISITORS when the visitor count grew.
        UserService.getInstance().refreshUserCounts();
    }

    @Override
    public void onPause() {
        super.onPause();
        SessionTracker.onPause(this);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(visitorReceiver);
    }
}
