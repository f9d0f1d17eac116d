package com.huawei.hms.support.api.client;

/**
 * Stand-in for Huawei HMS's PendingResult (served by no registry): a result that is already
 * known and is handed to the callback at once.
 */
public class PendingResult<R> {
    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    public void setResultCallback(ResultCallback<R> callback) {
        callback.onResult(result);
    }
}
