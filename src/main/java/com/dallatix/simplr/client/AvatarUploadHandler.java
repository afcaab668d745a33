/*
 * Runs the first step of an avatar upload. The server's reply supplies an upload token and a
 * target URL, and this handler then posts the local file there with an AvatarUploadCallback that
 * reports the final result. If the file cannot be opened, the client handler receives a FILE error
 * and no second request is made.
 */
package com.dallatix.simplr.client;

import com.dallatix.simplr.client.dto.BaseResponse;
import com.dallatix.simplr.client.dto.UploadFileResponse;
import com.dallatix.simplr.client.handler.GsonResponseHandler;
import com.dallatix.simplr.client.handler.UserInfoProgressHandler;
import com.dallatix.simplr.service.ErrorResponse;
import com.dallatix.simplr.service.ErrorType;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;

public final class AvatarUploadHandler extends GsonResponseHandler<UploadFileResponse> {

    final UserClient owner;
    private File file;

    public AvatarUploadHandler(final UserClient owner,
                               final UserInfoProgressHandler clientHandler, final File file) {
        super(clientHandler);
        this.owner = owner;
        this.file = file;
    }

    @Override
    public final void handleResponse(UploadFileResponse response) {
        UploadFileResponse r = (UploadFileResponse) response;

        // RequestParams.put with a File throws FileNotFoundException when the file cannot be
        // found. In that case the post below is skipped and the catch reports the error.
        try {
            RequestParams params = new RequestParams();
            params.put("token", r.getUpload().getToken());
            params.put("file", file);
            owner.helper.post(r.getUpload().getUrl(), params,
                    new AvatarUploadCallback(this, clientHandler));
        } catch (FileNotFoundException e) {
            clientHandler.onFailure(new ErrorResponse(ErrorType.FILE));
        }
    }

}
