package com.Lanrobex.router.app.activity.Anew.ConnectErrTips;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.Lanrobex.router.app.R;
import com.Lanrobex.router.app.activity.Anew.base.BaseFragment;
import com.Lanrobex.router.app.view.loadingprogressbar.LevelLoadingRenderer;
import com.Lanrobex.router.app.view.loadingprogressbar.LoadingDrawable;

public class ConnectLoadingFragment extends BaseFragment{
    @BindView(R.id.id_connect_loading)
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
