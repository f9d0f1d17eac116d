package com.yanzhenjie.nohttp.error;

/**
 * Stand-in for NoHttp's NotFoundCacheError (NoHttp is served by no registry): no cached answer was found.
 */
public class NotFoundCacheError extends Exception {
    public NotFoundCacheError(String message, Throwable cause) {
        super(message, cause);
    }
}
