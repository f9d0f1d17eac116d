package com.yanzhenjie.nohttp.cache;

import android.content.Context;

/**
 * Stand-in for NoHttp's DBCacheStore (NoHttp is served by no registry). The app turns the cache
 * off, so this keeps only the switch.
 */
public class DBCacheStore {
    private boolean enable = true;

    public DBCacheStore(Context context) {
    }

    public DBCacheStore setEnable(boolean enable) {
        this.enable = enable;
        return this;
    }

    public boolean isEnable() {
        return enable;
    }
}
