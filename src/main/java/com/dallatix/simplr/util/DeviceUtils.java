package com.dallatix.simplr.util;

import android.content.Context;

public final class DeviceUtils {
	/**
	 * Large images are shown on Wi-Fi only.
	 */
	public static boolean prefersLargeImages(Context context) {
		return NetworkUtil.isWifiConnected(context);
	}
}
