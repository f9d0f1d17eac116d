/*
 * Builds a centered login dialog whose OK button sends a login request for the fixed user "admin"
 * with the typed password. The dialog is created first, then a wifi-basic request is sent, and the
 * dialog is shown from either callback of that request, so it appears only once the response
 * arrives. On success the first wifi entry's SSID is filled in and the global Constants.HAS_5G
 * flag is set. A failed login leaves the dialog open and shows a toast.
 */
package com.lanrobex.router.app.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.app.cons.TenApplication;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.app.view.DisplayPasswordEditText;
import com.lanrobex.router.network.net.Constants;
import com.lanrobex.router.network.net.data.LocalICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0501Parser;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

public class DialogPlusUtils extends BaseModel {

    public static void showLoginDialogPlus(Context context) {
        View v=LayoutInflater.from(context).inflate(R.layout.new_layout_login_router_dialogplus,null,false);
        View footerView=LayoutInflater.from(context).inflate(R.layout.new_layout_dialogplus_one_button_save,null);
        DisplayPasswordEditText displayPasswordEditText=(DisplayPasswordEditText)v.findViewById(R.id.id_dialogplus_login_edittext);
        TextView loginDialogSsid=(TextView)v.findViewById(R.id.id_bind_router_ssid);
        // Declared final so the wifi callbacks below can show it after the request returns.
        final DialogPlus mLoginDialogPlus=DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(v))
                .setFooter(footerView)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(final DialogPlus dialog, View view) {
                        // Dispatch is by clicked view id, so any other clickable view in the
                        // dialog falls to the default branch and does nothing.
                        switch (view.getId()) {
                            case R.id.id_dialogplus_cancel:
                                dialog.dismiss();
                                break;
                            case R.id.id_dialogplus_ok:
                                // The password is read at click time, so each press of OK sends
                                // whatever is typed then; the dialog is closed only from
                                // onSuccess.
                                TenApplication.getApplication().getRequestService().requestLoginRouter("admin", displayPasswordEditText.getText().toString(), new LocalICompletionListener() {
                                    @Override
                                    public void onSuccess(BaseResult result) {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onFailure(int responseCode) {
                                        // On failure the dialog stays open with the typed password
                                        // kept, so the user can press OK again.
                                        CustomToast.ShowCustomToast(R.string.connectone_text_loginfail);
                                    }
                                });
                                break;
                            default:
                                break;
                        }
                    }
                })
                .setMargin(Utils.dip2px(context,38),0,Utils.dip2px(context,38),0)
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.drawable.new_bg_bind_router)
                .create();
        // The wifi request runs after the dialog is built so that the callback can fill in the
        // SSID and show it; when the request fails, the dialog shows without the SSID.
        TenApplication.getApplication().getRequestService().getWifiBasic(new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal0501Parser protocal0501Parser=(Protocal0501Parser)result;
                // True only when exactly two wifi entries come back; one entry, or three, sets it
                // false.
                Constants.HAS_5G=protocal0501Parser.wifiDetail.length==2;
                loginDialogSsid.setText(protocal0501Parser.wifiDetail[0].ssid);
                // Shown after setText so the dialog appears with the SSID already filled in.
                mLoginDialogPlus.show();
            }

            @Override
            public void onFailure(int responseCode) {
                mLoginDialogPlus.show();
            }
        });
    }
}
