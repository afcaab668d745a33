/*
 * Supplies a fixed avatar header view inflated from its layout and not attached to the container,
 * since the fragment framework attaches the returned view.
 */
package com.dallatix.simplr.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dallatix.simplr.R;

public class AvatarHeaderFragment extends Fragment {
	@Override
	public final View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_avatar_header, container, false);
	}
}
