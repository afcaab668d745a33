/*
 * Wraps the result of a file upload on top of the common response fields; toString prints the base
 * fields first, then upload.
 */
package com.dallatix.simplr.client.dto;

public class UploadFileResponse extends BaseResponse {
    private UploadFileDto upload;

    public UploadFileDto getUpload() {
        return upload;
    }

    public void setUpload(UploadFileDto upload) {
        this.upload = upload;
    }

    @Override
    public String toString() {
        return super.toString() + ", UploadFileResponse{" +
                "upload=" + upload +
                '}';
    }
}
