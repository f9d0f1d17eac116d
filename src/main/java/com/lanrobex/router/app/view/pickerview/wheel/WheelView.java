/*
 * Shows adapter items as text rows stacked around the center line, with the current index at the
 * center and mOffset holding the pixel drag since the last settle. Dragging changes only the
 * offset; settling turns the offset into whole items and resets it to 0.
 */
package com.lanrobex.router.app.view.pickerview.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.lanrobex.router.app.view.pickerview.scroll.ScrollableView;
import com.lanrobex.router.app.view.pickerview.wheel.adapter.WheelAdapter;

/**
 * 滚轮: 中间一行为选中项, 拖动后停在离中间最近的一项
 */
public class WheelView extends ScrollableView {

    private static final int VISIBLE_ITEMS = 5;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter mAdapter;
    private int mCurrentItemIndex;
    /**
     * Positive when the content is pulled down, which brings earlier items toward the center.
     */
    private float mOffset;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAdapter(WheelAdapter adapter) {
        mAdapter = adapter;
        mCurrentItemIndex = 0;
        mOffset = 0;
        invalidate();
    }

    public int getCurrentItemIndex() {
        return mCurrentItemIndex;
    }

    /** shows item i in the middle, kept inside the adapter's range */
    public void select(int i) {
        // With no items this gives index 0.
        mCurrentItemIndex = Math.max(0, Math.min(count() - 1, i));
        mOffset = 0;
        invalidate();
    }

    private int count() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    /**
     * Each row is twice the text size: 16 sp at scaled density 2 gives 32 px text and 64 px rows,
     * so the preferred height for five rows is 320 px.
     */
    private float itemHeight() {
        return mPaint.getTextSize() * 2;
    }

    /**
     * With 10 items, current index 3 and 64 px rows, the offset is kept between -384 and 192 px.
     */
    @Override
    protected void onScroll(float dy) {
        // the first and last items can't be dragged past the middle
        mOffset = Math.max(-(count() - 1 - mCurrentItemIndex) * itemHeight(),
                Math.min(mCurrentItemIndex * itemHeight(), mOffset + dy));
    }

    @Override
    protected void onSettle() {
        // With 64 px rows, an offset of -100 px is -1.5625 rows, which rounds to -2, so the item
        // two after the current one is chosen.
        select(mCurrentItemIndex - Math.round(mOffset / itemHeight()));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight() * VISIBLE_ITEMS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        mPaint.setColor(Color.LTGRAY);
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, mPaint);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, mPaint);
        for (int i = 0; i < count(); i++) {
            float y = centerY + (i - mCurrentItemIndex) * h + mOffset;
            // Rows more than one row beyond the view's edges are skipped.
            if (y < -h || y > getHeight() + h) continue;
            mPaint.setColor(Math.abs(y - centerY) < h / 2 ? Color.DKGRAY : Color.GRAY);
            // Subtracting half of descent plus ascent centers the text vertically on y.
            canvas.drawText(mAdapter.getItem(i), getWidth() / 2f, y - (mPaint.descent() + mPaint.ascent()) / 2, mPaint);
        }
    }
}
