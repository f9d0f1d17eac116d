/*
 * Inflates the subclass's layout into this frame and then calls onInit, both from the constructor.
 * Subclass field initializers have not run yet when onInit runs, so onInit must not depend on
 * them.
 */
package com.lanrobex.router.app.view.pickerview.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/**
 * 组合控件基类: 构造时加载子类给出的布局, 再调用 onInit 让子类找到自己的子控件
 */
public abstract class BaseLayout extends FrameLayout {

    public BaseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(onInitLayoutResId(), this, true);
        onInit();
    }

    protected abstract int onInitLayoutResId();

    protected abstract void onInit();
}
