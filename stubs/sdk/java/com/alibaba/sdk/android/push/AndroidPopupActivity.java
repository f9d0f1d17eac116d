package com.alibaba.sdk.android.push;

import android.app.Activity;

/**
 * Stand-in for Alibaba push's AndroidPopupActivity (served by no registry): the screen a push
 * notification opens; no push arrives here, so it is a plain activity.
 */
public abstract class AndroidPopupActivity extends Activity {
}
