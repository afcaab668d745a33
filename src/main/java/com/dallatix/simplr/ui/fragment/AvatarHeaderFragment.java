package com.dallatix.simplr.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class AvatarHeaderFragment extends Fragment {
	@Override
	public final View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		// Passing false means the view is not attached here; the container only supplies layout
		// parameters.
		return inflater.inflate(2130903112, container, false);
	}
}
