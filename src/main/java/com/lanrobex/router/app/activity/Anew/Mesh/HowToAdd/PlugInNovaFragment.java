/*
 * Provides the plug-in-step layout, the same one PlugInOtherNovaActivity sets, as a page for
 * AddNovaGuideSplashActivity; onActivityCreated adds nothing beyond the parent call.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.HowToAdd;

import android.os.Bundle;

import android.support.annotation.Nullable;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseFragment;

@Deprecated
public class PlugInNovaFragment extends BaseFragment{
    @Override
    public int getLayoutID() {
        return R.layout.ms_plus_in_nova_layout;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }
}
