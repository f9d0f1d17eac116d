/*
 * Entrance animation that spins the view three full turns back to 0 degrees while growing it from
 * a tenth of its size. The fade uses mDuration * 3 / 2, multiplying first, so a duration of 401
 * gives 601.
 */
package com.lanrobex.router.app.view.dialog.dialoganiamtion;

import android.view.View;

import com.nineoldandroids.animation.ObjectAnimator;

public class NewsPaper extends BaseEffects {
    @Override
    protected void setupAnimation(View view) {
        getAnimatorSet().playTogether(
                ObjectAnimator.ofFloat(view, "rotation", 1080, 720,360, 0).setDuration(mDuration),
                ObjectAnimator.ofFloat(view, "alpha", 0, 1).setDuration(mDuration * 3/2),
                ObjectAnimator.ofFloat(view, "scaleX", 0.10f, 0.50f, 1).setDuration(mDuration),
                ObjectAnimator.ofFloat(view, "scaleY", 0.10f, 0.50f, 1).setDuration(mDuration)
        );
    }
}
