/*
 * Loads the main Wi-Fi details and the guest network settings together, decides whether the guest
 * network screen can be edited, and sends edited guest settings back to the router. The results
 * are kept in fields that the view reads and changes through getGUestInfo and setGUestInfo, and
 * that saveGUestSetting later changes in place and sends. Loading has to finish before a save,
 * because the save reads the main SSIDs from the loaded Wi-Fi info and compares the limit rate and
 * time against the values captured at load. After sending, the outcome decides between a reboot
 * wait dialog, a success toast, a tip or an error.
 */
package com.lanrobex.router.app.activity.Anew.GuestNet;

import android.os.Handler;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.app.util.DetectedDataValidation;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.network.net.Constants;
import com.lanrobex.router.network.net.NetWorkUtils;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0501Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0503Parser;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class GuestNetPresente extends BaseModel implements GuestNetContract.GuestNetPresente {
    /**
     * Main Wi-Fi details from the last load. The save path reads its wifiDetail SSIDs so the guest
     * SSIDs can be checked against them.
     */
    Protocal0501Parser wifiInfo;
    /**
     * Guest settings from the last load or from setGUestInfo. The save path writes the form values
     * into this object and sends its guest_info.
     */
    Protocal0503Parser protocal0503Parser;
    /**
     * Limit rate and time as loaded. They are captured only when the loaded rate options list is
     * non-empty and otherwise stay 0. A save compares them with the current values to tell whether
     * the limit was changed.
     */
    private int oldLimitRate;
    private int oldLimitTime;

    GuestNetContract.GuestNetView mView;

    /**
     * Registers this presenter with the view at construction, so the view can call back right
     * away.
     */
    public GuestNetPresente(GuestNetContract.GuestNetView view) {
        this.mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        getWifiAllInfo();
    }


    @Override
    public void pause() {

    }

    /**
     * 获取wifi服务的全部信息
     */
    private void getWifiAllInfo() {
        // combineLatest runs the combiner each time both sources have a latest value, so one
        // emission from each gives one pass. The combiner fills the fields and drives the view,
        // and the returned string is ignored. An error from either request reaches ErrorHandle(0).
        Observable.combineLatest(
                mergeRequestService.getMainWifiInfo(), mergeRequestService.getGuestInfo(),
                (protocal0501Parser, protocal0503Parser1) -> {
                    wifiInfo = protocal0501Parser;
                    protocal0503Parser = protocal0503Parser1;
                    // With no guest info, nothing is shown and the captured limits stay as they
                    // were.
                    if (protocal0503Parser != null) {
                        if (protocal0503Parser1.getRatetToptions().size() > 0) {
                            oldLimitRate = protocal0503Parser1.getLimitRate();
                            oldLimitTime = protocal0503Parser1.getLimitTime();
                        }
                        // The guest network counts as forbidden unless some band's enable is -100
                        // or 1. Example: a single band with enable 0 is forbidden; bands with
                        // enable 0 and 1 are allowed.
                        boolean isForbidGuestNet = true;
                        // With no Wi-Fi info, neither showForbidGuestNet nor initGuestNetInfo is
                        // called.
                        if (wifiInfo != null) {
                            if (wifiInfo.wifiDetail[0].enable == -100 || wifiInfo.wifiDetail[0].enable == 1) {
                                isForbidGuestNet = false;
                            }

                            // The second band is looked at only when exactly two entries exist.
                            if (wifiInfo.wifiDetail.length == 2 && (wifiInfo.wifiDetail[1].enable == -100 || wifiInfo.wifiDetail[1].enable == 1)) {
                                isForbidGuestNet = false;
                            }
                            if (isForbidGuestNet) {
                                mView.showForbidGuestNet();
                            } else {
                                mView.initGuestNetInfo(protocal0503Parser);
                            }
                        }
                    }
                    return "";
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {

                        },
                        throwable -> mView.ErrorHandle(0));
    }

    /**
     * Lets the view read and replace the shared guest settings object that the save path later
     * modifies and sends.
     */
    @Override
    public Protocal0503Parser getGUestInfo() {
        return protocal0503Parser;
    }

    @Override
    public void setGUestInfo(Protocal0503Parser protocal0503Parser) {
        this.protocal0503Parser = protocal0503Parser;
    }

    /**
     * With isGuestRadio 0 and loaded settings, both bands are switched off and sent without
     * validation. Otherwise the form is validated, a save with nothing changed is skipped, and the
     * form values are written into both bands before sending.
     */
    @Override
    public void saveGUestSetting(int isGuestRadio, String guestName24g, String guestName5g, String guestPassword) {
        if (isGuestRadio == 0 && protocal0503Parser != null) {//提交关闭访客网络,且是已经打开过访客网络
            // The true flag pairs with the 2.4G values and the false flag with the 5G values, as
            // in the getSsid comparisons below.
            protocal0503Parser.setEnable(true, 0).setEnable(false, 0);
        } else {//验证，然后设置
            // Labels and values are matched by index, so a message for an empty field can name the
            // band.
            int[] stringId = new int[]{R.string.guest_wifi_name_24g, R.string.guest_wifi_name_5g};
            String[] guestSSid = new String[]{guestName24g, guestName5g};

            // Any failed check returns without sending and without closing the screen. With only
            // one main band, an empty string stands in for the main 5G SSID in the duplicate
            // check.
            if (!DetectedDataValidation.VerifyEmptyField(mContext, stringId, guestSSid) //检测SSID是否填写完整，不能为空
                    || !Utils.verifyWifi(mContext, guestName24g, 32, guestPassword)  //检测SSID是否合法，长度不能超过32
                    || !Utils.verifyWifi(mContext, guestName5g, 32, guestPassword)  //检测SSID是否合法，长度不能超过32
                    || !Utils.verifyWifiSSIDAndGuestSSID(mContext, wifiInfo.wifiDetail[0].ssid, guestName24g, wifiInfo.wifiDetail.length > 1 ? wifiInfo.wifiDetail[1].ssid : "", guestName5g)//检测访问SSID是否与用户的SSID重复
                    )
            {
                return;
            }

            // When enable, SSID and password match the loaded values on both bands, the screen
            // reports success and closes with no request. The only exception is when the limit
            // settings have moved.
            if (protocal0503Parser != null && isGuestRadio == protocal0503Parser.getEnable(true) && isGuestRadio == protocal0503Parser.getEnable(false) &&//检测是都有修改访问的什么信息如密码，SSID等。
                    guestName24g.equals(protocal0503Parser.getSsid(true)) && guestName5g.equals(protocal0503Parser.getSsid(false)) &&
                    guestPassword.equals(protocal0503Parser.getPasswd(true)) && guestPassword.equals(protocal0503Parser.getPasswd(false))) {
                // With no rate options, limits play no part, so identical values are enough to
                // skip the request.
                if (protocal0503Parser.getRatetToptions().size() == 0) {
                    CustomToast.ShowCustomToast(R.string.save_successfully);
                    mView.finishActivity();
                    return;
                } else {//有设置过限速的，判断限速的设置有没有修改
                    // Example: loaded rate 100 and current rate 100 with the same time skips the
                    // request. A current rate of 200 falls through and sends.
                    if (protocal0503Parser.getLimitRate() == oldLimitRate && protocal0503Parser.getLimitTime() == oldLimitTime) {
                        CustomToast.ShowCustomToast(R.string.save_successfully);
                        mView.finishActivity();
                        return;
                    }
                }
            }
            if (protocal0503Parser != null) {//修改访客网络信息
                protocal0503Parser.setEnable(true, isGuestRadio).setEnable(false, isGuestRadio)
                        .setSsid(true, guestName24g)
                        .setSsid(false, guestName5g)
                        .setPasswd(true, guestPassword).setPasswd(false, guestPassword);
            }
        }

        // Reached only on the validated path when no guest settings were loaded; there is nothing
        // to send.
        if (protocal0503Parser == null) {
            CustomToast.ShowCustomToast(R.string.save_failed);
            return;
        }
        // The saving dialog stays up until one of the callbacks below hides it.
        mView.showSaveingDialog();
        LogUtil.e("protocal0503", protocal0503Parser.guest_info.toString());
        mRequestService.setWifiGuestNet(protocal0503Parser.guest_info, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult object) {
                // After the guest save succeeds, the global speed control switch is also sent when
                // command 1103 is alive and rate options exist. Its success is ignored, and the
                // dialog closes without waiting for it.
                if (Utils.IsModleCmdAlive(1103) && protocal0503Parser != null && protocal0503Parser.getRatetToptions().size() > 0) {//支持访客网络限速，且有设置过限速
                    mRequestService.setSpeedControlGlobal(1, new ICompletionListener() { //保存限速开关
                        @Override
                        public void onSuccess(BaseResult object) {

                        }

                        @Override
                        public void onFailure(int code) {
                            mView.ErrorHandle(code);
                        }
                    });
                }
                mView.hideSaveingDialog();
                // On a local link the reboot dialog is shown for 12000 ms before the screen
                // closes. On other links the screen closes at once with a success toast.
                if (NetWorkUtils.getmLinkType().equals(Constants.LinkType.LOCAL_LINK)) {
                    mView.showWifiRebootDialog();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mView.hideWifiRebootDialog();
                            mView.finishActivity();
                        }
                    }, 12000);
                } else {
                    CustomToast.ShowCustomToast(R.string.save_successfully);
                    mView.finishActivity();
                }
            }

            @Override
            public void onFailure(int code) {
                mView.hideSaveingDialog();
                // Codes 84, 85 and 86 take the same path as a success.
                if (code == 84 ||
                    code == 86 ||
                    code == 85)
                {
                    if (NetWorkUtils.getmLinkType().equals(Constants.LinkType.LOCAL_LINK)) {
                        mView.showWifiRebootDialog();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mView.hideWifiRebootDialog();
                                mView.finishActivity();
                            }
                        }, 12000);
                    } else {
                        CustomToast.ShowCustomToast(R.string.save_successfully);
                        mView.finishActivity();
                    }
                } else if(code == 82){
                    // Code 82 shows the main network tip and leaves the screen open for another
                    // try.
                    CustomToast.ShowCustomToast(R.string.guestnet_tip_mainnet_isclose);
                }else {
                    // Any other code shows the failure toast, passes the code to ErrorHandle and
                    // keeps the screen open.
                    CustomToast.ShowCustomToast(R.string.save_failed);
                    mView.ErrorHandle(code);
                }
            }
        });
    }
}
