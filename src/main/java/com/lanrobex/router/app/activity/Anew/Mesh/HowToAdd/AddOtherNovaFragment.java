/*
 * Supplies a guide page whose content is only its layout, with no behavior of its own.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.HowToAdd;

import android.os.Bundle;

import android.support.annotation.Nullable;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseFragment;

/**
 * Fragment page of the deprecated guide pager. Its content comes only from the layout.
 */
@Deprecated
public class AddOtherNovaFragment extends BaseFragment {

    private int[] colors = {0xFF9AEA89, 0xE89AEA89, 0xC99AEA89, 0x009AEA89};

    /**
     * Android recreates fragments through a public no-argument constructor, so this must stay.
     */
    public AddOtherNovaFragment() {
    }


    @Override
    public int getLayoutID() {
        // AddOtherNovaActivity uses this same layout, so editing it changes both screens.
        return R.layout.ms_add_other_nova_layout;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initValues();
    }

    private void initValues() {
    }
}
