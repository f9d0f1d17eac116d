package com.lanrobex.router.app.nohttp;

import com.yanzhenjie.nohttp.rest.Response;

/**
 * Result callback for queued requests. NoHttpRequestManager queues every request with what = 0, so
 * this flag cannot tell those requests apart.
 */
public interface HttpListener<T> {

    /**
     * @param what     网络请求队列中的flag标记
     * @param response 返回的数据
     */
    public abstract void onSucceed(int what, Response<T> response);

    /**
     * @param what     网络请求队列中的flag标记
     * @param response 失败的网络请求
     */
    void onFailed(int what, Response<T> response);
}
