/*
 * Keeps reconnecting to a router every six seconds while the fragment is resumed. onResume calls
 * initNetWork, which reconnects when a network is available and then arms a one-shot six-second
 * timer whose tick calls initNetWork again. onPause and onDestroyView end the chain through
 * isCuntinueSend, isDestroy and the stored subscriber. When the host is a MeshMainActivity, the
 * presenter does the reconnecting and reports back through the view callbacks, which forward to
 * that activity. An error code or the static flag replaces the result text with an
 * old-account-manage message and hides the three info blocks.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshConnectErrTips.OffLineNova;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Main.MainActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.lanrobex.router.app.activity.Anew.base.BaseFragment;
import com.lanrobex.router.app.service.ConnectionService;
import com.lanrobex.router.app.util.ErrorHandle;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.view.CustomDialogPlus;
import com.lanrobex.router.network.net.Constants;
import com.lanrobex.router.network.net.data.RouterData;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;

public class OfflineNovaFragment extends BaseFragment implements OfflineNovaFragmentContract.OfflineNovaView {
    private final String TAG = "OfflineNovaFragment";
    /**
     * This is a pending request, read and cleared by the next onResume. Because it is static, all
     * instances share it.
     */
    public static boolean isOldAccountManage =false;
    @Bind(R.id.tv_offline_info_result)
    TextView tvOfflineInfoResult;
    @Bind(R.id.ll_offline_info1)
    LinearLayout llOfflineInfo1;
    @Bind(R.id.ll_offline_info2)
    LinearLayout llOfflineInfo2;
    @Bind(R.id.ll_offline_info3)
    LinearLayout llOfflineInfo3;

    /**
     * Set in onDestroyView and reset when the view is created again. While true, initNetWork
     * returns before scheduling, which ends the retry loop.
     */
    boolean isDestroy = false;
    /**
     * True from onResume to onPause. It stops the timer chain in delayTime and also gates
     * presenter.getAllLocalRouter through isCuntinueSend().
     */
    boolean isCuntinueSend;

    @Override
    public int getLayoutID() {
        return R.layout.fragment_offline_nova_help;
    }

    OfflineNovaFragmentContract.OfflineNovaPresenter presenter;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isDestroy = false;
        if (presenter == null) {
            presenter = new OfflineNovaFragmentPresenter(this);
        }
    }

    @Override
    public void onDestroyView() {
        LogUtil.i(TAG, "onDestroyView");
        super.onDestroyView();
        isDestroy = true;
        // Unbinding nulls the bound fields, which is why setOldAccountManage checks
        // tvOfflineInfoResult before using it.
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.i(TAG, "onResume");
        isCuntinueSend = true;
        initNetWork();
        // Applied after initNetWork and then cleared, so the message appears once per request even
        // if the fragment resumes again.
        if (isOldAccountManage){
            setOldAccountManage();
            isOldAccountManage = false ;
        }
    }

    public void setOldAccountManage(){
        if (getActivity() == null || getActivity().isFinishing() || tvOfflineInfoResult == null) {
            return;
        }
        tvOfflineInfoResult.setText(R.string.mesh_shareaccounts_err_old_app_manage_desc);
        llOfflineInfo1.setVisibility(View.GONE);
        llOfflineInfo2.setVisibility(View.GONE);
        llOfflineInfo3.setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        LogUtil.i(TAG, "onPause");
        super.onPause();
        isCuntinueSend = false;
        if (null != mSubscriber && !mSubscriber.isUnsubscribed()) {
            mSubscriber.unsubscribe();
        }
    }

    @Override
    public boolean isCuntinueSend() {
        return isCuntinueSend;
    }

    /**
     * Holds the current six-second timer, stored from its onStart so it can be cancelled before it
     * fires; each round replaces it.
     */
    Subscriber mSubscriber;

    /**
     * Schedules one more round. It cancels any timer left, then, only while resumed, waits six
     * seconds and calls initNetWork, which calls delayTime again. Example: resuming at t=0 gives
     * attempts at about 0, 6 and 12 seconds, until onPause.
     */
    private void delayTime() {

        if (null != mSubscriber && !mSubscriber.isUnsubscribed()) {
            mSubscriber.unsubscribe();
        }

        if (isCuntinueSend) {
            Observable.timer(6, TimeUnit.SECONDS).subscribe(new Subscriber<Long>() {

                @Override
                public void onStart() {
                    super.onStart();
                    mSubscriber = this;
                }

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Long aLong) {
                    if (isCuntinueSend) {
                        initNetWork();
                    }
                }
            });
        }
    }

    private void initNetWork() {
        LogUtil.e("jiang8", "isCuntinueSend = " + isCuntinueSend + " isDestroyView = " + isDestroy);
        if (null != mSubscriber && !mSubscriber.isUnsubscribed()) {
            mSubscriber.unsubscribe();
        }

        if (isDestroy)
            return;
        // With no network the reconnect is skipped, but delayTime still runs, so a later round can
        // retry.
        if (Utils.isNetworkAvailable(mApp)) {
            reConnectRouter();
        }
        delayTime();

    }

    /**
     * Restarts ConnectionService on every round, then picks the reconnect path by host: the
     * presenter for MeshMainActivity, the activity's own reConnectRouter for MainActivity, and
     * nothing more for any other context.
     */
    public void reConnectRouter() {
        if (null == mContext) return;
        Intent intent = new Intent(mContext, ConnectionService.class);
        mContext.startService(intent);
        if (mContext instanceof MeshMainActivity) {
            presenter.autoConnnectRouter();
        } else if (mContext instanceof MainActivity) {
            ((MainActivity) mContext).reConnectRouter();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void ErrorHandle(int respcode) {
        if(mContext != null){
            boolean isSingleLogin = ErrorHandle.handleRespCode(mContext, respcode);
            if (!isSingleLogin && (respcode == 9004 || respcode == 9018)) {
                CustomDialogPlus.showOtherLoginDialog(mContext);
            }
            // Codes are compared as 9000 plus the enum ordinal, so reordering ResponseCode changes
            // which number this matches.
            if (respcode ==9000 + Constants.ResponseCode.ERR_OLD_APP_MANAGE.ordinal()){
                setOldAccountManage();
            }
        }
    }

    @Override
    public void setPresenter(OfflineNovaFragmentContract.OfflineNovaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void toNextActivity(Class Activity) {
        Intent intent = new Intent(mContext ,Activity);
        mContext.startActivity(intent);
    }

    @Override
    public void goToOldMain(RouterData data) {
        if(getActivity() != null)
            ((MeshMainActivity)getActivity()).goToOldMain(data);
    }

    @Override
    public void connectedRouter() {
        if(getActivity() != null)
            ((MeshMainActivity)getActivity()).connectedRouter();
    }

    @Override
    public void showLocalRouters() {
        if(getActivity() != null)
            ((MeshMainActivity)getActivity()).showLocalRouters();
    }

}
