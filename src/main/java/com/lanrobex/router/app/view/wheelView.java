/*
 * Draws concentric filled circles, one per color with index 0 innermost. After start it redraws
 * every 40 ms, and each ring grows outwards by up to one ring width, then snaps back. The cycle
 * repeats every 25 frames until the view is detached.
 */
package com.lanrobex.router.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 波纹动画: 以中心为圆心的几圈同心圆, 颜色由内向外取自 setColors, start 后圆圈不断向外扩散
 */
public class wheelView extends View {

    private static final long FRAME_MS = 40;
    /** one ring moves outwards by a whole ring width in this many frames */
    private static final int FRAMES_PER_RING = 25;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int[] colors = new int[0];
    private boolean running;
    private int frame;

    public wheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColors(int[] colors) {
        this.colors = colors;
        invalidate();
    }

    public void start() {
        running = true;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        running = false;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = colors.length;
        if (n == 0) return;
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        float ring = maxRadius / n;
        // Example: four colors in a 200 by 200 view give a radius of 100 and a ring width of 25.
        // At frame 10 the growth is 10, so ring 1 has radius 25 + 12.5 + 10 = 47.5. Every radius
        // is capped at 100.
        float grow = running ? ring * (frame % FRAMES_PER_RING) / FRAMES_PER_RING : 0;
        // outer rings first, so the inner ones are drawn on top
        for (int i = n - 1; i >= 0; i--) {
            paint.setColor(colors[i]);
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(maxRadius, ring * i + ring / 2 + grow), paint);
        }
        if (running) {
            frame++;
            postInvalidateDelayed(FRAME_MS);
        }
    }
}
