/*
 * Covers the activity's window with a translucent black layer and erases a shape around the
 * target's centre, so only the target shows through. show adds the view to the decor view and
 * tells the showcase listeners. A tap ends it through hide, which tells the listeners again and
 * removes the view. The detached listener then learns whether the view left by dismissal.
 */
package com.lanrobex.router.app.view.shapeview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lanrobex.router.app.view.shapeview.shape.Shape;
import com.lanrobex.router.app.view.shapeview.target.Target;

import java.util.ArrayList;
import java.util.List;

/**
 * A dimmed layer over the window with a clear shape around its target; a tap dismisses it.
 * Showcase listeners hear of its display and dismissal, the detached listener of its removal.
 */
public class MaterialShowcaseView extends FrameLayout {

    private final Paint mEraser = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<IShowcaseListener> mListeners = new ArrayList<>();
    private IDetachedListener mDetachedListener;
    private Target mTarget;
    private Shape mShape;
    private int mShapePadding = 10;
    private boolean mWasDismissed;

    public MaterialShowcaseView(Context context) {
        super(context);
        // A FrameLayout skips onDraw unless this flag is cleared.
        setWillNotDraw(false);
        // The software layer gives the CLEAR eraser the view's own pixels to wipe, so the cut-out
        // shows the window beneath rather than black.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        mEraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void setTarget(Target target) {
        mTarget = target;
        // The shape sizes itself from the target only here, so set the shape before the target.
        if (mShape != null) {
            mShape.updateTarget(target);
        }
    }

    public void setShape(Shape shape) {
        mShape = shape;
    }

    public void addShowcaseListener(IShowcaseListener listener) {
        mListeners.add(listener);
    }

    public void setDetachedListener(IDetachedListener detachedListener) {
        mDetachedListener = detachedListener;
    }

    public void show(Activity activity) {
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        for (IShowcaseListener listener : mListeners) {
            listener.onShowcaseDisplayed(this);
        }
    }

    public void hide() {
        // The flag is set before removal so onDetachedFromWindow reports true; a detach for any
        // other reason, such as the activity closing, reports false.
        mWasDismissed = true;
        for (IShowcaseListener listener : mListeners) {
            listener.onShowcaseDismissed(this);
        }
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mDetachedListener != null) {
            mDetachedListener.onShowcaseDetached(this, mWasDismissed);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            hide();
        }
        // Every touch is consumed, so views under the layer, the target among them, receive none.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.argb(0xB0, 0, 0, 0));
        if (mTarget != null && mShape != null) {
            Point point = mTarget.getPoint();
            mShape.draw(canvas, mEraser, point.x, point.y, mShapePadding);
        }
    }
}
