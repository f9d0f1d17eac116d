/*
 * Registers the device with the Tencent push service and logs the outcome, reads back the Tencent
 * token, and holds a private polling loop for a Huawei push token. The Huawei loop checks the
 * client's connection and the static retry counter. While that check fails, it reschedules itself
 * one second later on an RxJava timer and bumps the counter.
 */
package com.lanrobex.router.app.util;

import android.content.Context;

import com.huawei.hms.api.HuaweiApiClient;
import com.huawei.hms.support.api.client.PendingResult;
import com.huawei.hms.support.api.client.ResultCallback;
import com.huawei.hms.support.api.push.HuaweiPush;
import com.huawei.hms.support.api.push.TokenResult;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class RegisterManager {


    public static final String MI_PUSH_APP_ID="YOUR_MI_PUSH_APP_ID";
    public static final String MI_PUSH_APP_KEY="YOUR_MI_PUSH_APP_KEY";


    public static void registerPush(Context context)
    {

        // Registration is asynchronous and the callback only logs: the returned data as the token
        // on success, or the error code and message on failure.
        XGPushManager.registerPush(context, new XGIOperateCallback() {
            @Override
            public void onSuccess(Object data, int flag) {
                LogUtil.i("TPush","注册成功，设备token为：" + data);
            }

            @Override
            public void onFail(Object data, int errCode, String msg) {
                LogUtil.e("TPush","注册失败，错误码：" + errCode + ",错误信息：" + msg);
            }
        });
    }
    public static String getToken(Context context)
    {
        // Only reads through XGPushConfig and starts no registration itself.
        return XGPushConfig.getToken(context);
    }
    /**
     * Static and public, so it is shared by every polling chain and can be changed from outside;
     * it counts one-second retries.
     */
    public static int HWRetryTime=0;
    //华为在连接过程中 无法获取token 在此进行循环连接获取token
    private static void saveHWToken(HuaweiApiClient huaweiApiClient) {
        // The token is requested only when the client is connected and the counter is 6 or less;
        // in that case the counter is reset to 0 first.
        if(huaweiApiClient.isConnected() && HWRetryTime<=6){
            HWRetryTime=0;
            LogUtil.e("huaweiApiClient",huaweiApiClient.isConnected()+"");
            PendingResult<TokenResult> tokenResult = HuaweiPush.HuaweiPushApi
                    .getToken(huaweiApiClient);
            tokenResult.setResultCallback(new ResultCallback<TokenResult>() {
                @Override
                public void onResult(TokenResult result) {
                }
            });
        }else{
            // Retries after one second; a timer error is swallowed, which ends that chain.
            Observable.timer(1,TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                saveHWToken(huaweiApiClient);
                HWRetryTime++;
            },throwable -> {

            });
        }

    }
}
