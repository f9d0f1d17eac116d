/*
 * Starts each added row one row height above its place; the inherited add animation then moves it
 * down to zero translation.
 */
package com.lanrobex.router.app.view.recycleviewUtils.ItemAnimator;

import android.view.View;
import android.view.animation.Interpolator;

/**
 * 新加入的行从上方落下
 */
public class SlideInDownAnimator extends SlideInLeftAnimator {

    public SlideInDownAnimator(Interpolator interpolator) {
        super(interpolator);
    }

    @Override
    protected void preAnimateAdd(View view) {
        view.setTranslationY(-view.getHeight());
    }
}
