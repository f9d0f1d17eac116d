package com.yanzhenjie.nohttp.error;

/**
 * Stand-in for NoHttp's URLError (NoHttp is served by no registry): the URL is malformed.
 */
public class URLError extends Exception {
    public URLError(String message, Throwable cause) {
        super(message, cause);
    }
}
