/*
 * Draws 36 short marks, one every 10 degrees, on a circle centred in the view, and spins the whole
 * view with an ObjectAnimator on its rotation property. The animation starts when the view is
 * attached to a window and is cancelled by stop() or on detach. Cancelling leaves the view at
 * whatever angle it had reached.
 */
package com.lanrobex.router.app.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A dashed wheel around the radar that turns from when it is shown until stop().
 */
public class RaderWheelView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ObjectAnimator mAnimator;

    public RaderWheelView(Context context) {
        this(context, null);
    }

    public RaderWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
        mPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        // Drives View.setRotation from 0 to 360 degrees, one turn every 3 s, repeating forever at
        // constant speed; the view turns about its pivot, by default its centre.
        mAnimator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f);
        mAnimator.setDuration(3000);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new LinearInterpolator());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelled before detaching so the endless animation stops once the view leaves the
        // window.
        stop();
        super.onDetachedFromWindow();
    }

    public void stop() {
        mAnimator.cancel();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = Math.min(cx, cy) - mPaint.getStrokeWidth();
        for (int i = 0; i < 360; i += 10) {
            canvas.save();
            canvas.rotate(i, cx, cy);
            // Each mark runs inward from the circle by 8% of the radius in the rotated frame: with
            // r = 100 px, from 100 to 92 px above the centre.
            canvas.drawLine(cx, cy - r, cx, cy - r * 0.92f, mPaint);
            canvas.restore();
        }
    }
}
