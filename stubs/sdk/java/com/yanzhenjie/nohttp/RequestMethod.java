package com.yanzhenjie.nohttp;

/**
 * Stand-in for NoHttp's RequestMethod (NoHttp is served by no registry): the HTTP methods a
 * request is sent with.
 */
public enum RequestMethod {
    GET, POST, PUT, DELETE, HEAD
}
