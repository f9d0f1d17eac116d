package com.yanzhenjie.nohttp.error;

/**
 * Stand-in for NoHttp's UnKnownHostError (NoHttp is served by no registry): the host name did not resolve.
 */
public class UnKnownHostError extends Exception {
    public UnKnownHostError(String message, Throwable cause) {
        super(message, cause);
    }
}
