/*
 * A vertical picker that draws the adapter's items in rows of textSize × lineSpacingMultiplier
 * pixels around a middle band marked by two divider lines. While dragging, offset shifts every
 * row. On release it is rounded to a whole number of rows, currentItem moves by that many, offset
 * returns to zero and the listener gets the new index. With cyclic set, indices wrap past both
 * ends; otherwise the drag is clamped so the first or last item can only just reach the middle.
 * setAdapter and setCurrentItem reset offset.
 */
package com.lanrobex.router.app.view.LoopWheel.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lanrobex.router.app.view.LoopWheel.adapter.WheelAdapter;
import com.lanrobex.router.app.view.LoopWheel.listener.OnItemSelectedListener;
import com.lanrobex.router.app.view.LoopWheel.model.IPickerViewData;

/**
 * 滚轮: 上下拖动选择一项, 松手后停在最近的一项并通知 OnItemSelectedListener
 */
public class WheelView extends View {

    private static final int VISIBLE_ITEMS = 5;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean cyclic = true;
    private float lineSpacingMultiplier = 1.6f;
    private int currentItem;
    /** drag offset in pixels, positive when the content moved down */
    private float offset;
    private float lastY;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(Color.LTGRAY);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        currentItem = 0;
        offset = 0;
        requestLayout();
        invalidate();
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        offset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setDividerColor(int dividerColor) {
        dividerPaint.setColor(dividerColor);
        invalidate();
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    /**
     * For example, 16sp at scaledDensity 2 is 32px, and 32 × 1.6 gives rows of 51.2px.
     */
    private float itemHeight() {
        return textPaint.getTextSize() * lineSpacingMultiplier;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /** index at distance i from the current item, or -1 outside a non-cyclic wheel */
    private int indexAt(int i) {
        int n = count();
        if (n == 0) return -1;
        int index = currentItem + i;
        // Double modulo wraps negatives: with n = 5, currentItem 0 and i = -1, the result is ((-1
        // % 5) + 5) % 5 = 4, the last item.
        if (cyclic) return ((index % n) + n) % n;
        return index >= 0 && index < n ? index : -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Requests room for five rows, for example 51.2 × 5 = 256px, unless the parent's spec caps
        // it.
        int height = (int) (itemHeight() * VISIBLE_ITEMS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, dividerPaint);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, dividerPaint);
        // Two rows each side plus one spare, widened by the whole rows already dragged, so rows
        // sliding in at the edges still get drawn.
        int half = VISIBLE_ITEMS / 2 + 1 + (int) Math.abs(offset / h);
        for (int i = -half; i <= half; i++) {
            int index = indexAt(i);
            if (index < 0) continue;
            float y = centerY + i * h + offset;
            // Rows more than one row height off either edge are skipped.
            if (y < -h || y > getHeight() + h) continue;
            // the item in the middle band is drawn dark, the others grey
            textPaint.setColor(Math.abs(y - centerY) < h / 2 ? Color.DKGRAY : Color.GRAY);
            canvas.drawText(getContentText(adapter.getItem(index)), getWidth() / 2f,
                    y - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        }
    }

    private String getContentText(Object item) {
        if (item == null) return "";
        if (item instanceof IPickerViewData) return ((IPickerViewData) item).getPickerViewText();
        return item.toString();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items the touch is not consumed, so no drag starts.
        if (count() == 0) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Adds the movement since the last event. Dragging down makes offset positive and
                // brings earlier items toward the middle.
                offset += event.getY() - lastY;
                lastY = event.getY();
                if (!cyclic) {
                    // a wheel that doesn't loop stops at its first and last item
                    offset = Math.max(-(count() - 1 - currentItem) * itemHeight(), Math.min(currentItem * itemHeight(), offset));
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // settles on the item nearest the middle
                    currentItem = indexAt(-Math.round(offset / itemHeight()));
                    offset = 0;
                    if (onItemSelectedListener != null) {
                        onItemSelectedListener.onItemSelected(currentItem);
                    }
                }
                invalidate();
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture snaps back to the current item without notifying the
                // listener.
                offset = 0;
                invalidate();
                break;
        }
        return true;
    }
}
