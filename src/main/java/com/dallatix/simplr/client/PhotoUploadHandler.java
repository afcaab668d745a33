/*
 * Runs the first step of a photo upload. The reply to the upload request supplies a token and a
 * URL, and this handler posts the file there through the owner's helper, with a
 * PhotoUploadCallback to handle the result. A file that cannot be found ends the flow with a FILE
 * error on the client handler.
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

public final class PhotoUploadHandler extends GsonResponseHandler<UploadFileResponse> {

    final ServiceHolder owner;
    private File file;

    public PhotoUploadHandler(final ServiceHolder owner,
                              final BaseClientHandler clientHandler, final File file) {
        super(clientHandler);
        this.owner = owner;
        this.file = file;
    }

    @Override
    public final void handleResponse(UploadFileResponse response) {
        UploadFileResponse r = (UploadFileResponse) response;
        // The token must go out with the file in the same request. If putting the file throws
        // FileNotFoundException, the post below is skipped.
        try {
            RequestParams params = new RequestParams();
            params.put("token", r.getUpload().getToken());
            params.put("file", file);
            owner.helper.post(r.getUpload().getUrl(), params,
                    new PhotoUploadCallback(this, clientHandler));
        } catch (FileNotFoundException e) {
            clientHandler.onFailure(new ErrorResponse(ErrorType.FILE));
        }
    }

}
