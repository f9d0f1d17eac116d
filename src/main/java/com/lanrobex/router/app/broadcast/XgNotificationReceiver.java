/*
 * Receives Tencent XG push events. A pass-through text message is rebuilt as a local notification.
 * If its custom JSON has type 2 and an rd_id, that data is attached and the notification targets
 * the feedback-by-email activity. When a notification is clicked, its custom JSON goes to the
 * application object: type 2 payloads go to setFbJsonObject and all others go to setJsonObject.
 * The remaining callbacks are empty.
 */
package com.lanrobex.router.app.broadcast;

import android.content.Context;
import android.text.TextUtils;

import com.lanrobex.router.app.cons.TenApplication;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.SharedPreferencesUtils;
import com.lanrobex.router.network.net.NetWorkUtils;
import com.tencent.android.tpush.XGLocalMessage;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class XgNotificationReceiver extends XGPushBaseReceiver {

    public XgNotificationReceiver() {
    }
    @Override
    public void onTextMessage(Context context, XGPushTextMessage xgPushTextMessage) {
        LogUtil.e(XgNotificationReceiver.class.getSimpleName(), xgPushTextMessage.getContent());
        XGLocalMessage localMessage = new XGLocalMessage();
        localMessage.setTitle(xgPushTextMessage.getTitle());
        localMessage.setContent(xgPushTextMessage.getContent());
        try {
            JSONObject jsonObject = new JSONObject(xgPushTextMessage.getCustomContent());
            HashMap<String, Object> mHashMap = new HashMap<String, Object>();
            if (jsonObject.has("type")) {
                // A non-numeric type makes getInt throw, and the catch then skips the custom data
                // and activity. A plain notification is still added.
                int type = jsonObject.getInt("type");
                mHashMap.put("type", type);
                switch (type) {
                    case 2:
                        if (jsonObject.has("rd_id")) {
                            mHashMap.put("rd_id", jsonObject.getInt("rd_id"));
                            // Custom content is attached only for type 2 with an rd_id. For
                            // example, {"type":2,"rd_id":7} yields the map {type=2, rd_id=7},
                            // while {"type":1} leaves the notification without custom content or
                            // target activity.
                            localMessage.setCustomContent(mHashMap);
                            localMessage.setActivity("com.lanrobex.router.app.activity.MyFeedbackByEmailActivity");
                        }
                        break;
                    default:
                        break;
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        XGPushManager.addLocalNotification(context, localMessage);
    }

    @Override
    public void onNotifactionClickedResult(Context context, XGPushClickedResult xgPushClickedResult) {
        try {
            if (xgPushClickedResult.getActionType() == XGPushClickedResult.NOTIFACTION_CLICKED_TYPE) {
                org.json.JSONObject jsonObject = new org.json.JSONObject(xgPushClickedResult.getCustomContent());
                // Because the map built in onTextMessage keeps type, a click on a feedback
                // notification reads type 2 here. A missing or different type takes the else
                // branch.
                if (jsonObject.has("type") && jsonObject.getInt("type") == 2) {
                    TenApplication.getApplication().setFbJsonObject(jsonObject);
                } else {
                    TenApplication.getApplication().setJsonObject(jsonObject);
                    // With no user name (signed out: the name reads ""), the payload is also saved
                    // to shared preferences under "push"/"PushString", so the splash screen opens it.
                    if (TextUtils.isEmpty(NetWorkUtils.getInstence().getUserName())) {
                        LogUtil.v("PushString", jsonObject.toString());
                        SharedPreferencesUtils.saveSharedPrefrences("push", "PushString", jsonObject.toString());
                    }

                }
                LogUtil.e("json", jsonObject.toString());

            }
        } catch (org.json.JSONException e) {
            e.printStackTrace();
        }

        // This runs for every action type, including when parsing failed.
        LogUtil.e("tag", xgPushClickedResult.toString());
    }

    /**
     * The shown, tag, register and unregister results are all ignored.
     */
    @Override
    public void onNotifactionShowedResult(Context context, XGPushShowedResult xgPushShowedResult) {

    }

    @Override
    public void onDeleteTagResult(Context context, int i, String s) {

    }

    @Override
    public void onRegisterResult(Context context, int i, XGPushRegisterResult xgPushRegisterResult) {

    }

    @Override
    public void onSetTagResult(Context context, int i, String s) {

    }

    @Override
    public void onUnregisterResult(Context context, int i) {

    }
}
