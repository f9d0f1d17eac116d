/*
 * Contract for a highlight shape: reports its size, draws at a position with padding, and adapts
 * itself to a target.
 */
package com.lanrobex.router.app.view.shapeview.shape;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.lanrobex.router.app.view.shapeview.target.Target;

public interface Shape {
    int getWidth();
    int getHeight();
    void draw(Canvas canvas, Paint paint, int x, int y, int padding);
    void updateTarget(Target target);
}
