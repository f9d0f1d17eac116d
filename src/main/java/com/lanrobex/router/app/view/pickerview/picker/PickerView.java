/*
 * Wraps a single WheelView loaded from the layout resource and exposes its selection. A scroll
 * listener reports the wheel's current index to the registered OnWheelSelectedListener each time a
 * scroll ends. setAdapter, select and getSelectedIndex delegate straight to the wheel.
 */
package com.lanrobex.router.app.view.pickerview.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.view.pickerview.base.BaseLayout;
import com.lanrobex.router.app.view.pickerview.scroll.ScrollableView;
import com.lanrobex.router.app.view.pickerview.wheel.WheelView;
import com.lanrobex.router.app.view.pickerview.wheel.adapter.WheelAdapter;

public class PickerView extends BaseLayout{

    public interface OnWheelSelectedListener {
        void onWheelSelected(int index);
    }

    private static final int MSG_TIME_PICKED = 0;
    private WheelView mWheelView;

    private OnWheelSelectedListener mListener;

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onInitLayoutResId() {
        return R.layout.time_picker_layout;
    }

    @Override
    protected void onInit() {
        // mWheelView stays null until this runs, so the delegating methods below depend on onInit
        // having been called first.
        mWheelView = (WheelView) findViewById(R.id.wheel_view);
        ScrollableView.ScrollListener listener = createScrollListener();
        mWheelView.setScrollListener(listener);
    }

    public void setAdapter(WheelAdapter adapter){
        mWheelView.setAdapter(adapter);
    }


    private ScrollableView.ScrollListener createScrollListener(){
     return   new ScrollableView.ScrollListener() {
            @Override
            public void onScrollEnd(View v) {
                // Without a registered listener, scroll ends are dropped, but the index can still
                // be read through getSelectedIndex.
                if (mListener != null){
                    mListener.onWheelSelected(mWheelView.getCurrentItemIndex());
                }
            }
        };
    }

    public int getSelectedIndex(){
        return mWheelView.getCurrentItemIndex();
    }

    public void select(int i){
        mWheelView.select(i);
    }

    public void setOnWheelSelectedListener(OnWheelSelectedListener listener) {
        this.mListener = listener;
    }

}
