/*
 * Spins the image endlessly, one turn per second, while it is visible. onVisibilityAggregated
 * starts the animator when the view and its ancestors become visible and cancels it when they are
 * not. StopAnimator cancels it directly, and the next visible callback starts it again from 0
 * degrees.
 */
package com.lanrobex.router.app.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

/**
 * A loading image that turns round while it is shown; StopAnimator stops it until it is shown
 * again.
 */
public class RotateImageView extends ImageView {

    private ObjectAnimator mAnimator;

    public RotateImageView(Context context) {
        this(context, null);
    }

    public RotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAnimator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f);
        mAnimator.setDuration(1000);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new LinearInterpolator());
    }

    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        if (isVisible) {
            // Skipping start() while the animator already runs keeps a repeated visible callback
            // from snapping the image back to 0 degrees.
            if (!mAnimator.isStarted()) {
                mAnimator.start();
            }
        } else {
            StopAnimator();
        }
    }

    public void StopAnimator() {
        mAnimator.cancel();
    }
}
