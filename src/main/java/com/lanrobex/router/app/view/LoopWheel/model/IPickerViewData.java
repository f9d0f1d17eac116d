package com.lanrobex.router.app.view.LoopWheel.model;

/**
 * 支持pickerview 接口
 */

public interface IPickerViewData {

    /**
     * 给PickerView 选择属性数据
     */
    String getPickerViewText();
}
