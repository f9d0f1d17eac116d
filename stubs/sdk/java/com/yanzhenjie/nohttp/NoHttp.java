/*
 * Builds string, JSON and bitmap requests and lazily creates the shared queues on one executor;
 * unlike NoHttp, initialize ignores the context, and the cookie and cache stores are never read.
 */
package com.yanzhenjie.nohttp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.yanzhenjie.nohttp.cache.DBCacheStore;
import com.yanzhenjie.nohttp.cookie.DBCookieStore;
import com.yanzhenjie.nohttp.download.DownloadQueue;
import com.yanzhenjie.nohttp.download.DownloadRequest;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for NoHttp's entry point (NoHttp, com.yanzhenjie.nohttp, is served by no registry):
 * creates string, JSON, image and download requests and hands out the shared queues, which run
 * them on okhttp3 and answer on the main thread.
 */
public class NoHttp {
    private static Config sConfig = new Config();
    private static RequestQueue sRequestQueue;
    private static DownloadQueue sDownloadQueue;

    public static void initialize(Context context, Config config) {
        sConfig = config;
    }

    static OkHttpNetworkExecutor getNetworkExecutor() {
        // Falls back to okhttp3, where NoHttp defaults to a URLConnection executor.
        if (sConfig.executor == null) {
            sConfig.executor = new OkHttpNetworkExecutor();
        }
        return sConfig.executor;
    }

    public static Request<String> createStringRequest(String url, RequestMethod method) {
        return new Request<String>(url, method) {
            @Override
            protected String parseResponse(byte[] body) {
                // Always UTF-8, where NoHttp takes the charset from the Content-Type header.
                return new String(body, StandardCharsets.UTF_8);
            }
        };
    }

    public static Request<JSONObject> createJsonObjectRequest(String url, RequestMethod method) {
        return new Request<JSONObject>(url, method) {
            @Override
            protected JSONObject parseResponse(byte[] body) throws Exception {
                return new JSONObject(new String(body, StandardCharsets.UTF_8));
            }
        };
    }

    public static Request<Bitmap> createImageRequest(String url) {
        return new Request<Bitmap>(url, RequestMethod.GET) {
            @Override
            protected Bitmap parseResponse(byte[] body) {
                return BitmapFactory.decodeByteArray(body, 0, body.length);
            }
        };
    }

    public static DownloadRequest createDownloadRequest(String url, RequestMethod method, String fileFolder,
                                                        String fileName, boolean isRange, boolean isDeleteOld) {
        return new DownloadRequest(url, method, fileFolder, fileName, isRange, isDeleteOld);
    }

    public static synchronized RequestQueue getRequestQueueInstance() {
        if (sRequestQueue == null) {
            sRequestQueue = new RequestQueue(getNetworkExecutor());
        }
        return sRequestQueue;
    }

    public static synchronized DownloadQueue getDownloadQueueInstance() {
        if (sDownloadQueue == null) {
            sDownloadQueue = new DownloadQueue(getNetworkExecutor());
        }
        return sDownloadQueue;
    }

    public static class Config {
        private DBCookieStore cookieStore;
        private DBCacheStore cacheStore;
        private OkHttpNetworkExecutor executor;

        public Config setCookieStore(DBCookieStore cookieStore) {
            this.cookieStore = cookieStore;
            return this;
        }

        public Config setCacheStore(DBCacheStore cacheStore) {
            this.cacheStore = cacheStore;
            return this;
        }

        public Config setNetworkExecutor(OkHttpNetworkExecutor executor) {
            this.executor = executor;
            return this;
        }
    }
}
