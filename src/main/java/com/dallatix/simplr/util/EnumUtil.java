/*
 * Maps enum constants to and from display text stored as string resources. A constant's resource
 * name is the enum's canonical class name with dots and dollar signs replaced by underscores, then
 * an underscore and the constant name. When no such string exists, the constant's own name serves
 * as the text. getLocalizedNames applies getLocalizedName to each constant, and fromLocalizedName
 * inverts the same mapping.
 */
package com.dallatix.simplr.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EnumUtil {
	private static final String TAG = "EnumUtil";

	// <editor-fold desc="Localized text from/to enum">

	public static <T extends Enum<T>> T fromLocalizedName(Context context,
			String localizedName, Class<T> enumClass) {
		// Rebuilt on every call, keyed by display text and mapping to the constant name.
		Map<String, String> revertTable = new HashMap<String, String>();

		// create revert table
		for (Object object : enumClass.getEnumConstants()) {
			Enum enumObj = (Enum) object;
			StringBuilder sb = new StringBuilder();
			// E.g. constant RED of enum com.example.Color looks up the string
			// com_example_Color_RED.
			sb.append(enumClass.getCanonicalName().replace('.', '_').replace(
					'$', '_'));
			sb.append('_').append(enumObj.name());
			String resName = sb.toString();
			Log.w(TAG, "Revert resName: " + resName);

			Resources res = context.getResources();
			int resId = res.getIdentifier(resName, "string",
					context.getPackageName());
			String fieldName = enumObj.name();
			String text = (resId == 0) ? fieldName : res.getString(resId);
			// If two constants share a display text, the later one in declaration order overwrites
			// the earlier, so the lookup returns the later constant.
			revertTable.put(text, fieldName);
		}

		// Lookup is by exact text; text matching no constant yields null rather than an exception
		// from valueOf.
		String enumName = revertTable.get(localizedName);
		if (enumName == null) {
			return null;
		}
		return Enum.valueOf(enumClass, enumName);
	}

	public static String getLocalizedName(Context context, Enum<?> e) {
		// A null enum gives an empty string instead of a lookup.
		if (e == null) {
			return "";
		}

		String resName = null;
		StringBuilder sb = new StringBuilder();
		sb.append(e.getDeclaringClass().getCanonicalName().replace('.', '_').replace(
				'$', '_'));
		sb.append('_').append(e.name());
		resName = sb.toString();
		Log.w(TAG, "resName: " + resName);

		Resources res = context.getResources();
		int resId = res.getIdentifier(resName, "string",
				context.getPackageName());
		String fieldName = e.name();
		return (resId == 0) ? fieldName : res.getString(resId);
	}

	public static String[] getLocalizedNames(Context context,
			Class<? extends Enum> enumClass) {
		List<String> strings = new ArrayList<String>();
		// Result order follows the enum's declaration order.
		for (Object o : enumClass.getEnumConstants()) {
			strings.add(getLocalizedName(context, (Enum) o));
		}

		return strings.toArray(new String[strings.size()]);
	}

	// </editor-fold>
}
