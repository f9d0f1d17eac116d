/*
 * Passes each touch to a tap detector and to the base view.
 */
package me.relex.photodraweeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Stand-in for PhotoDraweeView (a zoomable Fresco image view, served by no registry): shows the
 * image as SimpleDraweeView does and reports a single tap; it does not zoom.
 */
public class PhotoDraweeView extends SimpleDraweeView {
    private OnViewTapListener tapListener;
    private final GestureDetector detector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (tapListener != null) {
                tapListener.onViewTap(PhotoDraweeView.this, e.getX(), e.getY());
            }
            return true;
        }
    });

    public PhotoDraweeView(Context context) {
        super(context);
    }

    public PhotoDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        tapListener = listener;
    }

    /**
     * Does nothing here, unlike the real view, where these settings drive zooming.
     */
    public void setEnableDraweeMatrix(boolean enable) {
    }

    public void update(int imageInfoWidth, int imageInfoHeight) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event) | super.onTouchEvent(event);
    }
}
