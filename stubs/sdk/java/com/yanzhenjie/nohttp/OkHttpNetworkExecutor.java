package com.yanzhenjie.nohttp;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Stand-in for NoHttp's OkHttpNetworkExecutor (NoHttp is served by no registry): runs a request
 * on okhttp3 with the request's own timeouts and SSL settings. Errors come back as NoHttp's error
 * classes.
 */
public class OkHttpNetworkExecutor {
    private final OkHttpClient client = new OkHttpClient();

    public okhttp3.Response execute(BasicRequest request) throws Exception {
        try {
            OkHttpClient.Builder builder = client.newBuilder()
                    .connectTimeout(request.connectTimeout, TimeUnit.MILLISECONDS)
                    .readTimeout(request.readTimeout, TimeUnit.MILLISECONDS);
            if (request.sslSocketFactory != null) {
                builder.sslSocketFactory(request.sslSocketFactory);
            }
            if (request.hostnameVerifier != null) {
                builder.hostnameVerifier(request.hostnameVerifier);
            }
            okhttp3.Request okRequest = request.toOkHttp();
            Logger.d("Request: " + request);
            return builder.build().newCall(okRequest).execute();
        } catch (IOException | IllegalArgumentException e) {
            Logger.d("Failed: " + request + " " + e);
            throw BasicRequest.toError(e);
        }
    }
}
