/*
 * Clears the image caches on an AsyncTask worker thread, first the in-memory caches and then the
 * files under the image and temp directories. It returns null and has no completion callback, so
 * callers get no signal when clearing ends.
 */
package com.dallatix.simplr.service;

import android.os.AsyncTask;

import com.dallatix.simplr.util.ImageCacheHelper;
import com.dallatix.simplr.util.ImageUtil;

public final class CacheClearTask extends AsyncTask<Object, Object, Object> {
    final SystemService systemService;

    public CacheClearTask(SystemService systemService) {
        this.systemService = systemService;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        ImageUtil.clearCaches();
        String imageCacheDir = ImageCacheHelper.getImageDir();
        String tempCacheDir = ImageCacheHelper.getTempDir();
        ImageCacheHelper.clearDir(imageCacheDir, false);
        ImageCacheHelper.clearDir(tempCacheDir, false);
        return null;
    }

}
