/*
 * A view that fills its size with a heart path and, once start() is called, pulses by scaling to
 * 80% and back every 800ms without end. The animator is made on the first start() and reused
 * afterwards. Leaving the window cancels it, so start() must be called again after the view is
 * re-attached.
 */
package com.lanrobex.router.app.view;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A red heart that beats (grows and shrinks) from start() until it leaves the window.
 */
public class HeartProgressBar extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private ObjectAnimator mAnimator;

    public HeartProgressBar(Context context) {
        this(context, null);
    }

    public HeartProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.parseColor("#E53935"));
    }

    public void start() {
        if (mAnimator == null) {
            // Animates the view's scale properties, not its size, so getWidth and getHeight in
            // onDraw stay the same during the beat.
            mAnimator = ObjectAnimator.ofPropertyValuesHolder(this,
                    PropertyValuesHolder.ofFloat("scaleX", 1f, 0.8f, 1f),
                    PropertyValuesHolder.ofFloat("scaleY", 1f, 0.8f, 1f));
            mAnimator.setDuration(800);
            mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        }
        // Calling start() on a running animator restarts it from the beginning.
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            // Cancelling stops the endless animation once the view is gone.
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        mPath.reset();
        // The heart is four cubic curves. It starts at the top notch (middle, 30% down) and runs
        // around the left lobe to the bottom point, then around the right lobe back to the notch.
        // The path is rebuilt on every draw from the current size.
        mPath.moveTo(w / 2, h * 0.3f);
        mPath.cubicTo(w * 0.5f, 0, 0, 0, 0, h * 0.35f);
        mPath.cubicTo(0, h * 0.65f, w * 0.35f, h * 0.8f, w / 2, h);
        mPath.cubicTo(w * 0.65f, h * 0.8f, w, h * 0.65f, w, h * 0.35f);
        mPath.cubicTo(w, 0, w * 0.5f, 0, w / 2, h * 0.3f);
        canvas.drawPath(mPath, mPaint);
    }
}
