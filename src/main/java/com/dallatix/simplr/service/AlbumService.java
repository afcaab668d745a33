/*
 * Singleton that sends album HTTP requests: list a user's photos one page at a time, delete a
 * photo, and upload one. Each method wraps the caller's handler in a service-level adapter, wraps
 * that in a client callback, and sends the request through the shared ServiceHolder's client.
 * Results arrive later through those callbacks, and the lifecycle hooks do nothing.
 */
package com.dallatix.simplr.service;

import com.dallatix.simplr.client.PhotoListCallback;
import com.dallatix.simplr.client.PhotoOperationCallback;
import com.dallatix.simplr.client.PhotoUploadHandler;
import com.dallatix.simplr.client.ServiceHolder;
import com.dallatix.simplr.service.handler.DeletePhotoHandler;
import com.dallatix.simplr.service.handler.GetPhotosHandler;
import com.dallatix.simplr.service.handler.UploadPhotoHandler;
import com.dallatix.simplr.service.request.PagingRequest;
import com.loopj.android.http.RequestParams;

import java.io.File;

public final class AlbumService extends BaseController {

    private static AlbumService instance;

    /**
     * Created on the first call and reused afterwards.
     */
    public static AlbumService getInstance() {
        if (instance == null) {
            instance = new AlbumService();
        }
        return instance;
    }

    public ServiceHolder apiClient = new ServiceHolder();

    /**
     * Resolved once, when the singleton is built.
     */
    private ServiceRegistry app = ServiceRegistry.getInstance();

    private AlbumService() {

    }

    /**
     * 加载相册
     */
    public final void loadAlbumPhotos(PagingRequest paging, String uid,
            GetPhotosHandler handler) {
        ServiceHolder client = apiClient;

        // Paging parameters come from the request, with the target user added as uid. The reply
        // flows through PhotoListCallback, then the adapter, then the handler.
        PhotoPageAdapter adapter = new PhotoPageAdapter(this, handler,
                paging);
        RequestParams params = paging.toParams();
        params.put("uid", uid);
        client.client.get("/album/photos.json", params,
                new PhotoListCallback(client, adapter));
    }

    /**
     * 删除相册照片
     */
    public final void deletePhoto(String photoId, DeletePhotoHandler handler) {
        ServiceHolder client = apiClient;
        CompletionCallback callback = new CompletionCallback(this, handler);
        RequestParams params = new RequestParams();
        params.put("photoId", photoId);
        // Deleting uses the authenticated post, while listing uses a plain get.
        client.client.postAuthenticated("/album/delete_photo.json", params,
                new PhotoOperationCallback(client, callback));
    }

    /**
     * 上传相册照片: this request gets the upload URL, to which the file is then posted.
     */
    public final void uploadPhoto(File file, UploadPhotoHandler handler) {
        ServiceHolder client = apiClient;
        UploadPhotoCallback callback = new UploadPhotoCallback(this, handler);
        // No params are sent. PhotoUploadHandler keeps the file for the second step, and the
        // result reaches the handler through UploadPhotoCallback.
        client.client.postAuthenticated("/album/upload_photo.json", null,
                new PhotoUploadHandler(client, callback, file));
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void start() {
    }

    @Override
    public final void onReady() {
    }

}
