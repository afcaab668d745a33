/*
 * Error value passed to failure callbacks: an ErrorType, plus the response's code and message for
 * server-side types.
 */
package com.dallatix.simplr.service;

import com.dallatix.simplr.client.dto.BaseResponse;

public final class ErrorResponse {

    public ErrorType errorType;

    public ServerError serverError;

    public ErrorResponse(ErrorType errorType) {
        this.errorType = errorType;
    }

    private ErrorResponse(ErrorType errorType, ServerError serverError) {
        this.errorType = errorType;
        this.serverError = serverError;
    }

    /**
     * NETWORK and SUCCESS never read resp, so resp may be null for them. Every other type reads
     * getRet and getMsg, so resp must be non-null.
     */
    public static ErrorResponse fromResponse(ErrorType errorType, BaseResponse resp) {
        switch (errorType) {
            case NETWORK:
                return new ErrorResponse(ErrorType.NETWORK);
            case SUCCESS:
                return new ErrorResponse(ErrorType.SUCCESS);
            default:
                ServerError serverError = new ServerError(resp.getRet(), resp.getMsg());
                return new ErrorResponse(errorType, serverError);
        }
    }

    @Override
    public final String toString() {
        // The label says errorCode, but it prints the enum constant.
        return "ErrorResponse{" +
                "errorCode=" + errorType +
                ", serverError=" + serverError +
                '}';
    }
}
