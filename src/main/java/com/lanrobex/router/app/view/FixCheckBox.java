package com.lanrobex.router.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

import java.lang.reflect.Field;

/**
 * Checkbox的checkView为空时不重绘，避免闪退
 *
 */
public class FixCheckBox extends CheckBox {


    public FixCheckBox(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    /**
     * Redraws only once the CheckBox field named checkView holds a value; if that field cannot be
     * found or read, the exception is logged and the redraw goes ahead.
     */
    @Override
    public void invalidate() {
        Object checkView = null;
        try {
            Field field = CheckBox.class.getDeclaredField("checkView");
            if (field != null) {
                field.setAccessible(true);
                checkView = field.get(this);
            }

            if (checkView != null) {
                super.invalidate();
            }
        } catch (Exception e) {
            e.printStackTrace();
            super.invalidate();
        }
    }
}
