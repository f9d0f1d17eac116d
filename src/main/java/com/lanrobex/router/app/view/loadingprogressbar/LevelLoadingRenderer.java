/*
 * Draws three concentric arcs for one progress value. draw starts just inside the bounds and steps
 * inward by twice the stroke width for each ring. With density 2 the stroke is 5 px and the
 * intrinsic size is 112 px.
 */
package com.lanrobex.router.app.view.loadingprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * Three rings of arcs, one inside the other, turning at different speeds: what a LoadingDrawable
 * draws at each point of its animation (progress 0..1).
 */
public class LevelLoadingRenderer {

    /**
     * Ring colors, from the outer ring to the inner one.
     */
    private static final int[] LEVEL_COLORS = {Color.parseColor("#55FFFFFF"), Color.parseColor("#B1FFFFFF"), Color.WHITE};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private final float mStrokeWidth;
    final int mSize;
    private float mProgress;

    public LevelLoadingRenderer(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        mStrokeWidth = 2.5f * density;
        mSize = (int) (56 * density);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(mStrokeWidth);
    }

    void setProgress(float progress) {
        mProgress = progress;
    }

    void draw(Canvas canvas, Rect bounds) {
        mOval.set(bounds);
        mOval.inset(mStrokeWidth, mStrokeWidth);
        for (int i = 0; i < LEVEL_COLORS.length; i++) {
            mPaint.setColor(LEVEL_COLORS[i]);
            // Ring i starts at 360 × progress × (i+1) − 90 degrees, so it turns i+1 times per
            // cycle; it sweeps 270, 210 or 150 degrees, and at progress 0 every arc starts at the
            // top.
            canvas.drawArc(mOval, 360 * mProgress * (i + 1) - 90, 270 - 60 * i, false, mPaint);
            mOval.inset(mStrokeWidth * 2, mStrokeWidth * 2);
        }
    }

    void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }
}
