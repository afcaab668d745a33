package com.dallatix.simplr.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import com.b.a.b.d_2;
import com.b.a.b.e_2;
import com.b.a.b.f_2;
import com.b.a.b.g_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ImageUtil {
	public static d_2 defaultOptions;
	public static d_2 noCacheOptions;
	public static d_2 cachedOptions;

	static {
		e_2 defaultBuilder = new e_2();
		defaultBuilder.h = true;
		defaultBuilder.i = true;
		defaultBuilder.m = true;
		defaultBuilder.j = com.b.a.b.a.e.c;
		// RGB_565 takes 2 bytes per pixel, half of ARGB_8888, and has no alpha.
		e_2 defaultConfigured = defaultBuilder.a(Bitmap.Config.RGB_565);
		defaultConfigured.g = true;
		defaultOptions = defaultConfigured.a();

		e_2 noCacheBuilder = new e_2();
		noCacheBuilder.h = true;
		noCacheBuilder.i = true;
		noCacheBuilder.m = true;
		noCacheBuilder.j = com.b.a.b.a.e.c;
		e_2 noCacheConfigured = noCacheBuilder.a(Bitmap.Config.RGB_565);
		// noCacheOptions differs from the other two sets only in this flag. defaultOptions and
		// cachedOptions are built identically.
		noCacheConfigured.g = false;
		noCacheOptions = noCacheConfigured.a();

		e_2 cachedBuilder = new e_2();
		cachedBuilder.h = true;
		cachedBuilder.i = true;
		cachedBuilder.m = true;
		cachedBuilder.j = com.b.a.b.a.e.c;
		e_2 cachedConfigured = cachedBuilder.a(Bitmap.Config.RGB_565);
		cachedConfigured.g = true;
		cachedOptions = cachedConfigured.a();
	}

	// <editor-fold desc="Compress">

	private static int calculateSampleSize(BitmapFactory.Options options) {
		// Doubles the sample while half of both sides, divided by it, stays above 1024. For
		// 4000x3000 the halves are 2000x1500; at sample 2 the width gives 1000 and stops, so 2 is
		// returned and the decode is 2000x1500. Images within 1024 on both sides get 1.
		int height = options.outHeight;
		int width = options.outWidth;

		final int reqHeight = 1024;
		final int reqWidth = 1024;

		int inSampleSize = 1;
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
	 * returns what the listener captured.
	 */
	public static Bitmap loadBitmap(Uri uri) {
		f_2 imageLoader = f_2.a();
		String uriString = uri.toString();
		com.b.a.b.a.f targetSize = new com.b.a.b.a.f(1024, 1024);
		d_2 baseOptions = noCacheOptions;
		d_2 sourceOptions = baseOptions == null ? imageLoader.b.r : baseOptions;
		e_2 builder = new e_2().a(sourceOptions);
		builder.s = true;
		d_2 options = builder.a();
		// Load synchronously and take the result from the listener
		g_2 listener = new g_2((byte) 0);
		imageLoader.b();
		imageLoader.a(uriString, new com.b.a.b.e.c(uriString, targetSize,
				com.b.a.b.a.i.b), options, listener);
		return listener.a;
	}

	public static File createTempImageFile(String suffix) {
		return createTempImageFile(suffix, true);
	}

	public static File createTempImageFile(String suffix, boolean inPublicDir) {
		// The millisecond timestamp plus createTempFile's own random part keeps names unique. The
		// prefix is also longer than the three characters createTempFile requires.
		String timestamp = String.valueOf(System.currentTimeMillis());
		String imageFileName = "Image_" + timestamp;
		if (suffix == null) {
			suffix = ".jpg";
		}
		File storageDir = null;
		// With inPublicDir false the directory stays null, and createTempFile uses the system temp
		// directory.
		if (inPublicDir) {
			storageDir = Environment
					.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		}
		File imageFile = null;
		try {
			imageFile = File.createTempFile(imageFileName, suffix, storageDir);
			// deleteOnExit acts only on a normal VM exit. If creation fails, for example with
			// storage unavailable, null is returned.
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
		// This pass allocates no pixels; it only fills outWidth and outHeight for
		// calculateSampleSize.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(filePath, options);

		int inSampleSize = calculateSampleSize(options);

		// Decode real
		options.inJustDecodeBounds = false;
		options.inSampleSize = inSampleSize;
		// decodeFile returns null for a missing or non-image file, so filePath must point to a
		// decodable image.
		Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);

		int height = bitmap.getHeight();
		int width = bitmap.getWidth();

		final int reqHeight = 1024;
		final int reqWidth = 1024;

		// Scales so the relatively larger side becomes 1024 and the aspect ratio is kept:
		// 2000x1500 gives scale 1.95 and 1024x768. Images already within 1024 keep their size.
		if (width > reqWidth || height > reqHeight) {
			float scale = Math.max(height / (float) reqHeight, width
					/ (float) reqWidth);

			height = (int) (height / scale);
			width = (int) (width / scale);
		}
		Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);

		FileOutputStream fos = new FileOutputStream(compressedFilePath);
		// Always writes JPEG at quality 60 whatever the input format, overwriting
		// compressedFilePath.
		scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos);
		fos.close();

		// createScaledBitmap may return the source itself when the size is unchanged.
		// recycleBitmap skips recycled bitmaps, so the second call is then a no-op.
		recycleBitmap(scaledBitmap);
		recycleBitmap(bitmap);

		return compressedFilePath;
	}

	public static void clearCaches() {
		f_2 imageLoader = f_2.a();
		imageLoader.b();
		imageLoader.b.n.b();
		imageLoader.b();
		imageLoader.b.o.a();
	}

	public static void initImageLoader(Context context) {
		f_2 imageLoader = f_2.a();
		if (imageLoader.b == null) {
			com.b.a.b.j config = new com.b.a.b.j(context);
			if (config.c != null || config.d != null) {
				com.b.a.c.e.c("threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
			}
			config.g = 3;
			if (config.c != null || config.d != null) {
				com.b.a.c.e.c("threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
			}
			config.h_2 = 3;
			config.i = true;
			com.b.a.a.a.b.c fileNameGenerator = new com.b.a.a.a.b.c();
			if (config.o != null) {
				com.b.a.c.e.c("diskCache() and diskCacheFileNameGenerator() calls overlap each other");
			}
			config.p = fileNameGenerator;
			int processingOrder = com.b.a.b.a.h.b;
			if (config.c != null || config.d != null) {
				com.b.a.c.e.c("threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
			}
			config.j = processingOrder;

			// Fill in the defaults that were not configured
			if (config.c == null) {
				config.c = com.b.a.b.a_2.a(config.g, config.h_2, config.j);
			} else {
				config.e = true;
			}
			if (config.d == null) {
				config.d = com.b.a.b.a_2.a(config.g, config.h_2, config.j);
			} else {
				config.f = true;
			}
			if (config.o == null) {
				if (config.p == null) {
					config.p = new com.b.a.a.a.b.b();
				}
				config.o = com.b.a.b.a_2.a(config.b, config.p, config.l, config.m);
			}
			if (config.n == null) {
				int memoryCacheSize = config.k;
				// A size of zero means one eighth of the max heap, so a 256 MB heap gives 32 MB.
				int cacheSize = memoryCacheSize == 0 ? (int) (Runtime
						.getRuntime().maxMemory() / 8L) : memoryCacheSize;
				config.n = new com.b.a.a.b.a.b(cacheSize);
			}
			if (config.i) {
				config.n = new com.b.a.a.b.a.a_2(config.n, new com.b.a.c.g());
			}
			if (config.q == null) {
				Context configContext = config.b;
				config.q = new com.b.a.b.d.a_2(configContext);
			}
			if (config.r == null) {
				boolean loggingEnabled = config.t;
				config.r = new com.b.a.b.b.a_2(loggingEnabled);
			}
			if (config.s == null) {
				config.s = new e_2().a();
			}
			imageLoader.a(new com.b.a.b.h(config, (byte) 0));
		}
	}

	/**
	 * Null and already recycled bitmaps are skipped, and a GC is requested on every call. A
	 * recycled bitmap must not be drawn again.
	 */
	public static void recycleBitmap(Bitmap bitmap) {
		if (bitmap != null && !bitmap.isRecycled()) {
			bitmap.recycle();
		}
		System.gc();
	}

	// </editor-fold>

	public static void displayImage(ImageView imageView, String uriString) {
		// The view tag remembers the last URI requested for this view, and the same URI again
		// skips the reload. These views must not use the tag for anything else.
		if (imageView.getTag() != null
				&& imageView.getTag().equals(uriString)) {
			// no update
		} else {
			f_2.a().a(uriString, imageView,
					defaultOptions);
			imageView.setTag(uriString);
		}
	}

	public static void displayImageWithOptions(ImageView imageView,
			String uriString, boolean useCache, com.b.a.b.f.a_2 imageLoadingListener) {
		if (imageView.getTag() != null
				&& imageView.getTag().equals(uriString)) {
			// no update
		} else {
			f_2 imageLoader = f_2.a();
			if (imageLoadingListener == null) {
				imageLoader.a(uriString, imageView, useCache ? ImageUtil.cachedOptions
						: ImageUtil.noCacheOptions);
			} else {
				d_2 options = useCache ? ImageUtil.cachedOptions : noCacheOptions;
				imageLoader.a(uriString, new com.b.a.b.e.b(imageView), options,
						imageLoadingListener);
			}
			imageView.setTag(uriString);
		}
	}

	public static void displayDefaultImage(ImageView imageView, String uriString) {
		displayImageWithDefaults(imageView, uriString);
	}

	/**
	 * Uses the cached options with no listener.
	 */
	public static void displayImageWithDefaults(ImageView imageView,
			String uriString) {
		displayImageWithOptions(imageView, uriString, true, null);
	}
}
