/*
 * Keeps retrying the router connection while this help screen is shown. Each onResume starts a
 * loop: initNetWork asks for a reconnect whenever the phone has a network, then delayTime
 * schedules the next attempt six seconds later. The loop stops when onPause clears continueSend or
 * onDestroyView sets viewDestroyed. onPause also cancels the pending timer held in
 * delaySubscriber.
 */
package com.lanrobex.router.app.activity.Anew.ConnectErrTips;

import android.content.Intent;
import android.os.Bundle;

import android.support.annotation.Nullable;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Main.MainActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.lanrobex.router.app.activity.Anew.base.BaseFragment;
import com.lanrobex.router.app.service.ConnectionService;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.Utils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;

public class OfflineRouterHelpFragment extends BaseFragment {
    private final String TAG = "OfflineRouterHelpFragment";

    @Override
    public int getLayoutID() {
        return R.layout.fragment_offline_router_new;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Clears the flag so polling can run again for the newly created view.
        viewDestroyed = false;
    }

    boolean viewDestroyed = false;

    @Override
    public void onDestroyView() {
        LogUtil.i(TAG, "onDestroyView");
        super.onDestroyView();
        // Reset when the view is created again. While it is true, initNetWork neither reconnects
        // nor reschedules.
        viewDestroyed = true;
    }

    @Override
    public void onPause() {
        LogUtil.i(TAG, "onPause");
        super.onPause();
        // Cleared before unsubscribing, so a timer that fires anyway will not call initNetWork.
        continueSend = false;
        if (delaySubscriber != null && !delaySubscriber.isUnsubscribed()) {
            delaySubscriber.unsubscribe();
        }

    }

    /**
     * True between onResume and onPause; delayTime and the timer callback both check it.
     */
    boolean continueSend;

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.i(TAG, "onResume");
        continueSend = true;
        initNetWork();
    }

    /**
     * Cancels any pending timer before starting a new 6-second one, so only one timer is pending
     * at a time. When continueSend is false, no timer is scheduled.
     */
    private void delayTime() {
        if (delaySubscriber != null && !delaySubscriber.isUnsubscribed()) {
            delaySubscriber.unsubscribe();
        }
        if (continueSend) {
            Observable.timer(6L, TimeUnit.SECONDS).subscribe(new Subscriber<Long>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Long aLong) {
                    // Checked again because onPause may have run while the timer was waiting.
                    if (continueSend)
                        initNetWork();
                }

                @Override
                public void onStart() {
                    // Stores the subscriber before the timer emits, so onPause and later calls can
                    // cancel it.
                    super.onStart();
                    delaySubscriber = this;
                }
            });
        }
    }

    /**
     * The pending timer, or null before the first one starts.
     */
    Subscriber delaySubscriber;

    private void initNetWork() {
        LogUtil.e("jiang6", "isCuntinueSend = " + continueSend + " isDestroyView = " + viewDestroyed);
        if (delaySubscriber != null && !delaySubscriber.isUnsubscribed()) {
            delaySubscriber.unsubscribe();
        }
        // Once the view is destroyed nothing more is scheduled, which ends the loop.
        if (viewDestroyed) return;
        if (Utils.isNetworkAvailable(mApp)) {
            reConnectRouter();
        }
        // Scheduled whether or not a network was found, so polling continues while the phone is
        // offline.
        delayTime();
    }

    /**
     * Starts ConnectionService, then calls reConnectRouter on the host when it is a
     * MeshMainActivity or a MainActivity. For other hosts only the service is started, and nothing
     * happens when the fragment is detached.
     */
    public void reConnectRouter() {
        if (mActivity != null) {
            Intent intent = new Intent(mActivity, ConnectionService.class);
            mActivity.startService(intent);
            if (mActivity instanceof MeshMainActivity) {
                ((MeshMainActivity) mActivity).reConnectRouter();
            } else if (mActivity instanceof MainActivity) {
                ((MainActivity) mActivity).reConnectRouter();
            }
        }
    }
}
