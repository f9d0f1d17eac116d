/*
 * Single-method callback interface that receives only an int index, not the item.
 */
package com.lanrobex.router.app.view.LoopWheel.listener;

/**
 * 一个滚轮选择事件发送时调用接口
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
