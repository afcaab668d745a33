/*
 * Shows one image per item, where each item is a name string held by BaseListAdapter. The name is
 * turned into a bitmap by EmotionUtil.loadEmotionBitmap using this adapter's activity.
 */
package com.dallatix.simplr.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dallatix.simplr.R;
import com.dallatix.simplr.ui.view.ViewHolderUtil;
import com.dallatix.simplr.util.EmotionUtil;

public final class PictureAdapter extends BaseListAdapter<String> {

	public PictureAdapter(Activity activity) {
		super(activity);
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			// Inflated with no parent, and only when there is no recycled row to reuse.
			convertView = LayoutInflater.from(activity).inflate(R.layout.emotion_bom_item, null);
		}

		ImageView picture = (ImageView) ViewHolderUtil.findViewCached(convertView, R.id.emotion_image);
		// The cast matches the String type parameter given to BaseListAdapter.
		String emotionName = (String) getItem(position);
		picture.setImageBitmap(EmotionUtil.loadEmotionBitmap(activity, emotionName));

		return convertView;
	}

}
