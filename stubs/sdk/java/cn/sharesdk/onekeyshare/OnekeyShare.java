package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for ShareSDK's OnekeyShare (served by no registry): a share to a platform whose app is
 * not installed here, so show() shares nothing and logs why.
 */
public class OnekeyShare {
    private String platform;
    private String text;

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void disableSSOWhenAuthorize() {
    }

    public void setUrl(String url) {
    }

    public void setText(String text) {
        this.text = text;
    }

    public void show(Context context) {
        Log.i("OnekeyShare", platform + " is not available on this device; not shared: " + text);
    }
}
