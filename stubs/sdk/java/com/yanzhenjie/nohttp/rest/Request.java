package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.BasicRequest;
import com.yanzhenjie.nohttp.RequestMethod;

/**
 * Stand-in for NoHttp's Request (NoHttp is served by no registry): a request whose answer body is
 * turned into a T.
 */
public abstract class Request<T> extends BasicRequest {
    protected Request(String url, RequestMethod method) {
        super(url, method);
    }

    protected abstract T parseResponse(byte[] body) throws Exception;
}
