/*
 * Contract for an item binder: it fills one image view and three text views for a given position,
 * and supplies getLeng and an item layout resource id.
 */
package com.lanrobex.router.app.view.recycleviewUtils;

import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

public interface BindItemData {

    void setItemData(SimpleDraweeView draweeView, TextView textView1, TextView textView2, TextView textView3, int position);

    int getLeng();

    int getItemLayoutId();
}
