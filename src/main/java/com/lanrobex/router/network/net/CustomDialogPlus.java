/*
 * Shows two login popups built with DialogPlus and makes callers wait on a router re-login.
 * showOtherLoginDialog keeps one dialog per owning Activity and sends its buttons and cancel to
 * the forgot-password or login screen. showSeviceLoginDialog queues the caller's
 * ICompletionListener, fetches Wi-Fi info to fill the SSID label, then shows the dialog. Its OK
 * button logs in as "admin" and reports the outcome to every queued listener. Static loginState is
 * -1 while a round is pending, and becomes 0 after success or 1 after failure once the listeners
 * are told and the queue is cleared. The ReFreshSsid hooks receive the shown SSID, or an empty
 * string when the dialog is cancelled.
 */
package com.lanrobex.router.network.net;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.network.R;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.LocalICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0100Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0501Parser;
import com.lanrobex.router.app.view.DisplayPasswordEditText;
import com.lanrobex.router.network.net.socket.RequestManager;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnCancelListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class CustomDialogPlus {
    /**
     * Rebound to the new layout's label every time showSeviceLoginDialog builds a dialog, and
     * filled by the getWifiBasic callback.
     */
    private static TextView loginDialogSsid;

    static public interface OnClickListener {
        void onPositiveClick();

        void onNegativeClick();

        void onCancel();
    }

    /**
     * Cached dialog plus a weak reference to the Activity it was built for, so a request from a
     * different Activity builds a fresh dialog.
     */
    private static DialogPlus mOtherLoginDialog;
    private static WeakReference<Activity> mOtherLoginOwner;
    /**
     * Non-null and showing means a login round is open, so new callers only join the queue. The
     * field is set to null on cancel and on login success so that the next call builds a new
     * dialog.
     */
    private static DialogPlus mLoginDialog;
    /**
     * Called with an empty string when the login dialog is closed by its cancel button or by
     * back/outside cancel.
     */
    private static ReFreshSsid dissmissLoginDialogListener;

    /**
     * Called with the first Wi-Fi entry's SSID just before the login dialog is shown.
     */
    private static ReFreshSsid showLoginDialogListener;

    public static void setShowLoginDialogListener(ReFreshSsid reFreshSsidListener) {
        showLoginDialogListener = reFreshSsidListener;
    }

    public static void setReDissmissLoginDialogListener(ReFreshSsid reDissmissLoginDialogListener) {
        dissmissLoginDialogListener = reDissmissLoginDialogListener;
    }

    public static DialogPlus showOtherLoginDialog(final Activity mContext) {
        // Rebuilt when nothing is cached, when the dialog was cleared on dismiss, or when the
        // calling Activity differs from the stored owner. Otherwise the same dialog is reused.
        if (null == mOtherLoginDialog || null == mOtherLoginOwner || mOtherLoginOwner.get() != mContext) {
            LogUtil.e("mContext", mContext.getClass().toString());
            mOtherLoginOwner = new WeakReference<>(mContext);
            View mView = mContext.getLayoutInflater().inflate(R.layout.layout_network_diallogplus_other_login, null);
            mOtherLoginDialog = DialogPlus.newDialog(mContext)
                    .setContentHolder(new ViewHolder(mView))
                    .setCancelable(true)
                    .setMargin(Utils.dip2px(mContext, 38.0F), 0, Utils.dip2px(mContext, 38.0F), 0)
                    .setGravity(Gravity.CENTER)
                    .setContentBackgroundResource(R.drawable.new_bg_modify_alias_hand_header)
                    .setOverlayBackgroundResource(R.color.overlay_bg_color)
                    .setOnDismissListener(new OnDismissListener() {
                        @Override
                        public void onDismiss(DialogPlus dialog) {
                            // Only the cached dialog clears the cache, so dismissing an older
                            // dialog cannot drop a newer one.
                            if (mOtherLoginDialog == dialog) {
                                mOtherLoginDialog = null;
                            }
                        }
                    })
                    .setOnCancelListener(new OnCancelListener() {
                        @Override
                        public void onCancel(DialogPlus dialog) {
                            // Cancelling by back or an outside tap leads to the login screen, the
                            // same as the cancel button.
                            dialog.dismiss();
                            mContext.startActivity(new Intent(mContext, NetWorkUtils.getInstence().getLoginActivity()));
                        }
                    })
                    .setOnClickListener(new com.orhanobut.dialogplus.OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            int id = view.getId();
                            if (id == R.id.dialog_plus_ok) {
                                dialog.dismiss();
                                mContext.startActivity(new Intent(mContext, NetWorkUtils.getInstence().getForgetPasswordActivity()));
                            } else if (id == R.id.dialog_plus_cancel) {
                                dialog.dismiss();
                                mContext.startActivity(new Intent(mContext, NetWorkUtils.getInstence().getLoginActivity()));
                            }

                        }
                    })
                    .create();
        }
        // Repeated calls while the dialog is visible do not show it twice.
        if (!mOtherLoginDialog.isShowing()) {
            mOtherLoginDialog.show();
        }
        return mOtherLoginDialog;
    }

    /**
     * Set to -1 when a round starts. Every path that notifies listeners checks for -1 first, so
     * the queue is answered once per round and then set to 0 for success or 1 for failure.
     */
    private static int loginState = 0;

    /**
     * Shared queue of callers waiting on the login result. Duplicates are not filtered, so the
     * same listener added twice is called twice.
     */
    private static ArrayList<ICompletionListener> clickListeners = new ArrayList<>();

    public static void showSeviceLoginDialog(final Context mContext, final ICompletionListener clickListener) {
        // Added before the showing check, so a caller that arrives while the dialog is open still
        // joins the current round.
        clickListeners.add(clickListener);
        if (mLoginDialog != null && mLoginDialog.isShowing()) {
            return;
        }
        final View v = LayoutInflater.from(mContext).inflate(R.layout.net_layout_login_router_dialogplus, null, false);
        View footerView = LayoutInflater.from(mContext).inflate(R.layout.net_layout_dialogplus_one_button_save, null);


        final DisplayPasswordEditText displayPasswordEditText = (DisplayPasswordEditText) v.findViewById(R.id.id_net_dialogplus_login_edittext);
        loginDialogSsid = (TextView) v.findViewById(R.id.id_bind_router_ssid);
        mLoginDialog = DialogPlus.newDialog(mContext)
                .setContentHolder(new ViewHolder(v))
                .setFooter(footerView)
                .setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogPlus dialog) {
                        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(displayPasswordEditText.getWindowToken(), 0);
                        // The dialog == mLoginDialog test matters. The success path nulls
                        // mLoginDialog before dismissing, so this handler skips the failure
                        // broadcast and success is reported later.
                        if (loginState == -1 && dialog == mLoginDialog) {
                            for (ICompletionListener clicklListener : clickListeners) {
                                clicklListener.onFailure(1);
                            }
                            clickListeners.clear();
                            loginState = 1;
                        }
                        // Dismissal blanks the entered password.
                        displayPasswordEditText.setText("");
                    }
                })
                .setOnClickListener(new com.orhanobut.dialogplus.OnClickListener() {
                    @Override
                    public void onClick(final DialogPlus dialog, View view) {
                        int id = view.getId();
                        if (id == R.id.id_dialogplus_cancel) {

                                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(displayPasswordEditText.getWindowToken(), 0);
                                // Closing without logging in fails every waiter with code 1.
                                if (loginState == -1) {
                                    for (ICompletionListener clicklListener : clickListeners) {
                                        clicklListener.onFailure(1);
                                    }
                                    clickListeners.clear();
                                    loginState = 1;
                                }

                                dialog.dismiss();

                                if (dissmissLoginDialogListener != null) {
                                    dissmissLoginDialogListener.changeSsid("");
                                }

                                // Nulled so that the next call builds a new dialog and starts a
                                // new round.
                                mLoginDialog = null;
                        } else if (id == R.id.id_dialogplus_ok) {
                                // The user name is fixed as "admin" and only the typed password is
                                // sent. The reply arrives through the callbacks below.
                                RequestManager.getRequestManager().getRequestService().
                                        requestLoginRouter("admin",
                                                displayPasswordEditText.getText().toString(),
                                                new LocalICompletionListener() {
                                                    @Override
                                                    public void onSuccess(BaseResult result) {
                                                        if (mLoginDialog != null && mLoginDialog.isShowing()) {
                                                            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                                                            imm.hideSoftInputFromWindow(displayPasswordEditText.getWindowToken(), 0);
                                                            // Cleared before dismiss so that onDismiss does not
                                                            // treat this close as a failure (see the dialog ==
                                                            // mLoginDialog check).
                                                            mLoginDialog = null;
                                                            dialog.dismiss();
                                                        }
                                                        // A second request fetches system info, whose sn is
                                                        // used as the key for storing the password.
                                                        RequestManager.getRequestManager().getRequestService().getSysBaisicInfo(new LocalICompletionListener() {
                                                            @Override
                                                            public void onSuccess(BaseResult result) {
                                                                // The password is written twice: under the router's
                                                                // sn in the "login" store and under "pwd" in the
                                                                // "usblogin" store.
                                                                SharedPreferencesUtils.saveSharedPrefrences("login",
                                                                        ((Protocal0100Parser) result).sn, displayPasswordEditText.getText().toString());
                                                                SharedPreferencesUtils.saveSharedPrefrences("usblogin", "pwd", displayPasswordEditText.getText().toString());

                                                                // Waiters get onSuccess with a null result, so they
                                                                // must not expect data from it.
                                                                if (loginState == -1) {
                                                                    for (ICompletionListener clicklListener : clickListeners) {
                                                                        clicklListener.onSuccess(null);
                                                                        LogUtil.e("重发", "listener" + clickListeners.indexOf(clicklListener));
                                                                    }
                                                                    LogUtil.e("重发", "listener");
                                                                    clickListeners.clear();
                                                                    loginState = 0;
                                                                }
                                                            }

                                                            @Override
                                                            public void onFailure(int responseCode) {
                                                                // A failed info fetch still counts as a login
                                                                // success for waiters, because the login reply
                                                                // itself succeeded. Only the password save is
                                                                // skipped.
                                                                if (loginState == -1) {
                                                                    for (ICompletionListener listener : clickListeners) {
                                                                        listener.onSuccess(null);
                                                                    }
                                                                    clickListeners.clear();
                                                                    loginState = 0;
                                                                }
                                                            }
                                                        });
                                                    }

                                                    @Override
                                                    public void onFailure(int responseCode) {
                                                        // The dialog stays open for another try. Waiters are
                                                        // already failed and cleared and loginState becomes
                                                        // 1, so a later success from this same dialog has no
                                                        // one to notify.
                                                        CustomToast.ShowCustomToast(R.string.connectone_text_loginfail);
                                                        if (loginState == -1) {
                                                            for (ICompletionListener clicklListener : clickListeners) {
                                                                clicklListener.onFailure(1);
                                                            }
                                                            clickListeners.clear();
                                                            loginState = 1;
                                                        }
                                                    }
                                                }
                                        );
                        }
                    }
                })
                .setOnCancelListener(new OnCancelListener() {
                    // Back or an outside tap behaves like the cancel button: it fires the dismiss
                    // hook, hides the keyboard, fails waiters and releases the dialog.
                    @Override
                    public void onCancel(DialogPlus dialog) {
                        dialog.dismiss();

                        if (dissmissLoginDialogListener != null) {
                            dissmissLoginDialogListener.changeSsid("");
                        }

                        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(displayPasswordEditText.getWindowToken(), 0);
                        if (loginState == -1) {
                            for (ICompletionListener clicklListener : clickListeners) {
                                clicklListener.onFailure(1);
                            }
                            clickListeners.clear();
                            loginState = 1;
                        }
                        mLoginDialog = null;
                    }
                })
                .setMargin(Utils.dip2px(mContext, 38.0F), 0, Utils.dip2px(mContext, 38.0F), 0)
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.drawable.new_bg_bind_router)
                .create();


        // Right after create() this is true, so each newly built dialog starts a round. The dialog
        // is shown only after the Wi-Fi request answers, whichever way it ends.
        if (mLoginDialog != null && !mLoginDialog.isShowing()) {
            loginState = -1;
            RequestManager.getRequestManager().getRequestService().getWifiBasic(new LocalICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    Protocal0501Parser protocal0501Parser = (Protocal0501Parser) result;
                    // True only when exactly two Wi-Fi entries come back. For example, one entry
                    // or three entries set it false.
                    Constants.HAS_5G = protocal0501Parser.wifiDetail.length == 2;
                    // Only the first entry's SSID is shown, so at least one entry is assumed.
                    loginDialogSsid.setText(protocal0501Parser.wifiDetail[0].ssid);

                    //通知监听者当前的ssid
                    if (showLoginDialogListener != null) {
                        showLoginDialogListener.changeSsid(protocal0501Parser.wifiDetail[0].ssid);
                    }

                    // Checked again because the dialog may have been cancelled or replaced while
                    // the request was in flight.
                    if (mLoginDialog != null && !mLoginDialog.isShowing()) {
                        mLoginDialog.show();
                    }
                }

                @Override
                public void onFailure(int responseCode) {
                    // On failure the dialog still opens, and the SSID label keeps its layout text.
                    if (mLoginDialog != null && !mLoginDialog.isShowing()) {
                        mLoginDialog.show();
                    }
                }
            });
        }
    }

    /**
     * External close. It goes through onDismiss, so if this dialog is still current and a round is
     * pending, the waiters are failed with code 1.
     */
    public static void dissmissLoginDialog() {
        if (null != mLoginDialog && mLoginDialog.isShowing()) {
            mLoginDialog.dismiss();
        }
    }

    /**
     * Callback that receives an SSID string, used by both hooks above.
     */
    public interface ReFreshSsid {
        void changeSsid(String ssid);
    }

}
