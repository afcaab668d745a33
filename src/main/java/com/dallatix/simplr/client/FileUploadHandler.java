/*
 * Runs the first step of a generic file upload. The server reply names an upload URL and token,
 * and this handler posts the file there through the owner's ApiHttpClient, with a
 * FileUploadCompleteCallback to handle the result. If the file cannot be found, the client handler
 * receives a FILE error instead.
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

public final class FileUploadHandler extends GsonResponseHandler<UploadFileResponse> {

    final UserApiHolder owner;
    private File file;

    public FileUploadHandler(final UserApiHolder owner,
                             final BaseClientHandler clientHandler, final File file) {
        super(clientHandler);
        this.owner = owner;
        this.file = file;
    }

    @Override
    public final void handleResponse(UploadFileResponse response) {
        UploadFileResponse r = (UploadFileResponse) response;
        // The token and the file travel in one request. Putting a File throws
        // FileNotFoundException when it cannot be found, and then no upload request is sent.
        try {
            RequestParams params = new RequestParams();
            params.put("token", r.getUpload().getToken());
            params.put("file", file);
            owner.client.post(r.getUpload().getUrl(), params,
                    new FileUploadCompleteCallback(this, clientHandler));
        } catch (final FileNotFoundException e) {
            clientHandler.onFailure(new ErrorResponse(ErrorType.FILE));
        }
    }

}
