/*
 * Failure categories carried by ErrorResponse; only NETWORK and SUCCESS are built without a server
 * error.
 */
package com.dallatix.simplr.service;

public enum ErrorType {

    /**
     * 成功
     */
    SUCCESS,
    INTERFACE,
    /**
     * 服务器错误
     */
    SERVER,
    /**
     * 网络错误
     */
    NETWORK,
    /**
     * 文件错误
     */
    FILE,
    OVER_REQ,

    EXPIRED_TOKEN,
    OTHERS,
}
