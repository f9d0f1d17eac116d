/*
 * Shows the app's modal notices (dialogs for wifi failure, app updates, a login from elsewhere, a
 * closed radio band and a router mismatch). Each one is built as a CustomDialog from string
 * resource ids and a button-id array, with click and cancel listeners that dismiss it, open
 * another activity or open the app store. The wifi, other-login and app-update dialogs are kept in
 * static fields, so a repeat call can see one that is already up and return early or reuse it.
 * isShowDialog reads those fields so that the router-switch and wifi notices stay hidden behind
 * them. Target activities come from NetWorkUtils.getInstence().
 */
package com.lanrobex.router.network.net;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;

import com.lanrobex.router.network.R;

public class NotificationUtils {

    /**
     * Request code passed to startActivityForResult when opening the wifi settings screen, so the
     * calling activity can recognise that result when it comes back.
     */
    public static final int REQUEST_CONNECT_WIFI = 1; //请求连接WIFI代码

    /**
     * These fields hold the most recent dialog of each kind, and with it the context it was built
     * with, until the next call replaces it.
     */
    private static CustomDialog wifiFailedDialog;
    private static CustomDialog otherloginDialog;
    private static CustomDialog updateDialog;

    /**
     * @param context
     */
    public static void showAppRuleFullDialog(Context context, int title, int content) {
        // A one-entry button array gives a single OK button, which the positive listener below
        // handles.
        int[] btn = new int[]{R.string.ok};
        CustomDialog appRuleFullDialog = new CustomDialog(context, title, content, btn);
        appRuleFullDialog.setCancelable(true);

        appRuleFullDialog.setOnPositiveClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        appRuleFullDialog.show();
    }

    /**
     * show dialog
     *
     * @param context
     */
    public static void showSwitchOtherTipDialog(final Context context) {
        int btn[] = new int[]{R.string.ok};
        final CustomDialog switchOtherTipDialog = new CustomDialog(context, R.string.dailog_switch_other_router_title, 0, btn);
        switchOtherTipDialog.setCancelable(true);

        // Because the dialog is cancelable, backing out of it runs the same steps as pressing OK:
        // store the flag, then bring the main activity forward.
        switchOtherTipDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                Intent intent = new Intent();
                intent.setClass(context, NetWorkUtils.getInstence().getMainActivity());
                // With CLEAR_TOP and SINGLE_TOP, if the main activity is already in the task, the
                // activities above it are closed and the existing instance receives the intent
                // instead of a new copy being created.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // The flag is stored before startActivity, so the value is already written when
                // the main activity is brought forward.
                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.MainFragmentdir, CommonKeyValue.changeMainFragmentKey, "true");
                context.startActivity(intent);
            }
        });

        switchOtherTipDialog.setOnPositiveClickListener(new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent intent = new Intent();
                intent.setClass(context, NetWorkUtils.getInstence().getMainActivity());
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.MainFragmentdir, CommonKeyValue.changeMainFragmentKey, "true");
                context.startActivity(intent);
            }
        });

        // Skipped outright rather than queued while a wifi, update or other-login dialog is
        // showing.
        if (!isShowDialog()) {
            switchOtherTipDialog.show();
        }
    }

    /**
     * @param context
     */
    public static void showWifiConnectedFailedDialog(final Context context) {
        // Returns early while the previous wifi notice is still up, so repeated failures don't
        // stack several copies.
        if (wifiFailedDialog != null && wifiFailedDialog.isShowing()) return;

        final int[] strBtnsId = {R.string.commom_exit, R.string.commom_connect};
        wifiFailedDialog = new CustomDialog(context,
                R.string.commom_wifi_disconnected_title, R.string.wifi_connect_fail, strBtnsId);
        wifiFailedDialog.setOnNegtiveClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Exit clears the activity stack and then starts the main activity;
                        // cancelling instead goes to the personal activity.
                        ActivityStackManager.clean();
                        Intent intent = new Intent(context, NetWorkUtils.getInstence().getMainActivity());
                        context.startActivity(intent);
                    }
                })
                .setOnPositiveClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent netSettingIntent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                        // Only an Activity can start for a result. With any other Context, Connect
                        // just dismisses the dialog without opening settings.
                        if (context instanceof Activity) {
                            ((Activity) context).startActivityForResult(netSettingIntent, REQUEST_CONNECT_WIFI);
                        }
                        dialog.dismiss();
                    }
                });

        wifiFailedDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
                ActivityStackManager.clean();
                Intent intent = new Intent(context, NetWorkUtils.getInstence().getPersonelActivity());
                context.startActivity(intent);
            }
        });

        // A dialog is not shown for an activity that is already finishing, because its window is
        // being torn down.
        if (!((Activity) context).isFinishing()) {
            // wifiFailedDialog was just replaced by a dialog that has not been shown, so in
            // practice this check is held back only by an update or other-login dialog.
            if (!isShowDialog()) {
                wifiFailedDialog.show();
            }
        }
    }

    /**
     * 无线频段关闭时弹出的提示
     */
    public static void showPrimaryDisableDialog(final Context context, int index) {
        int btn[] = new int[]{R.string.ok};
        // Index 0 selects the 2.4G tip and 1 the 5G tip; any other index leaves desc at 0.
        int desc = 0;
        switch (index) {
            case 0:
                desc = R.string.route_setting_24g_close_tips;
                break;
            case 1:
                desc = R.string.route_setting_50g_close_tips;
                break;
        }
        CustomDialog primaryDisableDialog = new CustomDialog(context, R.string.route_setting_wireless_close, desc, btn);
        primaryDisableDialog.setCancelable(true);

        primaryDisableDialog.setOnPositiveClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        primaryDisableDialog.show();
    }

    /**
     * 必须升级app
     *
     * @param context
     */
    public static void showForceUpdateDialog(final Context context) {
        int[] btns = new int[]{R.string.cancel, R.string.splash_update_btn};
        CustomDialog forceUpdateDialog = new CustomDialog(context, R.string.splash_app_update_title, R.string.splash_update_tips, btns);
        // Not cancelable, so back presses and outside touches leave it up; only the two buttons
        // act.
        forceUpdateDialog.setCancelable(false);
        forceUpdateDialog.setOnNegtiveClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Cancel dismisses the dialog and then hands off to ActivityStackManager.finish().
                ActivityStackManager.finish();
            }
        })
                .setOnPositiveClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Tries the store's details page for this package first. If
                        // Utils.isIntentCanParse reports that no handler can take it, the intent
                        // is rebuilt for the web download page.
                        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        if (!Utils.isIntentCanParse(intent)) {
                            uri = Uri.parse("http://203.0.113.10/down/app");
                            intent = new Intent(Intent.ACTION_VIEW, uri);
                        }
                        context.startActivity(intent);
                    }
                });
        forceUpdateDialog.show();
    }

    /**
     * 别人重新登录
     *
     * @param activity
     */
    public static void showAnotherLoginAccountDialog(final Activity activity) {
        // Returns early while the notice is already up, so several session-lost events show a
        // single dialog.
        if (otherloginDialog != null && otherloginDialog.isShowing()) return;

        final int[] btnIds = new int[]{R.string.login_again};
        otherloginDialog = new CustomDialog(activity, R.string.logout_notifice, R.string.logout_notifice_content, btnIds);
        // Outside touches don't cancel it. If it is cancelled another way, the listener below
        // clears the stack and opens login but leaves the stored credentials in place; the button
        // path clears them and does not clear the stack.
        otherloginDialog.setCanceledOnTouchOutside(false);
        otherloginDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
                ActivityStackManager.clean();
                activity.startActivity(new Intent(activity, NetWorkUtils.getInstence().getLoginActivity().getClass()));
            }
        });

        otherloginDialog.setOnPositiveClickListener(new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                NetWorkUtils.getInstence().setUserName("");
                NetWorkUtils.getInstence().setPassWord("");
                // Blanks the saved username and password in the private cloud_login file. commit
                // writes synchronously, so they are already empty when the login activity starts.
                SharedPreferences sp = activity.getSharedPreferences("cloud_login", Activity.MODE_PRIVATE);
                SharedPreferences.Editor edit = sp.edit();
                edit.putString("username", "");
                edit.putString("password", "");
                edit.commit();
                activity.startActivity(new Intent(activity, NetWorkUtils.getInstence().getLoginActivity().getClass()));
            }
        });

        // 启动页上不弹出
        if (!activity.getClass().equals(NetWorkUtils.getInstence().getSplashActivity().getClass())) {
            otherloginDialog.show();
        }
    }

    /**
     * 强制更新
     *
     * @param activity
     */
    public static void showAppForceUpdateDialog(final Activity activity) {
        final int[] btns = new int[]{R.string.cancel, R.string.splash_update_btn};

        // Built once per activity and then reused. Its listeners and window keep the activity
        // passed, and later calls from that activity only call show().
        if (updateDialog == null || updateDialog.getOwnerActivity() != activity) {
            updateDialog = new CustomDialog(activity, R.string.splash_app_update_title, R.string.app_force_update, btns);
            // Recording the owner makes the getOwnerActivity check above match on later calls from
            // the same activity, so it is rebuilt only when a different activity asks.
            updateDialog.setOwnerActivity(activity);
            updateDialog.setOnPositiveClickListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // Same store-then-web fallback as showForceUpdateDialog, using the owning
                    // activity's package name.
                    if (!Utils.isIntentCanParse(intent)) {
                        uri = Uri.parse("http://203.0.113.10/down/app");
                        intent = new Intent(Intent.ACTION_VIEW, uri);
                    }
                    activity.startActivity(intent);
                }
            }).setOnNegtiveClickListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Cancel only closes the dialog, and only while the activity is still alive.
                    // Unlike showForceUpdateDialog, nothing is finished.
                    if (!activity.isFinishing()) {
                        dialog.dismiss();
                    }
                }
            }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (!activity.isFinishing()) {
                        dialog.dismiss();
                    }

                }
            });
        }

        // A dialog that was reused is shown again here; nothing is shown once the activity is
        // finishing.
        if (!activity.isFinishing()) {
            updateDialog.show();
        }
    }

    private static boolean isShowDialog() {
        // True when any of the three stored dialogs exists and is showing; a null field counts as
        // not showing. Dialogs that are created locally and not stored never block others.
        return ((wifiFailedDialog != null && wifiFailedDialog.isShowing()) || (updateDialog != null && updateDialog.isShowing()) || (otherloginDialog != null && otherloginDialog.isShowing()));
    }

    /**
     * 注意：需要注意Activity是否存在
     *
     * @param context
     * @param mNegativeListener
     * @param mPositiveListener
     */
    public static void showDeviceNotSameDialog(Context context, android.content.DialogInterface.OnClickListener mNegativeListener, android.content.DialogInterface.OnClickListener mPositiveListener) {
        // Both actions come from the caller's listeners; this method only sets labels, text and
        // non-cancelable mode.
        final int[] strBtnsId = {R.string.check_wifi, R.string.commom_exit};
        CustomDialog differentDeviceDialog = new CustomDialog(context,
                R.string.different_router_title, R.string.different_router_tips, strBtnsId);
        differentDeviceDialog.setOnNegtiveClickListener(mNegativeListener)
                .setOnPositiveClickListener(mPositiveListener);

        differentDeviceDialog.setCancelable(false);
        // Skips the dialog when the activity is finishing; context is cast to Activity for this
        // check.
        if (!((Activity) context).isFinishing()) {
            differentDeviceDialog.show();
        }

    }
}
