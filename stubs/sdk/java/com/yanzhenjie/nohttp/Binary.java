package com.yanzhenjie.nohttp;

import okhttp3.RequestBody;

/**
 * Stand-in for NoHttp's Binary (NoHttp is served by no registry): a file part of a multipart form.
 */
public interface Binary {
    String getFileName();

    /** The part's content as okhttp3 sends it. */
    RequestBody toRequestBody();
}
