/*
 * Serves the array's elements as wheel text through String.valueOf, so a null element shows as
 * "null".
 */
package com.lanrobex.router.app.view.pickerview.wheel.adapter;

/**
 * 以数组为数据源的滚轮适配器
 */
public class ArrayWheelAdapter<T> implements WheelAdapter {

    private final T[] items;

    public ArrayWheelAdapter(T[] items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }

    @Override
    public String getItem(int index) {
        return String.valueOf(items[index]);
    }
}
