/*
 * Draws a progress ring whose radius is one eighth of the smaller side of the bounds. A dark grey
 * circle is drawn first, then a white arc for the filled part, then the whole percentage at the
 * centre. Each level change triggers a redraw.
 */
package com.lanrobex.router.app.view.Fresco;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Fresco's progress image while a picture loads: a ring filled as far as the drawable's level
 * (0..10000, which Fresco sets from the download progress), with the percentage inside.
 */
public class ImageLoadingDrawable extends Drawable {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();

    public ImageLoadingDrawable() {
        mPaint.setStrokeWidth(6);
        mPaint.setTextSize(36);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected boolean onLevelChange(int level) {
        // Returning true reports that the look changed.
        invalidateSelf();
        return true;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        // For example, bounds of 400x300 give r = 37.5, so the ring is 75px across.
        float r = Math.min(b.width(), b.height()) / 8f;
        mOval.set(b.exactCenterX() - r, b.exactCenterY() - r, b.exactCenterX() + r, b.exactCenterY() + r);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.DKGRAY);
        canvas.drawOval(mOval, mPaint);
        mPaint.setColor(Color.WHITE);
        // The arc starts at the top (-90°) and sweeps clockwise. Level 2500 gives 90°.
        canvas.drawArc(mOval, -90, 360f * getLevel() / 10000, false, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        // Integer division floors the value, so level 2599 shows "25%". Subtracting half of ascent
        // plus descent centres the text vertically.
        canvas.drawText(getLevel() / 100 + "%", b.exactCenterX(), b.exactCenterY() - (mPaint.ascent() + mPaint.descent()) / 2, mPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because only the ring and the text are painted.
        return PixelFormat.TRANSLUCENT;
    }
}
