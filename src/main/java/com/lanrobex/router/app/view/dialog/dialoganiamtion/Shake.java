/*
 * Shakes the view sideways: the fourteen values are evenly spaced pixel positions, so the small
 * fractions pull it back near 0 between each ±25 pixel swing.
 */
package com.lanrobex.router.app.view.dialog.dialoganiamtion;

import android.view.View;

import com.nineoldandroids.animation.ObjectAnimator;

public class Shake extends BaseEffects {
    @Override
    protected void setupAnimation(View view) {
        getAnimatorSet().playTogether(
                ObjectAnimator.ofFloat(view, "translationX", 0, 0.1f, -25, 0.26f, 25, 0.42f, -25, 0.58f, 25, 0.74f, -25, 0.9f, 1f, 0).setDuration(mDuration)
        );
    }
}
