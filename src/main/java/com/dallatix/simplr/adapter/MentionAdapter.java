/*
 * Shows each string in the public names list as a row with "@" put in front of it. The list starts
 * empty and callers fill it directly, since the adapter has no method of its own that adds names.
 */
package com.dallatix.simplr.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dallatix.simplr.R;
import com.dallatix.simplr.ui.view.ViewHolderUtil;

import java.util.ArrayList;
import java.util.List;

public final class MentionAdapter extends BaseAdapter {

	public List<String> names;

	private Context context;

	public MentionAdapter(Context context) {
		this.names = new ArrayList<String>();
		this.context = context;
	}

	@Override
	public final int getCount() {
		return names.size();
	}

	@Override
	public final Object getItem(int position) {
		return names.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// The id is the name's hashCode, so equal names share an id and different names can
		// collide.
		return names.get(position).hashCode();
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {

		final Context context = this.context;
		final String name = names.get(position);

		// Only a missing row is inflated; a recycled one keeps its layout and just gets the new
		// text.
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.user_name_cache_item, null);
		}

		// The cached lookup avoids calling findViewById again on recycled rows.
		TextView tv = (TextView) ViewHolderUtil.findViewCached(convertView, R.id.text_user_name_cache);
		tv.setText("@" + name);

		return convertView;
	}

}
