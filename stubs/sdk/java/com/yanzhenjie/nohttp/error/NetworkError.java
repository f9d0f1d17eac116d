package com.yanzhenjie.nohttp.error;

/**
 * Stand-in for NoHttp's NetworkError (NoHttp is served by no registry): the connection failed.
 */
public class NetworkError extends Exception {
    public NetworkError(String message, Throwable cause) {
        super(message, cause);
    }
}
