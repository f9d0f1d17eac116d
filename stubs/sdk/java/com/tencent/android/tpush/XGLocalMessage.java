package com.tencent.android.tpush;

import java.util.HashMap;

/**
 * Stand-in for Tencent XG push's XGLocalMessage (served by no registry): a notification the app
 * builds from a pushed message.
 */
public class XGLocalMessage {
    private String title;
    private String content;
    private HashMap<String, Object> customContent;
    private String activity;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCustomContent(HashMap<String, Object> customContent) {
        this.customContent = customContent;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }
}
