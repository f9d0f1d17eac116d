/*
 * Turns numeric error codes from the router side, and server response codes starting at 9000, into
 * feedback for the user: log lines, toasts and blocking dialogs. For codes that end the session it
 * also resets the socket, clears the saved credentials and moves to another screen. Both public
 * entry points return whether the code was consumed, so a caller can run its own handling when the
 * result is false. Three static dialog fields are shared across calls, so a dialog that is still
 * on screen is kept rather than stacked. Each dialog helper builds its dialog against the activity
 * passed in and shows it only if that activity is not finishing.
 */
package com.lanrobex.router.network.net;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.network.R;
import com.lanrobex.router.network.net.socket.SocketManagerDevicesServer;

public class ErrorHandle {

    /**
     * These pieces are joined into logcat tags; for example TAG + SINGLE gives
     * "ERRORsingle_handle" and LOCAL + TAG gives "localERROR".
     */
    private static String TAG = "ERROR";
    private static String COMMOM = "commom_handle";
    private static String SINGLE = "single_handle";
    private static String LOCAL = "local";

    /**
     * Returns true for codes treated as fully handled here. Codes with no case go to default and
     * return false, as do 18, 19, 20 and 83, which only log. Most cases only log; 7 and 2001 also
     * show a toast, and 88 to 90 open a rule-full dialog on the activity at the top of the stack.
     */
    public static boolean handleErrorCode(int errorCode) {
        boolean isHandled = false;
        switch (errorCode) {
            case -1
                    :
                LogUtil.d(TAG + SINGLE, "统一 错误,一般都是命令在内部进程执行失败时回复");
                isHandled = true;
                break;
            case 1
                    :
                LogUtil.d(TAG + SINGLE, "命令在ucloud中未被注册");
                isHandled = true;
                break;
            case 2
                    :
                LogUtil.d(TAG + SINGLE, "数据解析失败");
                isHandled = true;
                break;
            case 3
                    :
                LogUtil.d(TAG + SINGLE, "数据打包失败");
                isHandled = true;
                break;

            case 4
                    :
                LogUtil.d(TAG + SINGLE, "数据检测失败");
                isHandled = true;
                break;

            case 5
                    :
                LogUtil.d(TAG + SINGLE, "ucloud连接内部实现进程失败");
                isHandled = true;
                break;

            case 6
                    :
                LogUtil.d(TAG + COMMOM, "服务器连接失败");
                isHandled = true;
                break;

            case 7
                    :
                LogUtil.d(TAG + COMMOM, "服务器认证失败");
                // Among codes -1 to 20 this is the only one the user sees, as a busy-server toast;
                // the rest stay in the log.
                CustomToast.ShowCustomToast(R.string.server_busy);
                isHandled = true;
                break;

            case 8
                    :
                LogUtil.d(TAG, "没有新版本镜像");
                isHandled = true;
                break;

            case 9
                    :
                LogUtil.d(TAG, "内存不足");
                isHandled = true;
                break;

            case 10
                    :
                LogUtil.d(TAG, "正在连接升级服务器");
                isHandled = true;
                break;

            case 11
                    :
                LogUtil.d(TAG, "升级排队等待，并带有排队详细信息回复");
                isHandled = true;
                break;

            case 12
                    :
                LogUtil.d(TAG, "正在下载镜像并带有详细下载进度");
                isHandled = true;
                break;

            case 13
                    :
                LogUtil.d(TAG, "正在写入镜像");
                isHandled = true;
                break;


            case 14
                    :
                LogUtil.d(TAG, "正在测速");
                isHandled = true;
                break;

            case 15
                    :
                LogUtil.d(TAG, "未开启云管理");
                isHandled = true;
                break;

            case 16
                    :
                LogUtil.d(TAG, "和云服务器连接时命令错误");
                isHandled = true;
                break;

            case 17
                    :
                LogUtil.d(TAG, "ucloud繁忙,正在升级或测速");
                isHandled = true;
                break;

            case 18
                    :
                LogUtil.d(TAG, "未登录，session过期");
                isHandled = false;
                break;

            case 19
                    :
                LogUtil.d(TAG, "正在连接服务器");
                isHandled = false;
                break;

            case 20
                    :
                LogUtil.d(TAG, "正在查询新版本");
                isHandled = false;
                break;


            case 80
                    :
                LogUtil.d(TAG, "规则已满");
                isHandled = true;
                break;

            case 82
                    :
                LogUtil.d(TAG, "主网络已经关闭");
                isHandled = true;
                break;

            case 83
                    :
                LogUtil.d(TAG, "信道处于手动状态");
                isHandled = false;
                break;

            case 88
                    :
                LogUtil.d(TAG, "QOS规则已满");
                isHandled = true;
                // The three rule-full cases (88, 89, 90) share one title resource and differ only
                // in the message: QoS here, then the two rule types below.
                NotificationUtils.showAppRuleFullDialog(ActivityStackManager.getTheLastActvity(),
                        R.string.app_rule_full_title,
                        R.string.connect_one_device_dialog_qos_full_message);
                break;

            case 89
                    :
                LogUtil.d(TAG, "爱心管控规则已满");
                isHandled = true;
                NotificationUtils.showAppRuleFullDialog(ActivityStackManager.getTheLastActvity(),
                        R.string.app_rule_full_title,
                        R.string.connect_one_device_dialog_love_rull_full_message);

                break;

            case 90
                    :
                LogUtil.d(TAG, "无线mac控制规则已满");
                isHandled = true;
                NotificationUtils.showAppRuleFullDialog(ActivityStackManager.getTheLastActvity(),
                        R.string.app_rule_full_title,
                        R.string.connect_one_device_dialog_mac_control_full_message);

                break;

            // Shows the forced-update toast before logging, under the common tag.
            case 2001
                    :
                CustomToast.ShowCustomToast(R.string.router_force_update);

                LogUtil.d(TAG + COMMOM, "老版路由器使用新版的APP");
                isHandled = true;
                break;

            // The only case that puts LOCAL in front of TAG, so its log tag reads "localERROR"
            // rather than starting with "ERROR".
            case 4098
                    :
                LogUtil.d(LOCAL + TAG, "socket异常");
                isHandled = true;
                break;
            default:
                break;
        }
        return isHandled;
    }

    /**
     * Kept static so a later error can tell whether the earlier dialog is still on screen. Each
     * field is replaced only when it is null or its dialog is no longer showing.
     */
    private static CustomDialog mAccountPasswordChangedDialog;

    private static CustomDialog mRouterOfflineDialog;

    private static CustomDialog mEmailAccountIsUpperDialog;

    /**
     * The response code minus 9000 is used as an ordinal into ResponseCode.values(). The method
     * returns false for values outside that range and for any enum constant without a case.
     * ERR_LAST_VA_CODE_STILL_VALID shows a toast yet still returns false, so the caller goes on
     * with its own flow.
     */
    public static boolean handleRespCode(final Activity context, int code1) {
        boolean isHandled = false;
        // Response codes are offset by 9000 from the ResponseCode ordinals
        final Constants.ResponseCode[] code = Constants.ResponseCode.values();
        // Keeps the index within 0..ERR_MAX.ordinal(); for example 8999 gives -1 and returns
        // false, while 9000 maps to the first constant and 9003 to the fourth.
        if(code1 - 9000 > Constants.ResponseCode.ERR_MAX.ordinal() || code1 - 9000 < 0)
            return false;

        //电子邮件账户就是大写的
        switch (code[code1 - 9000]){
            case ERR_EMAIL_IS_UPPER:
                showEmailAccoutIsUpperDialog(context);
                isHandled = true;
                break;
            // 重置密码后密码变更，需要重登录
            case ERR_AUTH_FAILED:
                // The socket is reset before the dialog appears, so the reset happens even if the
                // user never taps the button.
                SocketManagerDevicesServer.getInstance().resetSocket();
                showAccountPasswordChangedDialog(context);
                isHandled = true;
                break;
            case ERR_VA_CODE_MISMATCH:
                CustomToast.ShowCustomToast(R.string.va_code_mismatch);
                isHandled = true;
                break;
            case ERR_VA_CODE_TIMEOUT:
                CustomToast.ShowCustomToast(R.string.va_code_timeout);
                isHandled = true;
                break;
            case ERR_ROUTER_IS_OFFLINE:
                // As with the auth failure, the reset comes first and does not depend on the
                // dialog being shown.
                SocketManagerDevicesServer.getInstance().resetSocket();
                showRouterOfflineDialog(context);
                isHandled = true;
                Constants.keepPush = false; //阻止推送订阅消息
                break;
            case ERR_LAST_VA_CODE_STILL_VALID:
                CustomToast.ShowCustomToast(R.string.va_code_still_valid);
                isHandled = false;
                break;
            case ERR_USER_NON_EXIST:
                CustomToast.ShowCustomToast(R.string.user_not_exist);
                isHandled = true;
                break;
            case ERR_ONE_HOUR_SMS_OVERFLOW:
                CustomToast.ShowCustomToast(R.string.sms_overflow);
                isHandled = true;
                break;
            case ERR_USER_EXISTS:
                CustomToast.ShowCustomToast(R.string.user_exist);
                isHandled = true;
                break;
            case ERR_ROUTER_DEL_SN_FAILED:
                CustomToast.ShowCustomToast(R.string.cloud_router_del_failed);
                isHandled = true;
                break;
            case ERR_ROUTER_CONN_FAILED:
                CustomToast.ShowCustomToast(R.string.router_bind_failed);
                isHandled = true;
                break;
            case ERR_ROUTER_AUTH_LOCKED:
                CustomToast.ShowCustomToast(R.string.wrong_pwd_router_locked);
                isHandled = true;
                break;
            case ERR_UNSUPPORT_VER:
                NotificationUtils.showForceUpdateDialog(context);
                isHandled = true;
                break;
            case ERR_OTHER_APP_MANAGE:
                SocketManagerDevicesServer.getInstance().resetSocket();
                // No toast or redirect when the routers list is already on top
                if (ActivityStackManager.getTheLastActvity() != null) {
                    // The test compares a fully qualified class name string, so moving or renaming
                    // that activity would make it always true, and the toast and redirect would
                    // then also fire on that screen.
                    if (!ActivityStackManager.getTheLastActvity().getClass().getName()
                            .equals("com.lanrobex.router.app.activity.Anew.Mesh.MeshRouters.MeshRoutersActivity")) {
                        CustomToast.ShowCustomToast(R.string.toast_err_other_app_manage);
                        // The intent is started from the passed-in context, not from the top
                        // activity that was just checked.
                        context.startActivity(new Intent(context, NetWorkUtils.getInstence().getMeshRoutersActivity()));
                    }
                }
                isHandled = true;
                break;
            case ERR_OTHER_APP_ONLINE:
                //被其他人以app方式登入的话,清除本地缓存的手机号+邮箱 再返回登入界面提示用户被挤掉线
                LogUtil.e("掉线","18");
                // The socket reset and credential clearing run before the splash check, so they
                // happen even when the dialog is suppressed.
                SocketManagerDevicesServer.getInstance().resetSocket();
                SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "username", "");
                SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "password", "");
                NetWorkUtils.getInstence().setUserName(null);

                // No dialog while the splash screen is on top
                if (ActivityStackManager.getTheLastActvity() != null) {
                    if (!ActivityStackManager.getTheLastActvity().getClass().getName()
                            .equals("com.lanrobex.router.app.activity.Anew.Splash.SplashActivity")) {
                        // Reuses the router-offline dialog, so its two buttons and their logout
                        // steps apply here as well.
                        showRouterOfflineDialog(context);
                    }
                }
                isHandled = true;
                break;
        }
        return isHandled;
    }

    /**
     * Builds a dialog only when none exists or the last one is no longer showing; otherwise the
     * call does nothing, and the dialog already on screen, possibly built for an earlier activity,
     * stays. The dialog cannot be cancelled, so its one button is the only way out: it clears the
     * saved username and password and the in-memory user name, then opens the login screen.
     */
    private static void showAccountPasswordChangedDialog(final Activity mContext) {
        if (null == mAccountPasswordChangedDialog || !mAccountPasswordChangedDialog.isShowing()) {
            int[] btnStr = {R.string.login_again};
            mAccountPasswordChangedDialog = new CustomDialog(mContext, R.string.account_other_login, R.string.password_has_changed, btnStr);
            mAccountPasswordChangedDialog.setCancelable(false);
            mAccountPasswordChangedDialog.setOnPositiveClickListener(new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    //跳转到登录界面,密码错误也可能是密码被人修改(包括被修改用户名,本地登录),都需要重新登录
                    SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, "username", "");
                    SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, "password", "");
                    NetWorkUtils.getInstence().setUserName(null);
                    mContext.startActivity(new Intent(mContext, NetWorkUtils.getInstence().getLoginActivity()));
                }
            });
            // Skipped when the activity is finishing, since Android cannot attach a window to a
            // finishing activity. The field still holds the unshown dialog, and because it is not
            // showing, the next call builds a new one.
            if (!mContext.isFinishing())
                mAccountPasswordChangedDialog.show();
        }
    }

    /**
     * Uses the same reuse rule as the other helpers. Its one button opens the forgot-password
     * screen and leaves the stored credentials untouched.
     */
    private static void showEmailAccoutIsUpperDialog(final Activity mContext) {
        if (null == mEmailAccountIsUpperDialog || !mEmailAccountIsUpperDialog.isShowing()) {
            int[] btnStr = {R.string.modify_password};
            mEmailAccountIsUpperDialog = new CustomDialog(mContext, R.string.email_upper_tip_header, R.string.email_upper_tip_content, btnStr);
            mEmailAccountIsUpperDialog.setCancelable(false);
            mEmailAccountIsUpperDialog.setOnPositiveClickListener(new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    mContext.startActivity(new Intent(mContext, NetWorkUtils.getInstence().getForgetPasswordActivity()));
                }
            });
            if (!mContext.isFinishing())
                mEmailAccountIsUpperDialog.show();
        }
    }

    /**
     * Public, so other code can show it directly. Both buttons clear the saved username and
     * password, reset the socket, drop the in-memory user name and set the link type to
     * LOCAL_LINK. They differ only in where they go: the positive listener opens the
     * forgot-password screen and the negative one opens the login screen.
     */
    public static void showRouterOfflineDialog(final Activity mContext) {
        if (null == mRouterOfflineDialog || !mRouterOfflineDialog.isShowing()) {
            int[] btnStr = {R.string.log_out, R.string.modify_password};
            mRouterOfflineDialog = new CustomDialog(mContext, R.string.account_other_login, R.string.account_other_login_content, btnStr);
            mRouterOfflineDialog.setCancelable(false);
            mRouterOfflineDialog.setOnPositiveClickListener(new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, "username", "");
                    SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, "password", "");
                    mContext.startActivity(new Intent(mContext, NetWorkUtils.getInstence().getForgetPasswordActivity()));

                    // These resets follow startActivity, which only queues the launch; the
                    // listener runs on the main thread, so it finishes before the new activity
                    // starts.
                    SocketManagerDevicesServer.getInstance().resetSocket();

                    NetWorkUtils.getInstence().setUserName(null);
                    NetWorkUtils.getInstence().setmLinkType(Constants.LinkType.LOCAL_LINK);

                }
            });
            mRouterOfflineDialog.setOnNegtiveClickListener(new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    //跳转到登录界面,密码错误也可能是密码被人修改(包括被修改用户名,本地登录),都需要重新登录
                    SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, "username", "");
                    SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, "password", "");
                    mContext.startActivity(new Intent(mContext, NetWorkUtils.getInstence().getLoginActivity()));

                    SocketManagerDevicesServer.getInstance().resetSocket();

                    NetWorkUtils.getInstence().setUserName(null);
                    NetWorkUtils.getInstence().setmLinkType(Constants.LinkType.LOCAL_LINK);

                }
            });
            if (!mContext.isFinishing())
                mRouterOfflineDialog.show();
        }
    }
}
