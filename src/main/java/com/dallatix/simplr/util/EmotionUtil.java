/*
 * Holds the table of emotion codes, splits it into fixed-size pages once when the class loads, and
 * turns a code into an Android drawable resource so it can be decoded into a bitmap. The static
 * block fills emotions from emotionCodes and then builds emotionPages as views over emotions, so
 * neither list may be structurally changed afterwards. loadEmotionBitmap relies on
 * getEmotionResId, which derives a resource name from the code text and looks it up in the app's
 * own package.
 */
package com.dallatix.simplr.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class EmotionUtil {
	private static final String TAG = "EmotionUtil";

	/**
	 * Array order, not the number inside each name, decides the order of emotions and which page a
	 * code lands on.
	 */
	public static  String[] emotionCodes = {
		"\\:01daxiao.png",
		"\\:07piezui.png",
		"\\:13baituo.png",
		"\\:19jujue.png",
		"\\:25chouxiao.png",
		"\\:31fadai.png",
		"\\:02deyi.png",
		"\\:08fanu.png",
		"\\:14qinqin.png",
		"\\:20zilian.png",
		"\\:26guzhang.png",
		"\\:32touyun.png",
		"\\:03daku.png",
		"\\:09jingya.png",
		"\\:15kuxiao.png",
		"\\:21zan.png",
		"\\:27touxiao.png",
		"\\:33huaixiao.png",
		"\\:04haixiu.png",
		"\\:10zhuakuang.png",
		"\\:16se.png",
		"\\:22weisuo.png",
		"\\:28bizui.png",
		"\\:34bishi.png",
		"\\:05ok.png",
		"\\:11zaijian.png",
		"\\:17xiaochou.png",
		"\\:23daizhi.png",
		"\\:29lenghan.png",
		"\\:35shangdiao.png",
		"\\:06kelian.png",
		"\\:12koubi.png",
		"\\:18hehe.png",
		"\\:24dengyan.png",
		"\\:30dama.png",
		"\\:36zhuangku.png",
	};

	public static List<String> emotions = new ArrayList<String>();
	public static List<List<String>> emotionPages = new ArrayList<List<String>>();

	static {
		for (int i = 0; i < emotionCodes.length; ++i) {
			emotions.add(emotionCodes[i]);
		}

		final int pageSize = 18;
		// Ceiling division: with 36 codes, (36 - 1) / 18 + 1 = 2 pages.
		int pageCount = (emotions.size() - 1) / pageSize + 1;
		for (int i = 0; i < pageCount; ++i) {
			List<String> emotionPage = null;
			if (i == pageCount - 1) {
				// The last page runs to the end of the list, so a partial page keeps its leftover
				// codes; each page is a subList view backed by emotions, not a copy.
				emotionPage = emotions.subList(i * pageSize, emotions.size());
			} else {
				emotionPage = emotions.subList(i * pageSize, (i + 1) * pageSize);
			}
			emotionPages.add(emotionPage);
		}
	}

	public static Bitmap loadEmotionBitmap(Context context, String code) {
		int resId = getEmotionResId(context, code);
		if (resId == 0) {
			return null;
		}
		BitmapFactory.Options options = new BitmapFactory.Options();
		return BitmapFactory.decodeResource(context.getResources(), resId,
				options);
	}

	public static int getEmotionResId(Context context, String code) {
		// The leading backslash-colon becomes an underscore and the .png suffix is dropped, so the
		// first code maps to the drawable name _01daxiao.
		String resName = code.replace("\\:", "_").replace(".png", "");
		int resId = context.getResources().getIdentifier(resName, "drawable",
				context.getPackageName());
		// getIdentifier returns 0 when no drawable of that name exists; the warning is logged and
		// 0 is passed back, which loadEmotionBitmap turns into a null bitmap.
		if (resId == 0) {
			Log.w(TAG, "resName=" + resName + ", code=" + code);
		}
		return resId;
	}
}
