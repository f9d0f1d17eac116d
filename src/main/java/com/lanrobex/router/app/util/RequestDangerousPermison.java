/*
 * Wraps one Android runtime permission request in a fluent builder whose values live in static
 * fields, so the static result handler can reach them. The caller chains with, permissions,
 * addRequestCode and setTipsId, then calls request(), which asks only if the permission is not
 * granted. The Activity must pass its onRequestPermissionsResult on to the static method here. On
 * denial, that method shows a dialog that either opens system settings or finishes the Activity.
 */
package com.lanrobex.router.app.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.view.dialog.CustomDialog;
import com.lanrobex.router.app.view.dialog.dialoganiamtion.Effectstype;

/**
 * 自定义的运行时权限请求以及授权失败时提示的 Dialog
 */
public class RequestDangerousPermison {

    /**
     * All state is static: each with() call replaces the Activity and the setters overwrite
     * earlier values, so one request is tracked at a time.
     */
    private static Object mObject;
    private static int requestCode;
    private static String mPermission;
    private static int tipsContentId;

    private RequestDangerousPermison(Object ob) {
        mObject = ob;
    }

    public static  RequestDangerousPermison with(Activity mActivity) {
        return new RequestDangerousPermison(mActivity);
    }

    public RequestDangerousPermison permissions(String permission) {
        mPermission = permission;
        return this;

    }

    public RequestDangerousPermison addRequestCode(int requestCode) {
        RequestDangerousPermison.requestCode = requestCode;
        return this;
    }

    public RequestDangerousPermison setTipsId(int id) {
        tipsContentId = id;
        return this;
    }

    public void request() {
        // Reads the static values, so the setters must run before this; an unset code stays 0 and
        // an unset permission is null.
        requestPermissions(mObject, requestCode, mPermission);
    }

    private void requestPermissions(Object ob, int requestCode, String permission) {
        // When the permission is already granted, nothing is requested and no result callback
        // follows.
        if (ContextCompat.checkSelfPermission(((Activity) ob), permission) != PackageManager.PERMISSION_GRANTED)
            ActivityCompat.requestPermissions(((Activity) ob), new String[]{permission}, requestCode);
    }


    /**
     * 通知 Activity 发生了权限请求的回调结果
     */
    public static void onRequestPermissionsResult(int requestCodes, String[] permissions, int[] grantResults) {
        // Results for any other request code are ignored.
        if (requestCode != requestCodes)return;
        // Only the first entry is checked since one permission is requested; an empty array shows
        // no dialog.
        if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            int[] btns = {R.string.usb_get_permission_dialog_cancel, R.string.usb_get_permission_dialog_open};
            CustomDialog getPermissionDialod = new CustomDialog((Activity) mObject,
                    R.string.usb_get_permission_dialog_title, tipsContentId, btns, false, Effectstype.Shake);
            getPermissionDialod.setOnPositiveClickListener((dialog, which) -> {
                Utils.toSystemSettingPermission(((Activity) mObject));
            });
            getPermissionDialod.setOnNegtiveClickListener((dialog, which) -> {
                ((Activity) mObject).finish();
            });
            // The user must pick a button; touching outside the dialog does not dismiss it.
            getPermissionDialod.setCanceledOnTouchOutside(false);
            getPermissionDialod.show();
        }

    }

    /**
     * 重置权限类，并且销毁可能发生的无效对象引用
     */
    public static void resetPermisonUtils(){
        // Clears only the Activity reference; the code, permission and tip id keep their values.
        mObject = null;
    }

}
