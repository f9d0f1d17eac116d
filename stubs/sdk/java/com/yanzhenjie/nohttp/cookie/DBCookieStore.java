package com.yanzhenjie.nohttp.cookie;

import android.content.Context;

/**
 * Stand-in for NoHttp's DBCookieStore (NoHttp is served by no registry). The app turns the cookie
 * store off and sends its session cookies as headers itself, so this keeps only the switch.
 */
public class DBCookieStore {
    private boolean enable = true;

    public DBCookieStore(Context context) {
    }

    public DBCookieStore setEnable(boolean enable) {
        this.enable = enable;
        return this;
    }

    public boolean isEnable() {
        return enable;
    }
}
