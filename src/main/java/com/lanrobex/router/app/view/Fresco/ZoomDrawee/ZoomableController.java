package com.lanrobex.router.app.view.Fresco.ZoomDrawee;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.MotionEvent;

/**
 * 一个可以处理触摸事件和做某种变换的控制器。这个控制器的行为应该是描述，而不是应用程序的实际绘制无关。
 */
public interface ZoomableController {
    /**
     * 表示要应用的新转变的侦听器
     */
    public interface Listener {
        /**
         * 当进行图像转换时调用该方法。这种变换或者由控制器修改或某些事件本身动画，不用触摸事件
         * @param transform 新的转变,意见应该参看转化的权威性更改通知。
         */
        void onTransformChanged(Matrix transform);
    }

    /**
     * 设置新的监听器，如果变动了通知他
     * @param listener 监听与变换之后
     */
    public void setListener(Listener listener);

    /**
     * 转为可用还是不可用模式
     * @param enabled 是否可用
     */
    public void setEnabled(boolean enabled);

    /**
     * 当前是否处于正常模式
     * @return 是否可用
     */
    public boolean isEnabled();

    /**
     * 通知缩放有限制的控制器没有最大视图矩形。
     * @param viewBounds 预览区域
     */
    public void setViewBounds(RectF viewBounds);

    /**
     * 通知变焦受限制的控制器的图像边界(映射到应用程序坐标)最初。
     * @param imageBounds 图像边界
     */
    public void setImageBounds(RectF imageBounds);

    /**
     * 获取当前缩放比例
     * @return 缩放因子
     */
    public float getScaleFactor();

    /**
     * 返回true表示当前没有缩放。
     * @return 是否缩放因子:{@link #getScaleFactor()}是 1
     */
    public boolean isIdentity();

    /**
     * 获取当前的转变
     * @return 底层矩阵，不允许能直接修改
     */
    public Matrix getTransform();

    /**
     * 给定触摸事件,运行所有的变焦逻辑，如果该事件被变焦内部控制器返回真消耗
     * @param event 触摸事件
     * @return whether the given event was consumed.
     */
    public boolean onTouchEvent(MotionEvent event);
}
