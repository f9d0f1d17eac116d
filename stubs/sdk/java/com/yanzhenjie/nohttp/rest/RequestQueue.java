package com.yanzhenjie.nohttp.rest;

import android.os.Handler;
import android.os.Looper;

import com.yanzhenjie.nohttp.OkHttpNetworkExecutor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for NoHttp's RequestQueue (NoHttp is served by no registry): runs each request on a
 * worker thread and reports start, answer or failure, and finish on the main thread. An answer
 * whose body does not parse is a failure; a cancelled request is not reported.
 */
public class RequestQueue {
    private final OkHttpNetworkExecutor executor;
    private final ExecutorService workers = Executors.newFixedThreadPool(3);
    private final Handler main = new Handler(Looper.getMainLooper());

    public RequestQueue(OkHttpNetworkExecutor executor) {
        this.executor = executor;
    }

    public <T> void add(final int what, final Request<T> request, final OnResponseListener<T> listener) {
        main.post(() -> listener.onStart(what));
        workers.execute(() -> {
            Response<T> response;
            try (okhttp3.Response answer = executor.execute(request)) {
                byte[] body = answer.body() == null ? new byte[0] : answer.body().bytes();
                response = new Response<>(answer.code(), request.parseResponse(body), null);
            } catch (Exception e) {
                response = new Response<>(0, null, e);
            }
            final Response<T> result = response;
            main.post(() -> {
                if (request.isCanceled()) {
                    return;
                }
                if (result.isSucceed()) {
                    listener.onSucceed(what, result);
                } else {
                    listener.onFailed(what, result);
                }
                listener.onFinish(what);
            });
        });
    }
}
