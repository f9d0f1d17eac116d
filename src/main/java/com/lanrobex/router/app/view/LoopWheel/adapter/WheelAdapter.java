package com.lanrobex.router.app.view.LoopWheel.adapter;

/**
 * 桥接一个dataset  + drawfastwheel {@link WheelView}
 * .
 * 实现getItem and
 */

public interface WheelAdapter<T> {

    /**
     * 获取
     */
    int getItemsCount();

    /**
     * 获取item  {@("i" >= 0 and "i" < {@link WheelAdapter#getItemsCount()})}.
     * 应该尽可能快地完成:每次用户滚轮，这个方法经常用于遍历数据集。如果item由字符串支持，也可以这样做:缓存字符串
     *
     * @see #getItemsCount()
     */
    T getItem(int index);

    /**
     * 返回给定项的索引。如果没有项目是一样的,返回-1。
     */
    int indexOf(T o);
}
