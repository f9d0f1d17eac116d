/*
 * Maps a gravity value and an in-or-out flag to a slide animation resource id, returning -1 when
 * no animation matches.
 */
package com.lanrobex.router.app.view.LoopWheel.utils;

import android.view.Gravity;

import com.lanrobex.router.app.R;

/**
 * pickerview工具
 */

public class PickerViewAnimateUtil {

    private static final int INVALID = -1;

    /**
     * 获取pickerview动画资源id
     */
    public static int getAnimationResource(int gravity, boolean isInAnim) {
        int res = INVALID;
        // The switch matches exact values, so only plain Gravity.BOTTOM gets an animation;
        // combined flags such as BOTTOM|CENTER_HORIZONTAL fall through to -1.
        switch (gravity) {
            case Gravity.BOTTOM:
                res = isInAnim ? R.anim.pickerview_slide_in_bottom : R.anim.pickerview_slide_out_bottom;
                break;
        }
        return res;
    }
}
