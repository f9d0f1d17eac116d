package com.lanrobex.router.app.view.shapeview.target;

import android.graphics.Point;
import android.graphics.Rect;

/**
 * What a showcase points at: its centre and its bounds on the screen.
 */
public interface Target {
    Point getPoint();

    Rect getBounds();
}
