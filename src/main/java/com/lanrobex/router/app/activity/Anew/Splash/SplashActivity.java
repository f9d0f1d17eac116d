/*
 * Runs the app's launch screen. onCreate starts the network observer and ConnectionService, stores
 * a fresh Protocal0100Parser as basic info, and on a first run blanks the saved cloud credentials.
 * onResume registers for push when a cloud username is stored. A SplashPresenter built in
 * initPresenter is handed this activity. The view methods below show update prompts, supply the
 * push token and open the next screen, which may be a device screen if a push payload was saved
 * earlier.
 */
package com.lanrobex.router.app.activity.Anew.Splash;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.ConnectedOneDevice.ConnectedOneDeviceActivity;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.service.ConnectionService;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.MacSharedPreferences;
import com.lanrobex.router.app.util.RegisterManager;
import com.lanrobex.router.app.util.SharedPreferencesUtils;
import com.lanrobex.router.app.view.CustomDialogPlus;
import com.lanrobex.router.network.net.CommonKeyValue;
import com.lanrobex.router.network.net.NetWorkUtils;
import com.lanrobex.router.network.net.cloud.CmdAppNewVerAResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0100Parser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 引导页
 */
public class SplashActivity extends BaseActivity<SplashContract.Presenter> implements SplashContract.View {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NetWorkUtils.getInstence().initNetWorkObserver();
        setContentView(R.layout.activity_spalsh);
        Intent intent = new Intent(this, ConnectionService.class);
        startService(intent);
        mApp.setBasicInfo(new Protocal0100Parser());
        ButterKnife.bind(this);
        // First-run check: the "First" flag is only written at the end of this block, so the reset
        // repeats on every launch until it has been saved.
        if (SharedPreferencesUtils.getSharedPrefrences("First", "First").equals("")) {
            LogUtil.e("First", "First");
            //进行初始化
            SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, "lastusername", "");
            SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, "username", "");
            SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, "password", "");
            // Written after the credential resets, so a run cut short before this line redoes them
            // on the next launch.
            SharedPreferencesUtils.saveSharedPrefrences("First", "First", "First");
        }
    }

    @Override
    protected void onResume() {
        LogUtil.e("MacSharedPreferences1", "MacSharedPreferences1");
        // Push registration needs a stored cloud username; with none saved, this launch skips it.
        if (!TextUtils.isEmpty(SharedPreferencesUtils.getSharedPrefrences("cloud_login", "username"))) {
            RegisterManager.registerPush(getApplicationContext());
        }
        // The instance is not kept, so this line acts only through what the constructor does.
        new MacSharedPreferences();
        LogUtil.e("MacSharedPreferences2", "MacSharedPreferences2");
        super.onResume();
    }

    @Override
    protected void initPresenter() {
        // The presenter receives this activity as its view.
        presenter = new SplashPresenter(this);
    }

    @Override
    public void showUpdateInfo(CmdAppNewVerAResult info) {
        CustomDialogPlus.showAppUpdateDialog(mContext, info, new CustomDialogPlus.OnClickListener() {
            @Override
            public void onPositiveClick() {
            }

            // Declining the update and cancelling the dialog both go on to cloud auto-login with
            // false, so the launch continues past the prompt.
            @Override
            public void onNegativeClick() {
                presenter.autoLoginCloud(false);
            }

            @Override
            public void onCancel() {
                presenter.autoLoginCloud(false);
            }
        });
    }

    @Override
    public String getToken() {
        return RegisterManager.getToken(mContext);
    }

    @Override
    public void setPresenter(SplashContract.Presenter presenter) {

    }

    @Override
    public void toNextActivity(Class T) {
        // An empty saved push payload means a normal launch to the requested class; otherwise the
        // payload decides the destination.
        if ("".equals(SharedPreferencesUtils.getSharedPrefrences("push", "PushString"))) {
            startActivity(new Intent(this, T));
            Log.v("time1234", "ToMAINActivity");
            finish();
        } else {
            try {
                LogUtil.i("PushString", SharedPreferencesUtils.getSharedPrefrences("push", "PushString"));
                // Parsed before any activity starts, so malformed JSON jumps to the catch and
                // falls back to the requested class instead of the device screen.
                mApp.setJsonObject(new JSONObject(SharedPreferencesUtils.getSharedPrefrences("push", "PushString")));
                startActivity(new Intent(this, ConnectedOneDeviceActivity.class));
                finish();
            } catch (JSONException e) {
                LogUtil.e("PushString", "" + e);
                e.printStackTrace();
                startActivity(new Intent(this, T));
                finish();
            }
            // Cleared after both the success and fallback paths, so a saved payload routes the app
            // only once.
            SharedPreferencesUtils.saveSharedPrefrences("push", "PushString", "");
        }
    }

    @Override
    public void toNextActivity(Class activity, int isNoconnect) {
        Intent intent = new Intent(this, activity);
        // The target activity reads this value under the "isNoconnect" key.
        intent.putExtra("isNoconnect", isNoconnect);
        startActivity(intent);
        Log.v("time1234", "ToMAINActivity");
        finish();
    }

    @Override
    public void ErrorHandle(int respcode) {
    }
}
