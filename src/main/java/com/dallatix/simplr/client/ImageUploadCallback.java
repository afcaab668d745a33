/*
 * Second step of an image upload. Given the reply to the upload request, it posts the local file
 * with the returned token to the returned URL through ApiHttpClient. It then hands tracking to
 * ImageUploadProgressCallback with the same client handler.
 */
package com.dallatix.simplr.client;

import com.dallatix.simplr.client.dto.BaseResponse;
import com.dallatix.simplr.client.dto.UploadFileResponse;
import com.dallatix.simplr.client.handler.BaseClientHandler;
import com.dallatix.simplr.client.handler.GsonResponseHandler;
import com.dallatix.simplr.service.ErrorResponse;
import com.dallatix.simplr.service.ErrorType;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;

public final class ImageUploadCallback extends GsonResponseHandler<UploadFileResponse> {

    final TimelineClient owner;

    private File file;

    public ImageUploadCallback(TimelineClient outer, BaseClientHandler ah, File file) {
        super(ah);
        this.owner = outer;
        this.file = file;
    }

    @Override
    public final void handleResponse(UploadFileResponse response) {
        UploadFileResponse result = (UploadFileResponse)response;
        try {
            RequestParams params = new RequestParams();
            params.put("token", result.getUpload().getToken());
            params.put("file", file);
            // Putting the file throws FileNotFoundException when the file does not exist. In that
            // case the handler gets a FILE error and no second request is sent.
            owner.helper.post(result.getUpload().getUrl(), params, new ImageUploadProgressCallback(this, clientHandler));
        } catch (FileNotFoundException e) {
            clientHandler.onFailure(new ErrorResponse(ErrorType.FILE));
        }
    }
}
