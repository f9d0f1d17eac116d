/*
 * Presenter for one connected device's action list. It loads and edits the device's hand-set speed
 * limits, its blacklist and trust-list state, its nickname and the parent-control indicator, using
 * mRequestService from BaseModel, and pushes each result to the bottom view. start() fires four
 * independent asynchronous requests, and their callbacks fill the fields that later calls read:
 * the QoS parser and the min/max bounds are used by setLimit. Several requests or follow-ups are
 * sent only when Utils.IsModleCmdAlive reports the matching command number.
 */
package com.lanrobex.router.app.activity.Anew.ConnectedOneDevice;

import android.view.View;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.app.cons.TenApplication;
import com.lanrobex.router.app.util.DetectedDataValidation;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.network.net.data.CloudICompletionListener;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.OlHostDev;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0907Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1100Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1104Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1200Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMHandQos;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMParentControl;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMRubNet;

public class ConnectedOneDeviceActionListPresente extends BaseModel implements ConnectedOneDeviceConstract.ConnectedOneDevActionListPresente{
    ConnectedOneDeviceConstract.ConnectedOneDevBottomView mView;
    /**
     * Last successful hand-QoS result, with rule 0 taken as this device's rule. It stays null
     * until initQosInfo succeeds, and while it is null setLimit returns without doing anything.
     */
    Protocal1100Parser protocal1100Parser;
    String mac;
    /**
     * Set from the 907 global MAC control response in initBlackListAndOnlinTip.
     */
    UcMRubNet.globel_mac_filter macFilter;
    /**
     * Default bounds used by setLimit until getMaxLimitRate replaces them. 38400 equals 300
     * converted by the same *1024/8 rule.
     */
    int UpMaxLimit=38400;
    int DownMaxLimit=38400;
    float UpMinLimit=0.00f;
    float DownMinLimit=0.00f;
    /**
     * Registers itself as the view's presenter so that view events call back into this object. The
     * mac identifies the device in every request.
     */
    public ConnectedOneDeviceActionListPresente(ConnectedOneDeviceConstract.ConnectedOneDevBottomView view,String mac){
        mView=view;
        this.mac=mac;
        mView.setPresenter(this);
    }
    @Override
    public void start() {
        // The calls only start requests, so their callbacks may arrive in any order.
        initQosInfo();
        initBlackListAndOnlinTip();
        getMaxLimitRate();
        initParentSwitch();
    }

    @Override
    public void pause() {

    }

    @Override
    public void setLimit(int enable, String upLimit, String downLimit) {
        // The pattern is formatted with the min and max of the direction that failed, for example
        // 0.0 and 38400.
        final String errPattern= TenApplication.getApplication().getString(R.string.speed_control_by_hand_err_tip_kb);
        // An empty field is treated as "0", meaning no limit. This also keeps Float.valueOf from
        // receiving an empty string.
        if(downLimit.equals("")){
            downLimit="0";
        }
        if(upLimit.equals("")){
            upLimit="0";
        }
        if(protocal1100Parser==null){
            return;
        }else if(protocal1100Parser.getDownRate(0)!=-100&&!DetectedDataValidation.VerifyHandBandwidthControl(DownMinLimit,DownMaxLimit,downLimit)) {
            CustomToast.ShowCustomToast(String.format(errPattern,DownMinLimit,DownMaxLimit));
        } else if(protocal1100Parser.getUpRate(0)!=-100&&!DetectedDataValidation.VerifyHandBandwidthControl(UpMinLimit,UpMaxLimit,upLimit)) {
            CustomToast.ShowCustomToast(String.format(errPattern,UpMinLimit,UpMaxLimit));
        }else{
            // Parsing happens only after validation has passed, or after validation was skipped by
            // the -100 check.
            float down_limit = Float.valueOf(downLimit);
            float up_limit = Float.valueOf(upLimit);
            // 0 means no limit, which the router expects as -1
            if(down_limit==0){
                down_limit=-1;
            }
            if(up_limit==0){
                up_limit=-1;
            }
            final float finalUp_limit = up_limit;
            final float finalDown_limit = down_limit;
            // Sends an update to the device's rule with 1 as the second argument. Both limits are
            // passed through Utils.getValidFloat, and the values kept for the callback are the
            // -1-mapped ones.
            mRequestService.setHandQos(UcMHandQos.hand_qos_set_param_opt.HAND_QOS_OPT_SET_UPDATE, 1, mac, Utils.getValidFloat(up_limit), Utils.getValidFloat(down_limit), new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    mView.dissmissDialogPlus();
                    mView.showLimitRateInfo(finalUp_limit==0?-1:finalUp_limit,finalDown_limit==0?-1:finalDown_limit);
                    LogUtil.e("jdoe","finalup_limit="+finalUp_limit+"finaDown_limit="+finalDown_limit);
                    // The indicator is hidden only when both directions are unlimited. For
                    // example, inputs "0" and "" both become -1, so the indicator is GONE, while
                    // "0" and "500" leave it VISIBLE.
                    mView.showSpeedStateVisible(finalUp_limit==-1&&finalDown_limit==-1?View.GONE:View.VISIBLE);
                    // Global speed control is switched on only when command 1103 is supported. The
                    // success toast appears only on that path.
                    if(Utils.IsModleCmdAlive(1103)) {
                        mRequestService.setSpeedControlGlobal(1, new ICompletionListener() {
                            @Override
                            public void onSuccess(BaseResult result) {
                                CustomToast.ShowCustomToast(R.string.save_successfully);
                            }

                            @Override
                            public void onFailure(int responseCode) {
                                mView.ErrorHandle(responseCode);
                            }
                        });
                    }
                }

                @Override
                public void onFailure(int responseCode) {
                    // On failure, the view is reset to the rule-0 values from the last successful
                    // query, so it keeps matching the router state.
                    mView.showQosInfo(protocal1100Parser.getEnable(0),
                            protocal1100Parser.getUpRate(0),
                            protocal1100Parser.getDownRate(0));
                    mView.ErrorHandle(responseCode);
                }
            });
        }
    }

    @Override
    public void initQosInfo() {
        mRequestService.getHandQos(mac, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // Stored here so that setLimit can validate against and restore these values
                // later.
                protocal1100Parser=(Protocal1100Parser)result;
                // With no rules, the speed indicator is hidden and the loading dialog is closed.
                if(protocal1100Parser.qosInfo.getRuleCount()!=0) {
                    // Negative rates such as -1 for unlimited are clamped to 0 for display. If
                    // both directions are unlimited, the indicator is hidden.
                    float download=Utils.getValidFloatOneDecimal(protocal1100Parser.getDownRate(0));
                    if(download<0){
                        download=0;
                    }
                    float upload=Utils.getValidFloatOneDecimal(protocal1100Parser.getUpRate(0));
                    if(upload<0){
                        upload=0;
                    }
                    mView.showQosInfo(protocal1100Parser.getEnable(0), upload,download);
                    mView.showLimitRateInfo(upload,download);
                    mView.showSpeedStateVisible(upload==0&&download==0?View.GONE:View.VISIBLE);
                    // The flag passed to hideLoadingDialog is true on both success paths and false
                    // on failure.
                    mView.hideLoadingDialog(true);
                }else{
                    mView.showSpeedStateVisible(View.GONE);
                    mView.hideLoadingDialog(true);
                }
            }
            @Override
            public void onFailure(int responseCode) {
                mView.showSpeedStateVisible(View.GONE);
                mView.ErrorHandle(responseCode);
                mView.hideLoadingDialog(false);
            }
        });

    }

    @Override
    public void initOnlineTipSwitch(final boolean open) {
        // open=true removes the device from the trust list and false adds it. If command 902 is
        // supported, a successful change is followed by setRubNetStatus(1).
        mRequestService.SetRubNetAccessUserOperate(mac, open? UcMRubNet.rub_net_opt.RUB_NET_OPT_RM_FROM_TRUSTLIST: UcMRubNet.rub_net_opt.RUB_NET_OPT_ADD_TO_TRUSTLIST, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                if(Utils.IsModleCmdAlive(902)) {
                    mRequestService.setRubNetStatus(1, new ICompletionListener() {
                        @Override
                        public void onSuccess(BaseResult result) {
                            CustomToast.ShowCustomToast(R.string.save_successfully);
                        }
                        @Override
                        public void onFailure(int responseCode) {
                            CustomToast.ShowCustomToast(R.string.save_failed);
                            mView.ErrorHandle(responseCode);
                        }
                    });
                }
            }
            @Override
            public void onFailure(int responseCode) {
                mView.ErrorHandle(responseCode);
            }
        });
    }

    @Override
    public void addBlackList() {
        // On success, the dialog is dismissed and the screen is finished, because a blacklisted
        // device is no longer managed from here.
        mRequestService.SetRubNetAccessUserOperate(mac, UcMRubNet.rub_net_opt.RUB_NET_OPT_ADD_TO_BLACKLIST, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                mView.dissmissDialogPlus();
                mView.finish();

            }

            @Override
            public void onFailure(int responseCode) {
                // codes reported when the rule list is full
                switch (responseCode) {
                    case 80:
                    case 88:
                    case 89:
                    case 90:
                        CustomToast.ShowCustomToast(R.string.common_rule_full);
                        break;
                    default:
                        CustomToast.ShowCustomToast(R.string.connectone_tip_addblacklist_fail);
                        break;
                }
                // ErrorHandle runs after either toast, so the view sees every failure code.
                mView.ErrorHandle(responseCode);
            }
        });
    }

    @Override
    public void modifyAlias(final String name,boolean isHand) {
        // An empty name only shows a toast and sends no request. Names typed by hand must also
        // pass VerifyHostName, while other names are sent as they are.
        if (name.equals(""))
           CustomToast.ShowCustomToast(R.string.alias_empty);
        else if(!isHand||DetectedDataValidation.VerifyHostName(name)) {
            mRequestService.setNickname(mac, name, new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    mView.dissmissDialogPlus();
                    // The title is updated only after the router accepts the nickname.
                    mView.setTitle(name);
                }

                @Override
                public void onFailure(int responseCode) {
                    mView.ErrorHandle(responseCode);
                }
            });
        }

    }

    @Override
    public void initParentSwitch() {
        // Without command 1200 no request is made, and the parent-control indicator is left
        // untouched.
        if(Utils.IsModleCmdAlive(1200)){
            mRequestService.getParentControl(UcMParentControl.parent_control_get_param_opt.PARENT_CONTROL_OPT_GET_SPEC, mac, new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    Protocal1200Parser parentInfo = (Protocal1200Parser) result;
                    if(parentInfo.ruleArray.size()==0){
                        mView.showPcStateVisible(View.GONE);
                    }else{
                        OlHostDev olHostDev=parentInfo.ruleArray.get(0);
                        // Only the first rule is read. A pc_flag of 1 shows the indicator, and any
                        // other value or an empty rule list hides it.
                        mView.showPcStateVisible(olHostDev.pc_flag==1? View.VISIBLE:View.GONE);
                    }
                }

                @Override
                public void onFailure(int responseCode) {
                    mView.showPcStateVisible(View.GONE);

                }
            });

        }

    }
    private void initBlackListAndOnlinTip(){
        // With command 907 supported, the black item is enabled when the MAC mode is 1. Otherwise
        // it is enabled exactly when command 900 is supported.
        if(Utils.IsModleCmdAlive(907)){
            mRequestService.getGlobleMacControl(new CloudICompletionListener(){
                @Override
                public void onSuccess(BaseResult result) {
                    Protocal0907Parser protocal0907Parser=(Protocal0907Parser)result;
                    macFilter=protocal0907Parser.globel_mac_filter_2;
                    mView.initBlackItem(protocal0907Parser.getMacMode()==1? true:false);

                }
                @Override
                public void onFailure(int responseCode) {
                    // On failure the black item is disabled before the error is reported.
                    mView.initBlackItem(false);
                    mView.ErrorHandle(responseCode);
                }
            });
        }else{
            if(Utils.IsModleCmdAlive(900)){
                mView.initBlackItem(true);
            }else {
                mView.initBlackItem(false);
            }
        }

    }
    private void getMaxLimitRate(){
        mRequestService.getQosSpeedMax(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1104Parser protocal1104Parser=(Protocal1104Parser)result;
                // Max speeds are converted with *1024/8, so 300 becomes 38400. Min speeds are
                // converted in float and rounded to one decimal, so 1 becomes 128.0. Until this
                // callback succeeds, setLimit validates against the field defaults.
                DownMaxLimit=protocal1104Parser.down_max_speed*1024/8;
                UpMaxLimit=protocal1104Parser.up_max_speed*1024/8;
                DownMinLimit=Utils.getValidFloatOneDecimal(protocal1104Parser.down_min_speed*1024f/8f);
                UpMinLimit=Utils.getValidFloatOneDecimal(protocal1104Parser.up_min_speed*1024f/8f);
            }

            @Override
            public void onFailure(int responseCode) {
                // On failure only the error is reported, and the default bounds stay in place.
                mView.ErrorHandle(responseCode);
            }
        });

    }

    private String removeZero(String s){
        // Trailing zeros are stripped, and then a trailing dot, but only while the string still
        // contains a dot and for at most 9 characters. For example, "12.500" becomes "12.5",
        // "3.00" becomes "3.0", then "3.", then "3", and "100" is unchanged because it has no dot.
        for (int i = 0;i<9&&(s.endsWith("0")||s.endsWith("."))&&s.contains(".");i++) {
                s=s.substring(0,s.length()-1);
        }
        return s;
    }
}
