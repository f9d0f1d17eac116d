package com.lanrobex.router.app.view.pickerview.wheel.adapter;

/**
 * 滚轮的数据源
 */
public interface WheelAdapter {

    int getItemsCount();

    /**
     * Returns the text shown for an index from 0 to getItemsCount() - 1.
     */
    String getItem(int index);
}
