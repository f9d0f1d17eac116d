/*
 * Base for popup activities opened from Aliyun push notifications, giving subclasses shared
 * lifecycle wiring, two loading dialogs and router connection helpers. onCreate registers the
 * activity with ActivityStackManager, fetches the request service and builds both dialogs, and
 * only then calls the subclass hook initContent. onDestroy hides the dialogs and unregisters the
 * activity. A presenter, if a subclass sets one, is started on each resume and paused on each
 * pause. Restored state leads either to a full app restart or to restarting the network observer
 * and connection service.
 */
package com.lanrobex.router.app.activity.Anew.push;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.cons.CrashHandler;
import com.lanrobex.router.app.cons.TenApplication;
import com.lanrobex.router.app.service.ConnectionService;
import com.lanrobex.router.app.service.JobConnectionService;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.app.view.LoadingDialog;
import com.lanrobex.router.network.net.ActivityStackManager;
import com.lanrobex.router.network.net.CommonKeyValue;
import com.lanrobex.router.network.net.CustomDialogPlus;
import com.lanrobex.router.network.net.LogUtil;
import com.lanrobex.router.network.net.NetWorkUtils;
import com.lanrobex.router.network.net.SharedPreferencesUtils;
import com.lanrobex.router.network.net.socket.IRequestService;
import com.alibaba.sdk.android.push.AndroidPopupActivity;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public abstract class BasePopupPushActivity<T extends BasePresenter> extends AndroidPopupActivity {
    protected final String tag = getClass().getSimpleName();
protected boolean resumed = false;
    protected Dialog saveDialog;
    protected Dialog loadingDialog;
    protected Context context;
    /**
     * Works as a cancel flag for the delayed show in showLoadingDialog: hideLoadingDialog clears
     * it, so a hide arriving before the 200 ms delay keeps the dialog from appearing.
     */
    public boolean isShowLoading = true;
    protected IRequestService requestService;
    /**
     * Not assigned in this class; start and pause are forwarded only when a subclass has set it.
     */
    protected  T presenter;
    protected TenApplication application;


    /**
     * Called last in onCreate, after context, application, requestService and both dialogs are
     * ready.
     */
    protected abstract void initContent();



    @Override
    public Resources getResources() {
        // Keep text size independent of the system font scale
        Resources res = super.getResources();
        // Only fontScale is set, and the update runs on every getResources call, so any system
        // scale change is overwritten before resources are returned.
        Configuration configuration = new Configuration();
        configuration.fontScale = 1.0f;
        res.updateConfiguration(configuration, res.getDisplayMetrics());
        return res;
    }

    public void hideLoadingDialog() {
        isShowLoading = false;
        if (null != loadingDialog && loadingDialog.isShowing()) {
            try {
                // Only IllegalArgumentException is caught here; other exceptions from dismiss
                // still propagate.
                loadingDialog.dismiss();
            } catch (IllegalArgumentException e) {
            }
        }
    }
    public void hideSaveDialog() {
        if (null != saveDialog && saveDialog.isShowing()) {
            try {
                saveDialog.dismiss();
            }
            catch (IllegalArgumentException e) {
            }
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CrashHandler.getInstance().getAllLog();
        LogUtil.i(tag, "Activity onCreate:" + getClass().getName());

        ActivityStackManager.add(this);
        application = (TenApplication) getApplication();
        requestService = NetWorkUtils.getInstence().getmRequestManager();
        context = this;
        // Both dialogs show the same wait text; saveDialog is built with the context field
        // assigned just above.
        loadingDialog = LoadingDialog.CreateLoadingDialog(this, getString(R.string.wifi_set_tip_loading_wait));
        saveDialog = LoadingDialog.CreateLoadingDialog(context, getString(R.string.wifi_set_tip_loading_wait));

        initContent();
    }

    @Override
    protected void onDestroy() {
        LogUtil.d(tag, "Activity onDestroy:" + getClass().getName());
        super.onDestroy();
        hideLoadingDialog();
        hideSaveDialog();
        ActivityStackManager.remove(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
        if (presenter!=null){
            presenter.pause();
        }
        CustomDialogPlus.setShowLoginDialogListener(null);
        CustomDialogPlus.setReDissmissLoginDialogListener(null);
        // Both CustomDialogPlus listeners are cleared and its login dialog dismissed whenever this
        // activity leaves the foreground.
        CustomDialogPlus.dissmissLoginDialog();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // When Utils.isAppAlive reports false the task is relaunched and nothing else here runs.
        if (!Utils.isAppAlive(this, tag)) {
            restartApp();
            return;
        }
        NetWorkUtils.getInstence().initNetWorkObserver();

        // On Lollipop and later JobConnectionService is invoked directly when the application
        // already holds its component name and started as a service otherwise; older versions
        // start ConnectionService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ComponentName componentName = TenApplication.getApplication().getJobConnectionService();
            if (componentName != null) {
                JobConnectionService.invoke(componentName);
            } else {
                startService(new Intent(this, JobConnectionService.class));
            }
        } else {
            startService(new Intent(this, ConnectionService.class));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        if (presenter!=null){
            presenter.start();
        }
        // Re-registers the offline-tip listener each time this activity comes to the front.
        setRouterOfflineTips();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    public void restartApp() {
        // The activity stack is cleared before the package's launch intent is started with
        // FLAG_ACTIVITY_CLEAR_TOP.
        ActivityStackManager.clean();
        Intent i = getApplication().getPackageManager()
                .getLaunchIntentForPackage(getApplication().getPackageName());
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        getApplication().startActivity(i);
    }
    public void retryConnectRouterFailed() {
        // Does nothing until NetWorkUtils holds a main activity class.
        if (NetWorkUtils.getInstence().getMainActivity() == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, NetWorkUtils.getInstence().getMainActivity());
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The preference is written before the main activity is brought forward with SINGLE_TOP
        // and CLEAR_TOP.
        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.MainFragmentdir,
                CommonKeyValue.changeMainFragmentKey, "true");
        startActivity(intent);
    }
    public void setRouterOfflineTips(){
        NetWorkUtils.getInstence().setOfflineTips(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomToast.ShowCustomToast(getResources().getString(R.string.network_tip_routeroffline));
            }
        });
    }

    public void showLoadingDialog() {
        isShowLoading = true;
        // After 200 ms, on the main thread, the dialog shows only if the activity is not
        // finishing, the dialog is not already showing and isShowLoading is still true. Example:
        // show at 0 ms and hide at 100 ms, so the timer fires at 200 ms with the flag false and
        // nothing appears.
        Observable.timer(200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                if (!isFinishing()) {
                    if (loadingDialog != null && !loadingDialog.isShowing()) {
                        if (isShowLoading) {
                            loadingDialog.show();
                        }
                    }
                }
            }
        });
        // Each call also schedules the 15-second auto-hide, whether or not the dialog ends up
        // shown.
        delayDissmis();
    }
    // Dismiss any dialog still showing after 15 seconds
    private void delayDissmis(){
        // Hides both dialogs, not only the one that scheduled the timer; timer errors are printed.
        Observable.timer(15, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
            if (!isFinishing()) {
                hideSaveDialog();
                hideLoadingDialog();
            }
        }, throwable -> throwable.printStackTrace());
    }
    public void showSaveDialog(){
        if (!isFinishing()) {
            // No auto-hide is scheduled when saveDialog is already showing or the activity is
            // finishing.
            if (saveDialog != null && !saveDialog.isShowing()) {
                saveDialog.show();
                delayDissmis();
            }
        }
    }
}
