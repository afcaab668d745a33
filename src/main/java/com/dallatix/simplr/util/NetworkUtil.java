package com.dallatix.simplr.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtil {
	public static boolean isNetworkConnected(Context context) {
		NetworkInfo networkInfo = getActiveNetworkInfo(context);
		return networkInfo != null && networkInfo.isConnected();
	}

	public static boolean isWifiConnected(Context context) {
		NetworkInfo networkInfo = getActiveNetworkInfo(context);
		// networkInfo is null when no network is active; checking it here keeps getType off a null
		// networkInfo in that case.
		return networkInfo != null && networkInfo.isConnected()
				&& networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
	}

	private static NetworkInfo getActiveNetworkInfo(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Null while no network is active.
		return manager.getActiveNetworkInfo();
	}
}
