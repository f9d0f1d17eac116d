/*
 * Contract for showcase animations: moving a MaterialShowcaseView's target to a point, and fading
 * a view in after a delay or out over a duration, with start and end callbacks.
 */
package com.lanrobex.router.app.view.shapeview;

import android.graphics.Point;
import android.view.View;

public interface IAnimationFactory {
    void animateTargetToPoint(MaterialShowcaseView materialShowcaseView, Point point);
    void fadeInView(View view, long delay, AnimationStartListener animationStartListener);
    void fadeOutView(View view, long duration, AnimationEndListener animationEndListener);

    interface AnimationEndListener{
        void onAnimationEnd();
    }

    interface AnimationStartListener{
        void onAnimationStart();
    }
}
