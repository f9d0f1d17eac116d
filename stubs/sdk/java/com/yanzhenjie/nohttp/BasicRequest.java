package com.yanzhenjie.nohttp;

import com.yanzhenjie.nohttp.error.NetworkError;
import com.yanzhenjie.nohttp.error.TimeoutError;
import com.yanzhenjie.nohttp.error.URLError;
import com.yanzhenjie.nohttp.error.UnKnownHostError;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Stand-in for the request part of NoHttp (served by no registry): what the callers set on a
 * request (parameters, a body of their own, headers, timeouts, SSL) turned into an okhttp3
 * request. Parameters go into the query of a GET and into a form body otherwise; a file
 * parameter or setMultipartFormEnable makes the form multipart.
 */
public abstract class BasicRequest {
    private static final String FORM_TYPE = "application/x-www-form-urlencoded; charset=utf-8";
    private final String url;
    private final RequestMethod method;
    private final Map<String, List<Object>> params = new LinkedHashMap<>();
    private final okhttp3.Headers.Builder headers = new okhttp3.Headers.Builder();
    private String defineBody;
    private String defineContentType;
    private boolean multipart;
    private final String boundary = "nohttp" + System.nanoTime();
    int connectTimeout = 10000;
    int readTimeout = 10000;
    SSLSocketFactory sslSocketFactory;
    HostnameVerifier hostnameVerifier;
    private volatile boolean canceled;

    protected BasicRequest(String url, RequestMethod method) {
        this.url = url;
        this.method = method;
    }

    public void add(String key, String value) {
        param(key, value);
    }

    public void add(String key, Binary value) {
        param(key, value);
    }

    private void param(String key, Object value) {
        if (!params.containsKey(key)) {
            params.put(key, new ArrayList<>());
        }
        params.get(key).add(value == null ? "" : value);
    }

    public void addHeader(String key, String value) {
        headers.add(key, value == null ? "" : value);
    }

    public void setDefineRequestBody(String body, String contentType) {
        defineBody = body;
        defineContentType = contentType;
    }

    public void setMultipartFormEnable(boolean enable) {
        multipart = enable;
    }

    public void setConnectTimeout(int millis) {
        connectTimeout = millis;
    }

    public void setReadTimeout(int millis) {
        readTimeout = millis;
    }

    public void setSSLSocketFactory(SSLSocketFactory factory) {
        sslSocketFactory = factory;
    }

    public void setHostnameVerifier(HostnameVerifier verifier) {
        hostnameVerifier = verifier;
    }

    public String getContentType() {
        if (defineBody != null) {
            return defineContentType;
        }
        return isMultipart() ? "multipart/form-data; boundary=" + boundary : FORM_TYPE;
    }

    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }

    private boolean isMultipart() {
        if (multipart) {
            return true;
        }
        for (List<Object> values : params.values()) {
            for (Object value : values) {
                if (value instanceof Binary) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The okhttp3 request these settings make; a malformed URL throws IllegalArgumentException. */
    okhttp3.Request toOkHttp() {
        HttpUrl httpUrl = HttpUrl.get(url);
        RequestBody body = null;
        if (method == RequestMethod.GET || method == RequestMethod.HEAD) {
            HttpUrl.Builder builder = httpUrl.newBuilder();
            for (Map.Entry<String, List<Object>> e : params.entrySet()) {
                for (Object value : e.getValue()) {
                    builder.addQueryParameter(e.getKey(), value.toString());
                }
            }
            httpUrl = builder.build();
        } else if (defineBody != null) {
            body = RequestBody.create(MediaType.parse(defineContentType), defineBody);
        } else if (isMultipart()) {
            MultipartBody.Builder builder = new MultipartBody.Builder(boundary).setType(MultipartBody.FORM);
            for (Map.Entry<String, List<Object>> e : params.entrySet()) {
                for (Object value : e.getValue()) {
                    if (value instanceof Binary) {
                        Binary binary = (Binary) value;
                        builder.addFormDataPart(e.getKey(), binary.getFileName(), binary.toRequestBody());
                    } else {
                        builder.addFormDataPart(e.getKey(), value.toString());
                    }
                }
            }
            body = builder.build();
        } else {
            FormBody.Builder builder = new FormBody.Builder();
            for (Map.Entry<String, List<Object>> e : params.entrySet()) {
                for (Object value : e.getValue()) {
                    builder.add(e.getKey(), value.toString());
                }
            }
            body = builder.build();
        }
        return new okhttp3.Request.Builder().url(httpUrl).headers(headers.build())
                .method(method.name(), body).build();
    }

    /** The NoHttp error class a failed call is reported with. */
    static Exception toError(Exception e) {
        String message = e.getMessage() == null ? e.toString() : e.getMessage();
        if (e instanceof UnknownHostException) {
            return new UnKnownHostError(message, e);
        } else if (e instanceof SocketTimeoutException) {
            return new TimeoutError(message, e);
        } else if (e instanceof IllegalArgumentException) {
            return new URLError(message, e);
        } else if (e instanceof IOException) {
            return new NetworkError(message, e);
        }
        return e;
    }

    @Override
    public String toString() {
        return method + " " + url;
    }
}
