/*
 * Lists a user's profile details under a spacer header whose height the host sets. Each start asks
 * UserService for both the user info and the profile. The two callbacks fill the same adapter in
 * whichever order their results arrive, and each rebuilds its items. With no person id in the
 * activity intent, the adapter also shows verifications.
 */
package com.dallatix.simplr.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.github.ksoichiro.android.observablescrollview.ObservableListView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.dallatix.simplr.R;
import com.dallatix.simplr.adapter.ProfileInfoAdapter;
import com.dallatix.simplr.service.UserService;
import com.dallatix.simplr.ui.profile.PersonActivity;

public final class UserProfileFragment extends Fragment {

    private String userId;

    private ObservableListView listView;

    public ObservableScrollViewCallbacks scrollCallbacks;

    public int headerHeight;

    ProfileInfoAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.fragment_user_profile, container, false);

        this.listView = (ObservableListView) rootView.findViewById(R.id.profileListView);
        // scrollCallbacks and headerHeight are read here, so the host must set them before the
        // view is created.
        this.listView.setScrollViewCallbacks(this.scrollCallbacks);

        // An empty view of headerHeight is added as the list header, so the first row starts that
        // far below the top of the list.
        View header = new View(this.getActivity());
        header.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, this.headerHeight));
        header.requestLayout();
        this.listView.addHeaderView(header);

        this.userId = this.getActivity().getIntent().getStringExtra(PersonActivity.EXTRA_PERSON_ID);
        this.adapter = new ProfileInfoAdapter(this.getActivity());
        this.adapter.showVerifications = this.userId == null;
        this.listView.setAdapter(this.adapter);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The third argument is true only when there is no person id, while the profile request
        // always passes false.
        UserService.getInstance().getUserInfo(this.userId, new UserInfoLoadCallback(this, this.getActivity()), this.userId == null);
        UserService.getInstance().getUserProfile(this.userId, new UserProfileLoadCallback(this, this.getActivity()), false);
    }
}
