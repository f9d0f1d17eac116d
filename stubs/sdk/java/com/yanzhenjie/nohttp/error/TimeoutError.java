package com.yanzhenjie.nohttp.error;

/**
 * Stand-in for NoHttp's TimeoutError (NoHttp is served by no registry): the server did not answer in time.
 */
public class TimeoutError extends Exception {
    public TimeoutError(String message, Throwable cause) {
        super(message, cause);
    }
}
