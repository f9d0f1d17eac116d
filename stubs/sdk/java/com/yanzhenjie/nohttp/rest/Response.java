package com.yanzhenjie.nohttp.rest;

/**
 * Stand-in for NoHttp's Response (NoHttp is served by no registry): the status code and parsed
 * answer of a request, or the exception it failed with.
 */
public class Response<T> {
    private final int code;
    private final T result;
    private final Exception exception;

    Response(int code, T result, Exception exception) {
        this.code = code;
        this.result = result;
        this.exception = exception;
    }

    public int responseCode() {
        return code;
    }

    public T get() {
        return result;
    }

    public Exception getException() {
        return exception;
    }

    public boolean isSucceed() {
        return exception == null;
    }

    @Override
    public String toString() {
        return exception == null ? code + " " + result : String.valueOf(exception);
    }
}
