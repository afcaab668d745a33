/*
 * Wraps the Universal Image Loader singleton and plain BitmapFactory decoding for loading,
 * displaying, downsizing and caching images. initImageLoader must run before any method that uses
 * ImageLoader.getInstance(), and it configures the singleton only once. The three static option
 * sets are built once when the class loads; display methods pick cachedOptions or defaultOptions
 * for cached loads and noCacheOptions for loads that skip both caches. compressImage uses
 * calculateSampleSize for a cheap power-of-two decode, then scales exactly so the longer side
 * becomes 1024 pixels before writing a JPEG. Display methods store the requested URI in the view's
 * tag and skip a request whose URI equals the tag.
 */
package com.dallatix.simplr.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ImageUtil {
	public static DisplayImageOptions defaultOptions;
	public static DisplayImageOptions noCacheOptions;
	public static DisplayImageOptions cachedOptions;

	static {
		DisplayImageOptions.Builder defaultBuilder = new DisplayImageOptions.Builder();
		defaultBuilder.cacheInMemory(true);
		defaultBuilder.cacheOnDisk(true);
		defaultBuilder.considerExifParams(true);
		// IN_SAMPLE_POWER_OF_2 decodes at a power-of-two reduction toward the target size, and
		// RGB_565 below stores two bytes per pixel instead of four.
		defaultBuilder.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2);
		DisplayImageOptions.Builder defaultConfigured = defaultBuilder
				.bitmapConfig(Bitmap.Config.RGB_565);
		defaultConfigured.resetViewBeforeLoading(true);
		defaultOptions = defaultConfigured.build();

		DisplayImageOptions.Builder noCacheBuilder = new DisplayImageOptions.Builder();
		noCacheBuilder.cacheInMemory(false);
		noCacheBuilder.cacheOnDisk(false);
		noCacheBuilder.considerExifParams(true);
		noCacheBuilder.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2);
		DisplayImageOptions.Builder noCacheConfigured = noCacheBuilder
				.bitmapConfig(Bitmap.Config.RGB_565);
		// noCacheOptions differs from the other two sets in the cache flags and this flag. defaultOptions and
		// cachedOptions are built identically.
		noCacheConfigured.resetViewBeforeLoading(false);
		noCacheOptions = noCacheConfigured.build();

		DisplayImageOptions.Builder cachedBuilder = new DisplayImageOptions.Builder();
		cachedBuilder.cacheInMemory(true);
		cachedBuilder.cacheOnDisk(true);
		cachedBuilder.considerExifParams(true);
		cachedBuilder.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2);
		DisplayImageOptions.Builder cachedConfigured = cachedBuilder
				.bitmapConfig(Bitmap.Config.RGB_565);
		cachedConfigured.resetViewBeforeLoading(true);
		cachedOptions = cachedConfigured.build();
	}

	// <editor-fold desc="Compress">

	private static int calculateSampleSize(BitmapFactory.Options options) {
		// Only meaningful after a bounds-only decode has filled outWidth and outHeight.
		int height = options.outHeight;
		int width = options.outWidth;

		final int reqHeight = 1024;
		final int reqWidth = 1024;

		int inSampleSize = 1;
		// E.g. 4000x3000: the halves 2000 and 1500 both exceed 1024 at sample 1, so it doubles to
		// 2; at 2, 1500 / 2 = 750 fails, giving 2 and a 2000x1500 decode. Images within 1024 on
		// both sides keep 1.
		if (height > reqHeight || width > reqWidth) {
			// Calculate ratios of height and width to requested height and
			// width
			final int halfHeight = height / 2;
			final int halfWidth = width / 2;

			// Calculate the largest inSampleSize value that is a power of 2
			// and keeps both
			// height and width larger than the requested height and width.
			while ((halfHeight / inSampleSize) > reqHeight
					&& (halfWidth / inSampleSize) > reqWidth) {
				inSampleSize *= 2;
			}
		}
		return inSampleSize;
	}

	/**
	 * Blocks until the load finishes, starting from noCacheOptions with a 1024x1024 target, and
	 * returns the loaded bitmap.
	 */
	public static Bitmap loadBitmap(Uri uri) {
		ImageLoader imageLoader = ImageLoader.getInstance();
		String uriString = uri.toString();
		ImageSize targetSize = new ImageSize(1024, 1024);
		DisplayImageOptions baseOptions = noCacheOptions;
		// Load synchronously
		return imageLoader.loadImageSync(uriString, targetSize, baseOptions);
	}

	public static File createTempImageFile(String suffix) {
		return createTempImageFile(suffix, true);
	}

	public static File createTempImageFile(String suffix, boolean inPublicDir) {
		// The timestamp only forms the prefix; createTempFile inserts its own random digits
		// between prefix and suffix, so two calls in the same millisecond still get distinct
		// files.
		String timestamp = String.valueOf(System.currentTimeMillis());
		String imageFileName = "Image_" + timestamp;
		if (suffix == null) {
			suffix = ".jpg";
		}
		File storageDir = null;
		// When inPublicDir is false, storageDir stays null and createTempFile uses the system
		// temporary directory.
		if (inPublicDir) {
			storageDir = Environment
					.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		}
		File imageFile = null;
		try {
			imageFile = File.createTempFile(imageFileName, suffix, storageDir);
			// deleteOnExit removes the file only when the VM exits normally; null is returned if
			// creation failed.
			imageFile.deleteOnExit();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return imageFile;
	}

	public static String compressImage(String filePath, String compressedFilePath)
			throws IOException {
		// Decode bounds
		BitmapFactory.Options options = new BitmapFactory.Options();
		// This first pass reads only the dimensions, without allocating pixels.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(filePath, options);

		int inSampleSize = calculateSampleSize(options);

		// Decode real
		options.inJustDecodeBounds = false;
		options.inSampleSize = inSampleSize;
		Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);

		int height = bitmap.getHeight();
		int width = bitmap.getWidth();

		final int reqHeight = 1024;
		final int reqWidth = 1024;

		// Continuing the 4000x3000 example, the 2000x1500 bitmap gives scale = max(1500 / 1024,
		// 2000 / 1024) ≈ 1.95, so it becomes 1024x768; bitmaps already within 1024 keep their
		// size.
		if (width > reqWidth || height > reqHeight) {
			float scale = Math.max(height / (float) reqHeight, width
					/ (float) reqWidth);

			height = (int) (height / scale);
			width = (int) (width / scale);
		}
		Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);

		FileOutputStream fos = new FileOutputStream(compressedFilePath);
		// Output is always JPEG at quality 60, whatever the source format, so any transparency is
		// lost.
		scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos);
		fos.close();

		// createScaledBitmap may hand back the source bitmap itself when no resize was needed;
		// recycleBitmap's isRecycled check then skips the second recycle.
		recycleBitmap(scaledBitmap);
		recycleBitmap(bitmap);

		return compressedFilePath;
	}

	public static void clearCaches() {
		ImageLoader imageLoader = ImageLoader.getInstance();
		imageLoader.clearMemoryCache();
		imageLoader.clearDiskCache();
	}

	public static void initImageLoader(Context context) {
		ImageLoader imageLoader = ImageLoader.getInstance();
		// The guard makes repeat calls no-ops, so a later call cannot change the configuration.
		if (!imageLoader.isInited()) {
			ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(context);
			// Three loader threads; LIFO below runs the most recently queued requests first,
			// memory keeps one decoded size per URI, and disk cache files are named by the MD5 of
			// the URI.
			config.threadPoolSize(3);
			config.threadPriority(3);
			config.denyCacheImageMultipleSizesInMemory();
			Md5FileNameGenerator fileNameGenerator = new Md5FileNameGenerator();
			config.diskCacheFileNameGenerator(fileNameGenerator);
			QueueProcessingType processingOrder = QueueProcessingType.LIFO;
			config.tasksProcessingOrder(processingOrder);
			// The defaults that were not configured (executors, caches, downloader, decoder) are
			// filled in by build(); the memory cache defaults to one eighth of the max heap.
			imageLoader.init(config.build());
		}
	}

	public static void recycleBitmap(Bitmap bitmap) {
		if (bitmap != null && !bitmap.isRecycled()) {
			bitmap.recycle();
		}
		// A collection is requested on every call, even for a null or already recycled bitmap.
		System.gc();
	}

	// </editor-fold>

	public static void displayImage(ImageView imageView, String uriString) {
		// The tag records the last requested URI so rebinding a view to the same URI is skipped;
		// because the tag is set when the request starts, a failed load is not retried by a later
		// call with the same URI, and nothing else may use this view's tag.
		if (imageView.getTag() != null
				&& imageView.getTag().equals(uriString)) {
			// no update
		} else {
			ImageLoader.getInstance().displayImage(uriString, imageView,
					defaultOptions);
			imageView.setTag(uriString);
		}
	}

	public static void displayImageWithOptions(ImageView imageView,
			String uriString, boolean useCache, ImageLoadingListener imageLoadingListener) {
		if (imageView.getTag() != null
				&& imageView.getTag().equals(uriString)) {
			// no update
		} else {
			ImageLoader imageLoader = ImageLoader.getInstance();
			if (imageLoadingListener == null) {
				imageLoader.displayImage(uriString, imageView, useCache ? ImageUtil.cachedOptions
						: ImageUtil.noCacheOptions);
			} else {
				DisplayImageOptions options = useCache ? ImageUtil.cachedOptions : noCacheOptions;
				// This displayImage overload takes an ImageAware, so the view is wrapped in
				// ImageViewAware to pass the listener.
				imageLoader.displayImage(uriString, new ImageViewAware(imageView), options,
						imageLoadingListener);
			}
			imageView.setTag(uriString);
		}
	}

	public static void displayDefaultImage(ImageView imageView, String uriString) {
		displayImageWithDefaults(imageView, uriString);
	}

	public static void displayImageWithDefaults(ImageView imageView,
			String uriString) {
		// Cached options and no listener; displayDefaultImage also ends here.
		displayImageWithOptions(imageView, uriString, true, null);
	}
}
