package com.lanrobex.router.app.activity.Anew.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.lanrobex.router.app.cons.TenApplication;
import com.lanrobex.router.network.net.socket.IRequestService;

/**
 * Base for the app's fragments: inflates getLayoutID, binds its views, and holds the host
 * activity, the application and the request service while the fragment is attached.
 */
public abstract class BaseFragment extends Fragment {
    protected Activity mActivity;
    protected Activity mContext;
    protected TenApplication mApp;
    protected IRequestService mRequestService;

    /**
     * The layout this fragment shows.
     */
    public abstract int getLayoutID();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = getActivity();
        mContext = mActivity;
        mApp = TenApplication.getApplication();
        mRequestService = mApp.getRequestService();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutID(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
        mContext = null;
    }
}
