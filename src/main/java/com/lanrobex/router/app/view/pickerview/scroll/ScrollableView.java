/*
 * Turns vertical touch into drag steps. Every move, up or cancel passes the distance since the
 * last event to onScroll. On up or cancel, onSettle and the listener are then called before the
 * view redraws.
 */
package com.lanrobex.router.app.view.pickerview.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 可上下拖动的控件: 拖动时交给 onScroll, 松手时交给 onSettle, 然后通知 ScrollListener 滚动结束
 */
public abstract class ScrollableView extends View {

    public interface ScrollListener {
        void onScrollEnd(View v);
    }

    private ScrollListener mScrollListener;
    private float mLastY;

    public ScrollableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollListener(ScrollListener listener) {
        mScrollListener = listener;
    }

    /** the content was dragged by dy pixels (positive downwards) */
    protected abstract void onScroll(float dy);

    /** the finger is up: come to rest on an item */
    protected abstract void onSettle();

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // On up or cancel the last step is applied before settling, so no movement between
                // the final move and the lift is lost.
                onScroll(event.getY() - mLastY);
                mLastY = event.getY();
                if (event.getAction() != MotionEvent.ACTION_MOVE) {
                    onSettle();
                    if (mScrollListener != null) mScrollListener.onScrollEnd(this);
                }
                invalidate();
                break;
        }
        // Returns true for every event, including down, so the view keeps receiving the rest of
        // the gesture.
        return true;
    }
}
