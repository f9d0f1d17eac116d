package com.huawei.hms.support.api.client;

/**
 * Stand-in for Huawei HMS's ResultCallback (served by no registry).
 */
public interface ResultCallback<R> {
    void onResult(R result);
}
