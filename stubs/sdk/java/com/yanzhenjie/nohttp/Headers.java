package com.yanzhenjie.nohttp;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Stand-in for NoHttp's Headers (NoHttp is served by no registry): the response headers, by name.
 */
public class Headers extends LinkedHashMap<String, List<String>> {
    public Headers(okhttp3.Headers headers) {
        putAll(headers.toMultimap());
    }
}
