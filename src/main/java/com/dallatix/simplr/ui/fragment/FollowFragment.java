/*
 * Shows two paged lists on tabs, the accounts the user follows and the user's followers, in one
 * pull-to-refresh list whose adapter is swapped when the shown tab changes. loadList dispatches on
 * showingFollowing to loadFollowing or to its own followers path. Both paths ask the cached store
 * for the page, passing forceRefresh, and call the server only when the store returns null.
 * Results go to FollowVisitorCallback or FollowFriendCallback, and the shared loading flag plus
 * the per-list end flags gate further requests. Every onStart reloads the shown list from its
 * first page.
 */
package com.dallatix.simplr.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.analytics.tracking.SessionTracker;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.dallatix.simplr.R;
import com.dallatix.simplr.adapter.FollowAdapter;
import com.dallatix.simplr.client.UserClient;
import com.dallatix.simplr.client.UserFollowedListCallback;
import com.dallatix.simplr.client.UserFollowingListCallback;
import com.dallatix.simplr.entity.ListCursor;
import com.dallatix.simplr.entity.UserFriend;
import com.dallatix.simplr.entity.Visitor;
import com.dallatix.simplr.entity.VisitorList;
import com.dallatix.simplr.service.FollowedVisitorsCallback;
import com.dallatix.simplr.service.FollowingVisitorsCallback;
import com.dallatix.simplr.service.UserService;
import com.dallatix.simplr.service.handler.GetFollowedListHandler;
import com.dallatix.simplr.service.handler.GetFollowingListHandler;
import com.dallatix.simplr.service.request.PagingCursor;
import com.dallatix.simplr.service.request.PagingRequest;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FollowFragment extends Fragment {
	PullToRefreshListView listView;

	private TextView countText;

	FollowAdapter followersAdapter;
	/**
	 * Tracks the adapter last given to listView, so showList calls setAdapter only when a new
	 * adapter has been built.
	 */
	private FollowAdapter shownFollowersAdapter;
	RadioButton followersTab;
	/**
	 * Cursor of the last followers page; its after value selects the next page, and a null after
	 * marks the end.
	 */
	ListCursor<Visitor> followersCursor;

	FollowAdapter followingAdapter;
	/**
	 * Plays the same role as shownFollowersAdapter for the following list.
	 */
	private FollowAdapter shownFollowingAdapter;
	RadioButton followingTab;
	ListCursor<Visitor> followingCursor;

	/**
	 * True while the following tab is shown: loadList then calls loadFollowing; when false it loads
	 * the followers (Followed) list. onStart() checks followingTab in the true case.
	 */
	boolean showingFollowing = true;
	private RelativeLayout emptyLayout;
	private TextView emptyText;

	boolean initialized = true;

	/**
	 * Shared by both lists: a load on one tab blocks a load on the other until it is cleared.
	 */
	boolean loading = false;
	boolean noMoreFollowers = false;
	boolean noMoreFollowing = false;
	Date lastRefresh;
	/**
	 * Passed to the cached-page lookup as its refresh flag, and cleared by every showList call.
	 */
	public boolean forceRefresh;

	/**
	 * Sets forceRefresh and returns the value stored.
	 */
	static boolean enableForceRefresh(FollowFragment fragment) {
		fragment.forceRefresh = true;
		return true;
	}

	/**
	 * Follows the same flow as the followers branch of loadList, but for the following list with
	 * its own cursor, end flag and endpoint.
	 */
	private void loadFollowing(boolean loadMore) {
		String after = null;
		if (!loading) {
			loading = true;
			if ((!loadMore) || (!noMoreFollowing)) {
				PagingRequest request;
				if (loadMore) {
					if ((followingCursor == null)
							|| (followingCursor.getAfter() != null)) {
						if (followingCursor != null)
							after = followingCursor.getAfter();
					} else {
						// showList(false) acts only while the following tab is shown; there it
						// makes the list visible and ends the pull-to-refresh indicator.
						showList(false);
						Toast.makeText(getActivity(),
								getString(R.string.list_no_more),
								Toast.LENGTH_SHORT).show();
						noMoreFollowing = true;
						loading = false;
						return;
					}
					// 15 entries per page; with no cursor yet, the request still asks for the page
					// after a null value.
					request = new PagingRequest(Integer.valueOf(15), PagingCursor.AFTER,
							after);
				} else {
					request = new PagingRequest(Integer.valueOf(15), PagingCursor.FIRST, null);
					// A first-page load drops the current adapter and cursor for this list.
					followingAdapter = null;
					followingCursor = null;
				}
				UserService userService = UserService.getInstance();
				GetFollowingListHandler listHandler = new FollowVisitorCallback(
						this, getActivity());
				boolean refresh = forceRefresh;
				String cursorId;
				// Example: a first page is looked up under "0", and a later page under the after
				// value of the previous response.
				if (request.isFirstPage()) {
					cursorId = "0";
				} else {
					cursorId = request.afterId;
				}
				ListCursor<Visitor> cursor = userService.registry.infoPrefs.getVisitors(
						VisitorList.Type.Following, cursorId, refresh);
				// Not cached: fetch the page from the server
				if (cursor == null) {
					UserClient client = userService.userClient;
					FollowingVisitorsCallback callback = new FollowingVisitorsCallback(
							userService, listHandler, cursorId);
					// The page key travels with FollowingVisitorsCallback alongside the handler.
					client.client.getPublic("/friendship/friends.json", request.toParams(),
							new UserFollowingListCallback(client, callback));
				} else {
					// Cached path: the friend record for each visitor id is read from the same
					// store, in order, and the handler is called at once on this thread instead of
					// from a network callback.
					List<Visitor> entities = cursor.getEntities();
					List<UserFriend> friends = new ArrayList<>();
					for (Visitor visitor : entities) {
						friends.add(userService.registry.infoPrefs.getUserFriend(visitor.getId()));
					}
					listHandler.onFollowingListLoaded(cursor, friends);
				}
			} else {
				loading = false;
			}
		}
	}

	/**
	 * Does nothing except clear forceRefresh unless the list asked for (followers when
	 * showFollowers) is the tab being shown.
	 */
	final void showList(boolean showFollowers) {
		forceRefresh = false;
		if (showFollowers != showingFollowing) {
			if (showFollowers) {
				if ((followersAdapter != null)
						&& (followersAdapter != shownFollowersAdapter)) {
					listView.setAdapter(followersAdapter);
					shownFollowersAdapter = followersAdapter;
				}
			} else if ((followingAdapter != null)
					&& (followingAdapter != shownFollowingAdapter)) {
				listView.setAdapter(followingAdapter);
				shownFollowingAdapter = followingAdapter;
			}
			listView.setVisibility(View.VISIBLE);
			// onRefreshComplete ends the pull-to-refresh indicator of the list view.
			listView.onRefreshComplete();
		}
	}

	/**
	 * Clears the shared in-flight flag; returns the stored false.
	 */
	static boolean resetLoading(FollowFragment fragment) {
		fragment.loading = false;
		return false;
	}

	/**
	 * Clears the following list's end flag so load-more pages again.
	 */
	static boolean resetNoMoreFollowing(FollowFragment fragment) {
		fragment.noMoreFollowing = false;
		return false;
	}

	/**
	 * Clears the followers list's end flag so load-more pages again.
	 */
	static boolean resetNoMoreFollowers(FollowFragment fragment) {
		fragment.noMoreFollowers = false;
		return false;
	}

	@Override
	public final View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_follow, container, false);
		listView = ((PullToRefreshListView) rootView
				.findViewById(R.id.visitor_list));
		emptyLayout = ((RelativeLayout) rootView.findViewById(R.id.follow_empty_layout));
		emptyText = ((TextView) rootView.findViewById(R.id.follow_empty_text));
		countText = ((TextView) rootView.findViewById(R.id.follow_count_text));
		followingTab = ((RadioButton) rootView
				.findViewById(R.id.following_radio_btn));
		followersTab = ((RadioButton) rootView
				.findViewById(R.id.follower_radio_btn));
		listView.setOnRefreshListener(new FollowPullRefreshListener(this));
		listView.setOnScrollListener(new FollowScrollListener(this));
		listView.setOnPullEventListener(new FollowPullListener(this));
		followersTab.setOnClickListener(new FollowUnreadClickListener(this));
		followingTab.setOnClickListener(new FollowTabClickListener(this));
		return rootView;
	}

	/**
	 * Entry point for both lists: when showingFollowing is true it delegates to loadFollowing;
	 * otherwise it runs the followers path inline.
	 */
	public final void loadList(boolean loadMore) {
		String after = null;
		if (!showingFollowing) {
			if (!loading) {
				loading = true;
				// A load-more after the end was reached only clears loading again; a first-page
				// load always proceeds.
				if ((!loadMore) || (!noMoreFollowers)) {
					PagingRequest request;
					if (loadMore) {
						if ((followersCursor == null)
								|| (followersCursor.getAfter() != null)) {
							if (followersCursor != null)
								after = followersCursor.getAfter();
						} else {
							// showList(true) acts only while the followers tab is shown, ending
							// the refresh indicator.
							showList(true);
							Toast.makeText(getActivity(), getString(R.string.list_no_more),
									Toast.LENGTH_SHORT).show();
							noMoreFollowers = true;
							loading = false;
							return;
						}
						request = new PagingRequest(
								Integer.valueOf(15),
								PagingCursor.AFTER, after);
					} else {
						request = new PagingRequest(Integer.valueOf(15), PagingCursor.FIRST, null);
						followersAdapter = null;
						followersCursor = null;
					}
					UserService userService = UserService.getInstance();
					// The followers path uses the Followed list type, the followers endpoint and
					// FollowFriendCallback.
					GetFollowedListHandler listHandler = new FollowFriendCallback(this, getActivity());
					boolean refresh = forceRefresh;
					String cursorId;
					if (request.isFirstPage()) {
						cursorId = "0";
					} else {
						cursorId = request.afterId;
					}
					ListCursor<Visitor> cursor = userService.registry.infoPrefs.getVisitors(
							VisitorList.Type.Followed, cursorId, refresh);
					// Not cached: fetch the page from the server
					if (cursor == null) {
						UserClient client = userService.userClient;
						FollowedVisitorsCallback callback = new FollowedVisitorsCallback(
								userService, listHandler, cursorId);
						client.client.getPublic("/friendship/followers.json", request.toParams(),
								new UserFollowedListCallback(client, callback));
					} else {
						// As in loadFollowing, a cached page is delivered synchronously, with
						// friend records looked up per visitor.
						List<Visitor> entities = cursor.getEntities();
						List<UserFriend> friends = new ArrayList<>();
						for (Visitor visitor : entities) {
							friends.add(userService.registry.infoPrefs.getUserFriend(visitor.getId()));
						}
						listHandler.onFollowedListLoaded(cursor, friends);
					}
				} else {
					loading = false;
				}
			}
		} else
			loadFollowing(loadMore);
	}

	@Override
	public final void onStart() {
		super.onStart();
		// The checked tab is restored from showingFollowing before loading, so the tab shown
		// matches the list being loaded.
		if (showingFollowing) {
			followingTab.setChecked(true);
		} else {
			followersTab.setChecked(true);
		}
		// Every call to onStart() reloads from the first page, so the cache key "0" is looked up
		// again.
		loadList(false);
	}

	@Override
	public final void onResume() {
		super.onResume();
		SessionTracker.onPageStart("MainScreen");
	}

	@Override
	public final void onPause() {
		super.onPause();
		SessionTracker.onPageEnd("MainScreen");
	}
}
