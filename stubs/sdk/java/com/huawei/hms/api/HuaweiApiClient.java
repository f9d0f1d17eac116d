package com.huawei.hms.api;

import android.content.Context;

/**
 * Stand-in for Huawei HMS's HuaweiApiClient (served by no registry): a device without Huawei
 * Mobile Services, so connect() never connects.
 */
public class HuaweiApiClient {
    private boolean connected;

    public void connect() {
        connected = false;
    }

    public void disconnect() {
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public Builder addApi(Object api) {
            return this;
        }

        public HuaweiApiClient build() {
            return new HuaweiApiClient();
        }
    }
}
