/*
 * A progress bar that draws a percentage label inside an indicator drawable, which slides along
 * the bar with the current progress. setProgress rebuilds the label text before handing the value
 * to ProgressBar, and onDraw positions the indicator and label from getProgress() and getMax().
 * The paint used for the label is set up once in every constructor.
 */
package com.lanrobex.router.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.util.Utils;

public class IndicatorProgressBar extends ProgressBar {

    /**
     * Label paint: orange, 12dp text, antialiased; created by initText in each constructor.
     */
    Paint mPaint;
    String text;

    public IndicatorProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initText();
    }

    public IndicatorProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initText();
    }

    public IndicatorProgressBar(Context context) {
        super(context);
        initText();
    }

    @Override
    public synchronized void setProgress(int progress) {
        // The label is updated before super.setProgress so that any redraw the base class triggers
        // already draws the new text.
        setText(progress);
        super.setProgress(progress);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Rect rect = new Rect();
        Drawable thumb = getContext().getResources().getDrawable(R.drawable.progressbar_indicator);

        // A fixed sample string is measured so the indicator's width stays the same whatever
        // digits the label holds.
        String tempText = "0000%0";
        mPaint.getTextBounds(tempText, 0, tempText.length(), rect);
        float textWidth = rect.width();
        thumb.setBounds(0, 0, (int) textWidth, getHeight());

        //偏移量
        int deltaX = getWidth() * getProgress() / getMax() - (int) textWidth / 2;

        // Clamps the offset to 0..width-textWidth; with width 400 and textWidth 60, progress 0
        // gives -30, which becomes 0, and full progress gives 370, which becomes 340.
        if (deltaX < 0) {
            deltaX = 0;
        } else if (deltaX > getWidth() - textWidth) {
            deltaX = (int) (getWidth() - textWidth);
        }

        // Everything after this is drawn relative to the indicator's left edge, so the label
        // coordinates below are local to the indicator.
        canvas.translate(deltaX, 0);

        thumb.draw(canvas);

        rect = new Rect();
        mPaint.getTextBounds(text, 0, text.length(), rect);

        // Moves the text's bounding-box center onto the indicator's horizontal center and onto the
        // view's vertical middle.
        float adjustX = (int) textWidth / 2 - rect.centerX();
        float adjustY = getHeight() / 2 - rect.centerY();
        canvas.drawText(text, adjustX, adjustY, mPaint);
    }

    private void initText() {
        mPaint = new Paint();
        mPaint.setColor(getContext().getResources().getColor(R.color.tenda_orange));
        mPaint.setTextSize(Utils.dip2px(getContext(), 12));
        mPaint.setAntiAlias(true);
    }

    private void setText(int progress) {
        // Converts raw progress into a whole percent; progress 30 with max 60 gives 50, which
        // fills the percent string resource.
        int i = (progress * 100) / this.getMax();
        this.text = getContext().getResources().getString(R.string.percent, i);
    }
}
