/*
 * Adapts NoHttp's OnResponseListener to the app's narrower HttpListener. Success results pass
 * straight through to the callback. Failures are first logged with a category chosen from the
 * exception type and then passed on. Start and finish events are dropped. A null callback is
 * allowed: the request still runs, but its outcome is only logged.
 */
package com.lanrobex.router.app.nohttp;

import com.lanrobex.router.app.util.LogUtil;
import com.yanzhenjie.nohttp.error.NetworkError;
import com.yanzhenjie.nohttp.error.NotFoundCacheError;
import com.yanzhenjie.nohttp.error.TimeoutError;
import com.yanzhenjie.nohttp.error.URLError;
import com.yanzhenjie.nohttp.error.UnKnownHostError;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Response;

import java.net.ProtocolException;

public class HttpResponseListener<T> implements OnResponseListener<T> {

    private HttpListener<T> callback;

    public HttpResponseListener(HttpListener<T> httpCallback) {
        super();
        this.callback = httpCallback;
    }

    @Override
    public void onStart(int what) {

    }

    @Override
    public void onSucceed(int what, Response<T> response) {
        if (callback != null) {
            callback.onSucceed(what, response);
        }
    }

    @Override
    public void onFailed(int what, Response<T> response) {
        // Only the first instanceof that matches picks the log text. A null exception matches none
        // of them and is logged as unknown.
        Exception error = response.getException();
        if (error instanceof NetworkError) {//网络不好
            LogUtil.e("-----网络请求错误：", "网络不好");
        } else if (error instanceof TimeoutError) {//请求超时
            LogUtil.e("-----网络请求错误：", "请求超时");
        } else if (error instanceof UnKnownHostError) {//找不到服务器
            LogUtil.e("-----网络请求错误：", "找不到服务器");
        } else if (error instanceof URLError) {//URL是错的
            LogUtil.e("-----网络请求错误：", "URL是错的");
        } else if (error instanceof NotFoundCacheError) {//没有找到缓存
            LogUtil.e("-----网络请求错误：", "没有找到缓存");
        } else if (error instanceof ProtocolException) {//请求的method不支持
            LogUtil.e("-----网络请求错误：", "不支持的请求");
        } else {
            LogUtil.e("-----网络请求错误：", "未知的错误");
        }

        // Logging happens whether or not a callback exists, and the caller's own onFailed runs
        // afterwards with the unchanged response.
        if (callback != null) {
            callback.onFailed(what, response);
        }
    }

    @Override
    public void onFinish(int what) {

    }
}
