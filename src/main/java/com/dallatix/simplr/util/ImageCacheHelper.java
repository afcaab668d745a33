package com.dallatix.simplr.util;

import com.dallatix.simplr.SimplrApplication;

import java.io.File;

/**
 * Folders of the app's cached and temporary images. Paths end with a separator, so a file name
 * can be appended directly.
 */
public final class ImageCacheHelper {

	/**
	 * Images kept by id: rendered question images and sent chat images.
	 */
	public static String getCacheDir() {
		File dir = new File(SimplrApplication.getAppContext().getCacheDir(), "images");
		dir.mkdirs();
		return dir.getAbsolutePath() + File.separator;
	}

	public static String getImageDir() {
		return getCacheDir();
	}

	/**
	 * The app's cache folder, where ImageUtil's temp image files go.
	 */
	public static String getTempDir() {
		return SimplrApplication.getAppContext().getCacheDir().getAbsolutePath() + File.separator;
	}

	public static String getCachePath(String id) {
		return getCacheDir() + id;
	}

	/**
	 * Null when no file with this id is cached in dir.
	 */
	public static File getCachedFile(String dir, String id) {
		File file = new File(dir, id);
		return file.exists() ? file : null;
	}

	/**
	 * Deletes the files in dir; sub-folders stay. With deleteDir the folder itself goes too.
	 */
	public static void clearDir(String dir, boolean deleteDir) {
		File folder = new File(dir);
		File[] files = folder.listFiles();
		if (files != null) {
			for (File file : files) {
				if (file.isFile()) {
					file.delete();
				}
			}
		}
		if (deleteDir) {
			folder.delete();
		}
	}
}
