/*
 * Shows a paged grid of discover users fetched from the server, optionally narrowed by the sticky
 * UserFilterCriteria on the event bus. onStart decides whether the filter changed and, if so,
 * rebuilds the summary bar and starts a fresh load; later pages come through loadDiscover with
 * loadMore set. The loading flag keeps requests from overlapping, and noMoreData stops paging once
 * the server cursor has no after value; both can be cleared through the static reset helpers.
 * Package-level static helpers expose these resets and actions such as reload, loadMore and the
 * filter popup to other classes in the package.
 */
package com.dallatix.simplr.ui.fragment;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.analytics.tracking.SessionTracker;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.dallatix.simplr.R;
import com.dallatix.simplr.SimplrApplication;
import com.dallatix.simplr.adapter.UserInfoAdapter;
import com.dallatix.simplr.client.UserInfoListCallback;
import com.dallatix.simplr.client.UserListApiHolder;
import com.dallatix.simplr.entity.ListCursor;
import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.service.UserListCallback;
import com.dallatix.simplr.service.ServiceHub;
import com.dallatix.simplr.service.TimelineService;
import com.dallatix.simplr.service.UserService;
import com.dallatix.simplr.service.request.DiscoverFilterRequest;
import com.dallatix.simplr.service.request.PagingCursor;
import com.dallatix.simplr.service.request.PagingRequest;
import com.dallatix.simplr.service.request.UidListRequest;
import com.dallatix.simplr.ui.feed.TimeLineActivity;
import com.dallatix.simplr.ui.main.FilterActivity_;
import com.dallatix.simplr.ui.main.UserFilterCriteria;
import com.dallatix.simplr.util.EnumUtil;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DiscoverFragment extends Fragment {
	UserInfoAdapter adapter;

	ListCursor<UserInfo> userCursor;

	public PullToRefreshGridView gridView;

	PopupWindow filterPopup;

	boolean loading = false;
	boolean noMoreData = false;

	private TextView summaryText;
	private TextView filterButton;
	LinearLayout summaryLayout;
	private FrameLayout filterContainer;

	View loadingView;

	private Handler handler;

	Date lastRefreshed;
	private long lastLoadTime;

	DiscoverFilterRequest filterParams;
	UserFilterCriteria filterSource;

	/**
	 * Calls getUserInfo with a null first argument and false as the last, handing the result to a
	 * UserProfileCallback built from this fragment and info.
	 */
	static void requestUserInfo(DiscoverFragment fragment, UserInfo info) {
		UserService.getInstance().getUserInfo(null,
				new UserProfileCallback(fragment, fragment.getActivity(), info), false);
	}

	/**
	 * Collects the id of each entry in list, in order, into a UidListRequest and asks for their
	 * online status; the raw List is cast unchecked, so every element must be a UserInfo.
	 */
	static void requestUsers(DiscoverFragment fragment, List list) {
		UidListRequest request = new UidListRequest();
		List<String> userIds = new ArrayList<>();
		for (UserInfo info : (List<UserInfo>) list) {
			userIds.add(info.getId());
		}
		request.ids = userIds;
		UserService.getInstance().loadOnlineStatus(request,
				new DiscoverUsersCallback(fragment, fragment.getActivity()));
	}

	/**
	 * Clears the filter request and returns null, the value just stored.
	 */
	static DiscoverFilterRequest clearFilterParams(DiscoverFragment fragment) {
		fragment.filterParams = null;
		return null;
	}

	/**
	 * Clears the filter source and returns null, the value just stored.
	 */
	static UserFilterCriteria clearFilterSource(DiscoverFragment fragment) {
		fragment.filterSource = null;
		return null;
	}

	/**
	 * A full reload: first page, discarding the current adapter and cursor.
	 */
	static void reload(DiscoverFragment fragment) {
		fragment.loadDiscover(false);
	}

	static void showFilterPopup(DiscoverFragment fragment) {
		// The popup is built once and reused; later calls only show it again.
		if (fragment.filterPopup == null) {
			fragment.filterPopup = new PopupWindow(
					fragment.getLayoutInflater(null).inflate(R.layout.alert_cert, null), -1, -1);
			fragment.filterPopup.setOutsideTouchable(true);
			fragment.filterPopup.setFocusable(true);
			Button firstButton = (Button) fragment.filterPopup.getContentView().findViewById(R.id.button_cert_card);
			Button secondButton = (Button) fragment.filterPopup.getContentView().findViewById(R.id.button_cert_mail);
			ImageView imageView = (ImageView) fragment.filterPopup.getContentView().findViewById(R.id.imageView_alert_close);
			firstButton.setOnClickListener(new PopupFirstButtonListener(fragment));
			secondButton.setOnClickListener(new PopupSecondButtonListener(fragment));
			imageView.setOnClickListener(new PopupImageClickListener(fragment));
		}
		// Anchors to the fragment's view, or to a view looked up in the activity when it is null.
		// 17 is Gravity.CENTER, and -1 above is MATCH_PARENT.
		fragment.filterPopup.showAtLocation(
				fragment.getView() == null ? fragment.getActivity().findViewById(R.id.linearLayout_discover)
						: fragment.getView(), 17, 0, 0);
	}

	static void openFilter(DiscoverFragment fragment) {
		FilterActivity_.intent(fragment).start();
	}

	static void openTimeline(DiscoverFragment fragment) {
		fragment.startActivity(new Intent(fragment.getActivity(), TimeLineActivity.class));
	}

	/**
	 * Requests the page after the current cursor; it is skipped while a load runs or once
	 * noMoreData is set.
	 */
	static void loadMore(DiscoverFragment fragment) {
		fragment.loadDiscover(true);
	}

	/**
	 * Clears the end-of-list flag so a later loadMore pages again; returns the stored false.
	 */
	static boolean resetNoMoreData(DiscoverFragment fragment) {
		fragment.noMoreData = false;
		return false;
	}

	/**
	 * Clears the in-flight flag so the next loadDiscover call is not ignored; returns the stored
	 * false.
	 */
	static boolean resetLoading(DiscoverFragment fragment) {
		fragment.loading = false;
		return false;
	}

	static void showLoadingView(DiscoverFragment fragment) {
		// 0 is View.VISIBLE.
		fragment.loadingView.setVisibility(0);
	}

	private void hideLoadingView() {
		// 4 is View.INVISIBLE, so the bar keeps its layout space while hidden.
		loadingView.setVisibility(4);
	}

	/**
	 * Starts a discover request unless one is in flight. loading is set here and, on the request
	 * path, stays true until cleared elsewhere, such as through resetLoading, so later calls are
	 * ignored until then. A load-more with noMoreData already set just clears loading again.
	 */
	private void loadDiscover(boolean loadMore) {
		String after = null;
		if (!loading) {
			loading = true;
			if ((!loadMore) || (!noMoreData)) {
				lastLoadTime = System.currentTimeMillis();
				PagingRequest request;
				if (loadMore) {
					// A null cursor still goes ahead with a null after value; only a cursor whose
					// after is null counts as the end of the list.
					if ((userCursor == null) || (userCursor.getAfter() != null)) {
						if (userCursor != null)
							after = userCursor.getAfter();
					} else {
						// End reached: scheduleRefresh is posted, the user is told there is no
						// more, and noMoreData blocks further load-more calls until
						// resetNoMoreData.
						scheduleRefresh();
						Toast.makeText(getActivity(),
								getString(R.string.list_no_more),
								Toast.LENGTH_SHORT).show();
						noMoreData = true;
						loading = false;
						return;
					}
					// Pages hold 24 users; the after value from the last response selects the next
					// page.
					request = new PagingRequest(Integer.valueOf(24), PagingCursor.AFTER,
							after);
				} else {
					request = new PagingRequest(Integer.valueOf(24), PagingCursor.FIRST, null);
					// A fresh load drops the adapter and cursor. onStart() treats a null adapter
					// as needing a reload.
					adapter = null;
					userCursor = null;
				}
				// The callbacks are nested: UserInfoListCallback wraps a UserListCallback holding
				// the request, which wraps a UserListLoadCallback that carries loadMore for this
				// fragment.
				ServiceHub hub = ServiceHub.getInstance();
				DiscoverFilterRequest filter = filterParams;
				UserListLoadCallback callback = new UserListLoadCallback(this, getActivity(), loadMore);
				UserListApiHolder client = hub.client;
				UserListCallback resultHandler = new UserListCallback(hub, callback, request);
				RequestParams params = request.toParams();
				// Filter values are only sent when a filter is set
				if (filter != null) {
					if (filter.gender != null) {
						params.put("gender", filter.gender.getValue());
					}
					// gender and degree are sent as their getValue() codes and only when set; the
					// other fields are put without a null check.
					params.put("schoolId", filter.schoolId);
					params.put("departmentId", filter.departmentId);
					params.put("grade", filter.grade);
					if (filter.degree != null) {
						params.put("degree", filter.degree.getValue());
					}
					params.put("sort", filter.sort);
				}
				// The filter endpoint is called for every load, with or without a filter.
				client.api.getPublic("/discover/filter.json", params,
						new UserInfoListCallback(client, resultHandler));
			} else {
				loading = false;
			}
		}
	}

	@Override
	public final View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_discover, container, false);
		// The Handler is bound to the main thread that creates the view, and later runs the
		// delayed refresh posts.
		handler = new Handler();
		gridView = ((PullToRefreshGridView) rootView.findViewById(R.id.discover_grid_view));
		summaryText = ((TextView) rootView.findViewById(R.id.discover_filter_summary_text));
		filterButton = ((TextView) rootView.findViewById(R.id.discover_filter_button));
		summaryLayout = ((LinearLayout) rootView.findViewById(R.id.discover_summary_layout));
		filterButton.setOnClickListener(new AdCloseListener(this));
		filterContainer = ((FrameLayout) rootView.findViewById(R.id.discover_filter_container));
		filterContainer.setOnClickListener(new VerifyClickListener(this));
		loadingView = rootView.findViewById(R.id.discover_loading_bar);
		hideLoadingView();
		((ImageView) rootView.findViewById(R.id.discover_refresh_button))
				.setOnClickListener(new DiscoverRefreshClickListener(this));
		((RelativeLayout) rootView.findViewById(R.id.discover_title_layout))
				.setOnClickListener(new ScrollToTopClickListener(this));
		gridView.setOnPullEventListener(new DiscoverPullListener(this));
		gridView.setOnRefreshListener(new DiscoverLoadMoreListener(this));
		gridView.setOnItemClickListener(new DiscoverItemClickListener(this));
		gridView.setOnScrollListener(new DiscoverScrollListener(this));
		return rootView;
	}

	/**
	 * Registered in onResume and unregistered in onPause for the local new-message broadcast.
	 */
	private VisitorBroadcastReceiver messageReceiver = new VisitorBroadcastReceiver(
			this);

	@Override
	public final void onStart() {
		// Starts true; each branch below overwrites it, and a missing adapter forces it back on.
		boolean refresh = true;
		super.onStart();
		UserFilterCriteria filter = SimplrApplication.getEventBus().getStickyEvent(
				UserFilterCriteria.class);
		// A sticky event stays on the bus after posting, so the last chosen filter is read again
		// on every start.
		if (filter != null) {
			if (filterSource == null) {
				refresh = true;
			} else {
				// Example: returning with the same criteria makes equals true, so refresh is false
				// and the grid is kept, provided the adapter still exists.
				refresh = !filterSource.equals(filter);
			}
			filterSource = filter;
			// Only gender, school, department, grade and degree reach the request; the names,
			// region, lookingFor and loveState appear only in the summary text.
			DiscoverFilterRequest filterRequest = new DiscoverFilterRequest();
			filterRequest.gender = filter.gender;
			filterRequest.schoolId = filter.schoolId;
			filterRequest.departmentId = filter.departmentId;
			filterRequest.grade = filter.grade;
			filterRequest.degree = filter.degree;
			filterParams = filterRequest;
		} else {
			// With no filter, a reload happens only if a filter was active before, so its filtered
			// results are dropped.
			refresh = filterParams != null;
			filterParams = null;
			filterSource = null;
		}
		if (adapter == null) {
			refresh = true;
		}
		if (refresh) {
			if (filter == null) {
				summaryLayout.setVisibility(View.GONE);
			} else {
				// Each set criterion adds one localized or named part, joined with a middle dot;
				// for example, a set school name and grade give "schoolName · grade".
				ArrayList<String> summaryParts = new ArrayList<String>();
				if (filter.gender != null) {
					summaryParts.add(EnumUtil.getLocalizedName(
							getActivity(), filter.gender));
				}
				if (filter.schoolName != null) {
					summaryParts.add(filter.schoolName);
				}
				if (filter.departmentName != null) {
					summaryParts.add(filter.departmentName);
				}
				if (filter.grade != null) {
					summaryParts.add(filter.grade.toString());
				}
				if (filter.degree != null) {
					summaryParts.add(EnumUtil.getLocalizedName(
							getActivity(), filter.degree));
				}
				if (filter.regionName != null) {
					summaryParts.add(filter.regionName);
				}
				if (filter.lookingFor != null) {
					summaryParts.add(EnumUtil.getLocalizedName(
							getActivity(), filter.lookingFor));
				}
				if (filter.loveState != null) {
					summaryParts.add(EnumUtil.getLocalizedName(
							getActivity(), filter.loveState));
				}
				summaryText.setText(TextUtils.join(" · ", summaryParts));
				summaryLayout.setVisibility(View.VISIBLE);
			}
			// Runs even if a load is already in flight, in which case loadDiscover ignores it.
			loadDiscover(false);
		}
	}

	@Override
	public final void onResume() {
		super.onResume();
		SessionTracker.onPageStart("MainScreen");
		// The loading bar is hidden on every resume, whatever state it was left in.
		hideLoadingView();
		IntentFilter intentFilter = new IntentFilter();
		intentFilter
				.addAction("com.dallatix.simplr.service.TimelineService.NEW_MESSAGE_ACTION");
		LocalBroadcastManager.getInstance(getActivity())
				.registerReceiver(messageReceiver, intentFilter);
		TimelineService timelineService = TimelineService.getInstance();
		// When unread notifications are already stored they are re-broadcast; otherwise new ones
		// are synced from the server.
		if (timelineService.notificationStore.countUnread() > 0) {
			timelineService.broadcastNewMessage();
		} else {
			timelineService.syncNotifications();
		}
	}

	@Override
	public final void onPause() {
		super.onPause();
		SessionTracker.onPageEnd("MainScreen");
		// Pairs with the registration in onResume so no broadcast reaches a paused fragment.
		LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(messageReceiver);
	}

	@Override
	public final void onStop() {
		super.onStop();
	}

	// Keeps the refresh indicator visible for at least 500 ms
	final void scheduleRefresh() {
		// Example: a load started 200 ms ago gives a 300 ms delay; after 700 ms the delay is 0 and
		// the runnable is posted at once.
		long elapsed = System.currentTimeMillis() - lastLoadTime;
		long delay = 0L;
		if (elapsed < 500L)
			delay = 500L - elapsed;
		handler.postDelayed(new RefreshRunnable(this), delay);
	}
}
