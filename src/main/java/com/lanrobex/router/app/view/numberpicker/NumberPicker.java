/*
 * Adds nothing to the platform number picker; its only constructor takes attributes, so it is
 * meant to be created from a layout.
 */
package com.lanrobex.router.app.view.numberpicker;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 时间选择用的数字滚轮, 行为即系统 NumberPicker (setMinValue/setMaxValue/setDisplayedValues/setValue/getValue)
 */
public class NumberPicker extends android.widget.NumberPicker {

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
