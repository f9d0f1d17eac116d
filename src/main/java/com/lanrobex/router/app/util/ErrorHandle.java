/*
 * Turns error codes from router and cloud requests into feedback for the user. handleRespCode maps
 * codes from 9000 up onto Constants.ResponseCode by ordinal and answers with toasts, dialogs,
 * socket resets or a change of screen. It passes all other codes to handleErrorCode, which logs
 * them and for some codes shows a toast or dialog. Both return true for codes they treat as dealt
 * with and false for unknown codes and for several known ones. When a local session has expired,
 * showNoLoginTips asks for the router password and loginRoute sends it. The static dialog fields
 * let later calls see whether that dialog is still on screen.
 */
package com.lanrobex.router.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Main.MainActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.lanrobex.router.app.cons.TenApplication;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.app.view.DisplayPasswordEditText;
import com.lanrobex.router.app.view.dialog.CustomDialog;
import com.lanrobex.router.network.net.ActivityStackManager;
import com.lanrobex.router.network.net.CommonKeyValue;
import com.lanrobex.router.network.net.Constants;
import com.lanrobex.router.network.net.NetWorkUtils;
import com.lanrobex.router.network.net.data.LocalICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.socket.RequestManager;
import com.lanrobex.router.network.net.socket.SocketManagerDevicesServer;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnCancelListener;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class ErrorHandle {
    private static String TAG = "ERROR";
    /**
     * Checked by showEmailAccoutIsUpperDialog, so repeated responses do not open a second dialog
     * while one is showing.
     */
    private static CustomDialog mEmailAccountIsUpperDialog;
    private static CustomDialog mAccountPasswordChangedDialog;
    private static CustomDialog mRouterOfflineDialog;
    /**
     * LOCAL, SINGLE and COMMOM are joined to TAG to make log tags, giving "localERROR",
     * "ERRORsingle_handle" and "ERRORcommom_handle".
     */
    private static String LOCAL = "local";
    private static String SINGLE = "single_handle";
    private static String COMMOM = "commom_handle";
    /**
     * The router-password prompt, or null when none is open; the cancel button, the cancel and
     * dismiss listeners and dissmissLoginDialog all reset it, so the next showNoLoginTips builds a
     * new one.
     */
    private static DialogPlus mLoginDialogPlus;
    /**
     * These views belong to the prompt built last; the OK handler reads the password from
     * loginPasswordEdit at the moment it is clicked.
     */
    static Button loginOkButton;
    static DisplayPasswordEditText loginPasswordEdit;
    static TextView routerSsidText;
    /**
     * Acts only while the prompt is showing; loginRoute calls it when a login succeeds.
     */
    public static void dissmissLoginDialog(){
        if (mLoginDialogPlus != null && mLoginDialogPlus.isShowing()) {
            mLoginDialogPlus.dismiss();
            mLoginDialogPlus=null;
        }
    }
    /**
     * Cases that end in break return isHandled, which is still true; cases with their own return
     * decide the result directly, and the default sets false. For example, 8 only logs and returns
     * true, 4098 returns false, and an unknown 123 returns false.
     */
    public static boolean handleErrorCode(int errorCode) {
        boolean isHandled = true;
        switch (errorCode) {
            case 1://:命令在ucloud中未被注册
                LogUtil.d(TAG + SINGLE, "命令在ucloud中未被注册");
                break;
            case 2:
                //数据解析失败
                LogUtil.d(TAG + SINGLE, "数据解析失败");
                break;
            case 3:
                //数据打包失败
                LogUtil.d(TAG + SINGLE, "数据打包失败");
                break;
            case 4:
                //数据检测失败
                LogUtil.d(TAG + SINGLE, "数据检测失败");
                break;
            case 5:
                //ucloud连接内部实现进程失败
                LogUtil.d(TAG + SINGLE, "ucloud连接内部实现进程失败");
                break;
            case 6:
                // 服务器连接失败
                LogUtil.d(TAG + COMMOM, "服务器连接失败");
                break;
            case 7:
                //服务器认证失败
                LogUtil.d(TAG + COMMOM, "服务器认证失败");
                // Code 7 shows the server-busy toast and still counts as handled.
                CustomToast.ShowCustomToast(R.string.server_busy);
                break;
            case 8:
                //没有新版本镜像
                LogUtil.d(TAG, "没有新版本镜像");
                break;
            case 9:
                //内存不足
                LogUtil.d(TAG, "内存不足");
                break;
            case 10:
                //正在连接升级服务器
                LogUtil.d(TAG, "正在连接升级服务器");
                break;
            case 11:
                //升级排队等待，并带有排队详细信息回复
                LogUtil.d(TAG, "升级排队等待，并带有排队详细信息回复");
                break;
            case 12:
                //正在下载镜像并带有详细下载进度
                LogUtil.d(TAG, "正在下载镜像并带有详细下载进度");
                break;
            case 13:
                //正在写入镜像
                LogUtil.d(TAG, "正在写入镜像");
                break;
            case 14:
                //正在测速
                LogUtil.d(TAG, "正在测速");
                break;
            case 15:
                //未开启云管理
                LogUtil.d(TAG, "未开启云管理");
                break;
            case 16:
                //和云服务器连接时命令错误
                LogUtil.d(TAG, "和云服务器连接时命令错误");
                break;
            case 17:
                //ucloud繁忙,正在升级或测速
                LogUtil.d(TAG, "ucloud繁忙,正在升级或测速");
                break;
            case 18:
                //未登录，session过期
                LogUtil.d(TAG, "未登录，session过期");
                // Code 18 opens the password prompt only on a local link to a router that is not a
                // mesh device; over the cloud or with mesh it returns false and the caller handles
                // it.
                if (NetWorkUtils.getmLinkType() == Constants.LinkType.LOCAL_LINK && !Utils.isMeshDevices(TenApplication.getApplication().getBasicInfo())) {
                    Activity activity = ActivityStackManager.getTheLastActvity();
                    // No prompt over the two main screens; the delayed show in showNoLoginTips
                    // checks these screens again.
                    if (!(activity instanceof MainActivity) && !(activity instanceof MeshMainActivity)) {
                        showNoLoginTips(ActivityStackManager.getTheLastActvity(), TenApplication.getApplication().getmSsid(),
                                TenApplication.getApplication().getBasicInfo().sn);
                        return true;
                    }
                }
                return false;
            case 19:
                //正在连接服务器
                LogUtil.d(TAG, "正在连接服务器");
                return false;
            case 20:
                //正在查询新版本
                LogUtil.d(TAG, "正在查询新版本");
                return false;
            case 21:
                //服务器绑定数量已达上限
                CustomToast.ShowCustomToast(R.string.server_bind_reached_to_limit);
                return false;
            case 80:
                //规则已满
                LogUtil.d(TAG, "规则已满");
                break;
            case 88:
                //QOS规则已满
                LogUtil.d(TAG, "QOS规则已满");
                // Codes 88, 89 and 90 open the same rule-full dialog on the top activity, each
                // with its own message, and return true; 80 only logs.
                NotificationUtils.showAppRuleFullDialog(ActivityStackManager.getTheLastActvity(), R.string.app_rule_full_title, R.string.connect_one_device_dialog_qos_full_message);
                return true;
            case 89://爱心管控规则已满
                LogUtil.d(TAG, "爱心管控规则已满");
                NotificationUtils.showAppRuleFullDialog(ActivityStackManager.getTheLastActvity(), R.string.app_rule_full_title, R.string.connect_one_device_dialog_love_rull_full_message);
                return true;
            case 90://无线mac控制规则已满
                LogUtil.d(TAG, "无线mac控制规则已满");
                NotificationUtils.showAppRuleFullDialog(ActivityStackManager.getTheLastActvity(), R.string.app_rule_full_title, R.string.connect_one_device_dialog_mac_control_full_message);
                return true;
            case 2001:
                //老版路由器使用新版的APP
                CustomToast.ShowCustomToast(R.string.router_force_update);
                LogUtil.d(TAG + COMMOM, "老版路由器使用新版的APP");
                break;
            case -1:
                //统一 错误,一般都是命令在内部进程执行失败时回复
                LogUtil.d(TAG + SINGLE, "统一 错误,一般都是命令在内部进程执行失败时回复");
                break;
            // 4098 is logged under the local tag and left to the caller; loginRoute treats the
            // same number as a failure to connect.
            case 4098:
                LogUtil.d(LOCAL + TAG, "socket异常");
                return false;
            case 83:
                //信道处于手动状态
                LogUtil.d(TAG, "信道处于手动状态");
                return false;
            case 82:
                //主网络已经关闭
                LogUtil.d(TAG, "主网络已经关闭");
                // Code 82 opens the dialog on the top activity, passing 0, and counts as handled.
                NotificationUtils.showPrimaryDisableDialog(ActivityStackManager.getTheLastActvity(), 0);
                return true;
            // Any code not listed above is reported as not handled.
            default:
                isHandled = false;
                break;
        }
        return isHandled;
    }

    /**
     * The enum's declaration order stands in for the codes: posErrorCode is respCode - 9000, so
     * 9003 picks the constant with ordinal 3. Codes below 9000, or above 9000 + ERR_MAX.ordinal(),
     * are passed to handleErrorCode; for example 18 gives -8982 and goes there.
     */
    public static boolean handleRespCode(Activity activity, int respCode) {
        Constants.ResponseCode[] responseCodes = Constants.ResponseCode.values();
        int posErrorCode = respCode - 9000;
        if (posErrorCode <= Constants.ResponseCode.ERR_MAX.ordinal() && posErrorCode >= 0) {
            Constants.ResponseCode errorCode = responseCodes[posErrorCode];
            // Stays true unless a case sets it to false, so constants without their own case,
            // ERR_MAX among them, return false.
            boolean ret = true;
            int messageID;
            switch (errorCode) {
                case ERR_UNSUPPORT_VER:
                    NotificationUtils.showForceUpdateDialog(activity);
                    break;
                case ERR_AUTH_FAILED:
                    messageID = R.string.auth_failed;
                    CustomToast.ShowCustomToast(messageID);
                    break;
                case ERR_ROUTER_CONN_FAILED:
                    messageID = R.string.router_bind_failed;
                    CustomToast.ShowCustomToast(messageID);
                    break;
                case ERR_ROUTER_IS_OFFLINE:
                    // 路由离线时统一不做自动重连操作
                    SocketManagerDevicesServer.getInstance().resetSocket();
                    com.lanrobex.router.network.net.ErrorHandle.showRouterOfflineDialog(activity);
                    Constants.keepPush = false;
                    break;
                case ERR_VA_CODE_MISMATCH:
                    messageID = R.string.va_code_mismatch;
                    CustomToast.ShowCustomToast(messageID);
                    break;
                case ERR_VA_CODE_TIMEOUT:
                    messageID = R.string.va_code_timeout;
                    CustomToast.ShowCustomToast(messageID);
                    break;
                case ERR_USER_NON_EXIST:
                    messageID = R.string.user_not_exist;
                    CustomToast.ShowCustomToast(messageID);
                    break;
                case ERR_USER_EXISTS:
                    messageID = R.string.user_exist;
                    CustomToast.ShowCustomToast(messageID);
                    break;
                case ERR_ROUTER_AUTH_LOCKED:
                    messageID = R.string.wrong_pwd_router_locked;
                    CustomToast.ShowCustomToast(messageID);
                    break;
                case ERR_LAST_VA_CODE_STILL_VALID:
                    messageID = R.string.va_code_still_valid;
                    CustomToast.ShowCustomToast(messageID);
                    // The toast still shows, but false is returned so the caller goes on with its
                    // own handling.
                    ret = false;
                    break;
                case ERR_ROUTER_DEL_SN_FAILED:
                    messageID = R.string.cloud_router_del_failed;
                    CustomToast.ShowCustomToast(messageID);
                    break;
                case ERR_ONE_HOUR_SMS_OVERFLOW:
                    messageID = R.string.sms_overflow;
                    CustomToast.ShowCustomToast(messageID);
                    break;
                case ERR_EMAIL_IS_UPPER:
                    showEmailAccoutIsUpperDialog(activity);
                    break;
                case ERR_ACCOUNT_HAD_PERMISSION:
                    messageID = R.string.mesh_toast_err_account_had_permission;
                    CustomToast.ShowCustomToast(messageID);
                    break;
                case ERR_OTHER_APP_ONLINE:
                    LogUtil.e("debug5:network", "掉线18");
                    // Login data is cleared first; the offline dialog is skipped only when the
                    // activity's class name equals the given string exactly.
                    com.lanrobex.router.network.net.Utils.clearLoginData();
                    LogUtil.e("debug5:network", "掉线:" + activity.getClass().getName());

                    if(!activity.getClass().getName().equals("com.tenda.router.app.activity.Anew.Splash.SplashActivity"))
                        com.lanrobex.router.network.net.ErrorHandle.showRouterOfflineDialog(activity);
                    break;
                case ERR_OTHER_APP_MANAGE:
                    // 已处于路由列表界面时不再重复跳转
                    SocketManagerDevicesServer.getInstance().resetSocket();
                    if (ActivityStackManager.getTheLastActvity() != null &&
                            !ActivityStackManager.getTheLastActvity().getClass().getName().equals("com.tenda.router.app.activity.Anew.Mesh.MeshRouters.MeshRoutersActivity")) {
                        CustomToast.ShowCustomToast(R.string.toast_err_other_app_manage);
                        Intent mIntent = new Intent(activity, NetWorkUtils.getInstence().getMeshRoutersActivity());
                        activity.startActivity(mIntent);
                    }
                    break;
                default:
                    ret = false;
                    break;
            }
            return ret;
        } else {
            // Anything outside the ResponseCode range, including negative codes, gets the router
            // error handling.
            return handleErrorCode(respCode);
        }
    }

    /**
     * Logs in with the fixed user name "admin". On failure the prompt stays open so the password
     * can be typed again; 4098 and 4097 show the loading-failure toast and any other code shows
     * the wrong-password toast.
     */
    public static void loginRoute(String sn,String password) {
        RequestManager.getRequestManager().getRequestService().requestLoginRouter("admin", password,
                new LocalICompletionListener() {
                    @Override
                    public void onFailure(int statusCode) {
                        if (4098 == statusCode || 4097 == statusCode) {
                            CustomToast.ShowCustomToast(R.string.cloud_account_login_tip_loading_failure);
                        } else {
                            CustomToast.ShowCustomToast(R.string.login_password_error);
                        }
                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        // On success the prompt closes, and the password is saved twice: in
                        // "login" keyed by the current router's sn, and in "usblogin" under "pwd".
                        dissmissLoginDialog();
                        SharedPreferencesUtils.saveSharedPrefrences("login", TenApplication.getApplication().getBasicInfo().sn, password);
                        SharedPreferencesUtils.saveSharedPrefrences("usblogin", "pwd", password);

                    }
                });
    }

    private static void showAccountPasswordChangedDialog(final Activity activity) {
        if (mAccountPasswordChangedDialog != null && mAccountPasswordChangedDialog.isShowing()) {
            return;
        }
        final int actionID = R.string.login_again;
        // A dialog that cannot be cancelled and has one login-again action; it is shown only while
        // the activity is not finishing.
        mRouterOfflineDialog = new CustomDialog(activity, R.string.account_other_login,
                R.string.password_has_changed, new int[]{actionID});
        mRouterOfflineDialog.setCancelable(false);
        mRouterOfflineDialog.setOnPositiveClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Clicking clears the stored cloud user name and password, clears the user name
                // held by NetWorkUtils, and opens the login screen.
                dialog.dismiss();
                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, "username", "");
                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, "password", "");
                NetWorkUtils.getInstence().setUserName(null);
                Intent mIntent = new Intent(activity, NetWorkUtils.getInstence().getLoginActivity());
                activity.startActivity(mIntent);
            }
        });
        if (!activity.isFinishing()) {
            mRouterOfflineDialog.show();
        }
    }

    /**
     * One modify-password action opens the forgot-password screen; the dialog cannot be cancelled
     * and is not shown on a finishing activity.
     */
    private static void showEmailAccoutIsUpperDialog(final Activity activity) {
        if (mEmailAccountIsUpperDialog != null && mEmailAccountIsUpperDialog.isShowing()) {
            return;
        }
        int actionID = R.string.modify_password;
        mEmailAccountIsUpperDialog = new CustomDialog(activity, R.string.email_upper_tip_header,
                R.string.email_upper_tip_content, new int[]{actionID});
        mEmailAccountIsUpperDialog.setCancelable(false);
        mEmailAccountIsUpperDialog.setOnPositiveClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent mIntent = new Intent(activity, NetWorkUtils.getInstence().getForgetPasswordActivity());
                activity.startActivity(mIntent);
            }
        });
        if (!activity.isFinishing()) {
            mEmailAccountIsUpperDialog.show();
        }
    }

    /**
     * Builds the password prompt right away but shows it only after 500 ms, and only if it is
     * still wanted then. The OK button sends the typed password through loginRoute, and cancel
     * drops the prompt. When the prompt closes, the soft keyboard is hidden.
     */
    private static void showNoLoginTips(final Activity activity, String SSID, final String sn) {
        if (mLoginDialogPlus != null && mLoginDialogPlus.isShowing()) {
            return;
        }
        final View content = activity.getLayoutInflater().inflate(R.layout.new_layout_login_router_dialogplus, null, false);
        final View footer = activity.getLayoutInflater().inflate(R.layout.new_layout_dialogplus_one_button_save, null);
        loginOkButton = (Button) footer.findViewById(R.id.id_dialogplus_ok);
        loginPasswordEdit = (DisplayPasswordEditText) content.findViewById(R.id.id_dialogplus_login_edittext);
        routerSsidText = (TextView) content.findViewById(R.id.id_bind_router_ssid);
        mLoginDialogPlus = DialogPlus.newDialog(activity).setContentHolder(new ViewHolder(content)).setFooter(footer)
                .setCancelable(false).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        int viewID = view.getId();
                        switch (viewID) {
                            case R.id.id_dialogplus_cancel:
                                dialog.dismiss();
                                // Cleared by hand here as well, since a later showNoLoginTips
                                // checks this field before building a new prompt.
                                mLoginDialogPlus = null;
                                break;
                            case R.id.id_dialogplus_ok:
                                // The prompt stays open; it is closed by loginRoute only after a
                                // successful login.
                                loginRoute(sn,loginPasswordEdit.getText().toString());
                                break;
                            default:
                                break;
                        }
                    }
                }).setOnCancelListener(new OnCancelListener() {
                    @Override
                    public void onCancel(DialogPlus dialog) {
                        mLoginDialogPlus = null;
                    }
                }).setOnDismissListener(dialog -> {
                    // The keyboard is hidden through the focused view's window token, and only
                    // when there is a focused view.
                    InputMethodManager imm = (InputMethodManager) activity
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null && activity.getCurrentFocus() != null) {
                        imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                                0);
                    }
                    // Reset on every dismissal, whether it comes from the button, a successful
                    // login or dissmissLoginDialog.
                    mLoginDialogPlus = null;
                }).setMargin(Utils.dip2px(activity, 38), 0, Utils.dip2px(activity, 38), 0).setGravity(Gravity.CENTER)
                .setCancelable(true)
                .setContentBackgroundResource(R.drawable.new_bg_bind_router)
                .create();
        if (SSID != "") {
            routerSsidText.setText(SSID);
        }
        // The shared one-button footer gets the login label instead of its usual text.
        loginOkButton.setText(R.string.main_dialogbtn_login);
        // The timer result is delivered on the main thread, where the prompt can be shown; errors
        // from it are passed to the empty second lambda.
        Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // If the user reached a main screen during the delay, the prompt is not shown.
                    Activity mActivity = ActivityStackManager.getTheLastActvity();
                    if (mActivity instanceof MainActivity || mActivity instanceof MeshMainActivity){
                        return;
                    }
                    if (mLoginDialogPlus !=null && mLoginDialogPlus.isShowing()){
                        return;
                    }
                    // The prompt is shown only if the activity it was built on is still the top
                    // one, so it never appears on a screen the user has left.
                    if (activity == ActivityStackManager.getTheLastActvity())
                        mLoginDialogPlus.show();
                }, throwable -> {

                });

    }
}
