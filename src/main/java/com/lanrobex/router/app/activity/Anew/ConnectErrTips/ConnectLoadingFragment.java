/*
 * Shows a loading animation while connecting. The base fragment inflates the layout, and the image
 * view is given an animated drawable once the activity is created.
 */
package com.lanrobex.router.app.activity.Anew.ConnectErrTips;

import android.os.Bundle;
import android.widget.ImageView;

import android.support.annotation.Nullable;

import butterknife.Bind;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseFragment;
import com.lanrobex.router.app.view.loadingprogressbar.LevelLoadingRenderer;
import com.lanrobex.router.app.view.loadingprogressbar.LoadingDrawable;

public class ConnectLoadingFragment extends BaseFragment{
    /**
     * Filled from the layout named by getLayoutID. It gets its drawable only in onActivityCreated,
     * so it shows nothing before then.
     */
    @Bind(R.id.id_connect_loading)
    ImageView mLoading;
    @Override
    public int getLayoutID() {
        return R.layout.fragment_connect_devices_loading;
    }

    /**
     * Builds a fresh loading drawable with the activity as its context, once the activity exists
     * and getActivity is non-null.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LoadingDrawable mLoadingDrawable = new LoadingDrawable(new LevelLoadingRenderer(getActivity()));
        mLoading.setImageDrawable(mLoadingDrawable);
    }
}
