/*
 * Shows and edits a router's guest Wi-Fi: an on/off switch, 2.4G and 5G SSIDs with optional fixed
 * prefixes, a password, and time and speed limits picked from DialogPlus lists or typed by hand.
 * onResume shows a loading dialog, starts the GuestNetPresente and adds the header fragment whose
 * save button sends the form through saveGUestSetting. The presenter answers through the
 * GuestNetView callbacks. The Protocal0503Parser held by the presenter is the shared state: the
 * limit dialogs change it through setGUestInfo, while the SSIDs and password are read from the
 * fields only at save time.
 */
package com.lanrobex.router.app.activity.Anew.GuestNet;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.ToolBoxUpFragment.ToolBoxUpFragment;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.DetectedDataValidation;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.view.CleanableEditText;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.app.view.DisplayPasswordEditText;
import com.lanrobex.router.app.view.LoadingDialog;
import com.lanrobex.router.app.view.dialog.DialogolusAdapter.GuestAdapter;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0503Parser;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;
import java.util.Arrays;

public class GuestNetActivity extends BaseActivity implements GuestNetContract.GuestNetView, View.OnClickListener,OnClickListener {
    @Bind(R.id.id_guest_net_switch)
    ToggleButton guestSwitch;
    @Bind(R.id.id_guest_net_24g_ssid)
    CleanableEditText m24Gssid;
    @Bind(R.id.id_guest_net_5g_ssid)
    CleanableEditText m5Gssid;
    @Bind(R.id.id_guest_net_password)
    DisplayPasswordEditText mPassword;
    @Bind(R.id.id_guest_net_limit_time)
    RelativeLayout limitTimeItem;
    @Bind(R.id.id_guest_net_limit_text)
    TextView limitTimeState;
    @Bind(R.id.id_guest_net_limit_speed)
    RelativeLayout limitSpeedItem;
    @Bind(R.id.id_guest_net_limit_speed_text)
    TextView limitSpeedState;
    @Bind(R.id.id_guestnet_setting_contatin)
    LinearLayout mSettingContatin;
    @Bind(R.id.tv_24g_prefix)
    TextView tv24gPrefix;
    @Bind(R.id.tv_5g_prefix)
    TextView tv5gPrefix;
    /**
     * SSID prefixes reported by the router; an empty string means there is no prefix. The field
     * holds only the part after the prefix, and the prefix is put back in front of it when saving.
     */
    private String m24gPrefix="";
    private String m5gPrefix="";
    private GuestNetContract.GuestNetPresente presente;
    /**
     * Loading dialog shown while Wi-Fi restarts after a save.
     */
    private Dialog mWiFiRebootWaiting;
    private String ssid24G="";
    private String ssid5G="";

    /**
     * These dialogs are built on first use and then reused.
     */
    DialogPlus mLimiteNetDialogPlus;
    DialogPlus mLimitTimeDialogPlus;
    DialogPlus mHandLimiteNetDialogPlus;
    GuestAdapter netAdapter;
    GuestAdapter timeAdapter;
    ToolBoxUpFragment tool;
    /**
     * Labels for the time options in row order, with the first option moved to the end (see
     * showLimitTimeTip).
     */
    private ArrayList<String> timeArr;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_guest_net);
        ButterKnife.bind(this);
        mWiFiRebootWaiting = LoadingDialog.CreateLoadingDialog(this, getString(R.string.wifi_rebooting_wait));
        limitSpeedItem.setOnClickListener(this);
        limitTimeItem.setOnClickListener(this);
         presente=new GuestNetPresente(this);
        // Toggling only shows or hides the settings block; nothing is sent until save is pressed.
        guestSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> { mSettingContatin.setVisibility(isChecked?View.VISIBLE:View.GONE); });
    }

    /**
     * Adds the header fragment once. tool must exist before initGuestNetInfo or showForbidGuestNet
     * runs, because both call its setSaveButtonEnable.
     */
    private void initFragment() {
        if (tool == null) {
            tool = new ToolBoxUpFragment();
            tool.setTitle(getString(R.string.guestnet_headertitle_guestnet)).setSave(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The switch becomes 1 or 0, and each SSID is rebuilt as prefix plus typed
                    // text. For example, prefix "Guest-" and field "Home" are sent as
                    // "Guest-Home".
                    presente.saveGUestSetting(guestSwitch.isChecked()?1:0,m24gPrefix+m24Gssid.getText().toString(),m5gPrefix+m5Gssid.getText().toString(),mPassword.getText().toString());
                }
            }).setUpIcon(R.mipmap.guest_net_icon).setUpTips(getString(R.string.guestnet_content_guesttip));
            getSupportFragmentManager().beginTransaction().add(R.id.id_toolbox_up_contain, tool, "guest").commitAllowingStateLoss();
        }
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void onResume() {
        // Runs on every return to the screen, so the settings are reloaded each time. The null
        // check in initFragment keeps the fragment from being added twice.
        showLoadingDialog();
        presente.start();
        initFragment();
        super.onResume();
    }

    @Override
    public void initGuestNetInfo(Protocal0503Parser protocal0503Parser) {
        hideLoadingDialog();
        // The views are null after unbind, so a reply that arrives after teardown is dropped.
        if (guestSwitch==null){
            return;
        }
        if (protocal0503Parser != null) {
            guestSwitch.setEnabled(true);
            tool.setSaveButtonEnable(true);
            // Replaces the touch blocker that showForbidGuestNet installs; returning false lets
            // the switch handle touches normally again.
            guestSwitch.setOnTouchListener((v, event) -> false);
            m24gPrefix = protocal0503Parser.getPrefix(true);
            m5gPrefix = protocal0503Parser.getPrefix(false);
            guestSwitch.setChecked(protocal0503Parser.getEnable(true)==1);
            mSettingContatin.setVisibility(guestSwitch.isChecked()?View.VISIBLE:View.GONE);
             ssid24G = protocal0503Parser.getSsid(true);
            // With prefix "Guest-" and SSID "Guest-Home", the label shows "Guest-" and the field
            // shows "Home". The SSID is expected to begin with the prefix, since only the prefix's
            // length is cut off the front.
            if ("".equals(m24gPrefix)){
                m24Gssid.setHint(R.string.hint_name);
                m24Gssid.setText(ssid24G);
            }else{
                tv24gPrefix.setText(m24gPrefix);
                m24Gssid.setText(ssid24G.substring(m24gPrefix.length()));
            }
             ssid5G = protocal0503Parser.getSsid(false);

            if ("".equals(m5gPrefix)){
                m5Gssid.setHint(R.string.hint_name);
                m5Gssid.setText(ssid5G);
            }else{
                tv5gPrefix.setText(m5gPrefix);
                m5Gssid.setText(ssid5G.substring(m5gPrefix.length()));
            }

            // The password is filled in only when the 2.4G or the 5G SSID is not empty.
            if (!protocal0503Parser.getSsid(true).equals("") || !protocal0503Parser.getSsid(false).equals("")) {
                mPassword.setText(protocal0503Parser.getPasswd(true));
            }

            // Both 0 and -1 mean no limit. Any other value is divided by 60 for the hour label
            // using integer division, so 120 gives 2 and 90 gives 1.
            String timeState = (protocal0503Parser.getLimitTime() == 0 ||
                    protocal0503Parser.getLimitTime() == -1) ? getString(R.string.guestnet_tip_nolimit) :
                    getString(R.string.guestnet_text_hour, protocal0503Parser.getLimitTime() / 60);
            limitTimeState.setText(timeState);
            // Same rule for the rate, divided by 128: 512 is shown as 4.
            String rateState = (protocal0503Parser.getLimitRate() == 0 ||
                    protocal0503Parser.getLimitRate() == -1) ? getString(R.string.guestnet_tip_nolimit_speed) :
                    getString(R.string.guestnet_text_speed, protocal0503Parser.getLimitRate() / 128);
            limitSpeedState.setText(rateState);
            // With no rate options, both limit rows are hidden, the time row included.
            if(protocal0503Parser.getRatetToptions().size()==0){
                limitTimeItem.setVisibility(View.GONE);
                limitSpeedItem.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showLimitTimeTip(int time) {
        // Built once and reused, except on API 15 and below, where the dialog is rebuilt on every
        // call.
        if (mLimitTimeDialogPlus==null||Build.VERSION.SDK_INT <= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            ArrayList<Integer> timeoptions = presente.getGUestInfo().getTimeoptions();
            timeArr = new ArrayList<String>();
            // the first option ends up last in the list, the others keep their order
            for (int i = 0; i < timeoptions.size(); i++) {
                // Trace with options [a, b, c]: [A], then [B, A], then [B, C, A].
                if (i==0){ timeArr.add(secToString(timeoptions.get(i))); }else{
                timeArr.add(i - 1, secToString(timeoptions.get(i)));}
            }
            timeAdapter = new GuestAdapter(timeArr, this);
            View mHeaderView = LayoutInflater.from(this).inflate(R.layout.layout_headerview_chooseday, null);
            ((TextView) mHeaderView.findViewById(R.id.dialog_tv_header)).setText(R.string.limit_time_tip_header);
            mLimitTimeDialogPlus = DialogPlus.newDialog(mContext)
                    .setAdapter(timeAdapter)
                    .setHeader(mHeaderView)
                    .setOnItemClickListener((dialog, item, view, position) -> {
                        if (position >= 0) {
                            timeAdapter.setSelectPosition(position);
                            // Rows map to options shifted by one. The last row sets limit 0 (no
                            // limit), and row p sets timeoptions.get(p + 1); with [a, b, c], row 0
                            // gives b.
                            if (position==timeArr.size()-1){
                                presente.setGUestInfo(presente.getGUestInfo().setLimitTime(0));
                            }else{
                                presente.setGUestInfo(presente.getGUestInfo().setLimitTime(presente.getGUestInfo().getTimeoptions().get(position + 1)));
                            }
                                if (mLimitTimeDialogPlus != null && mLimitTimeDialogPlus.isShowing()) {
                                    mLimitTimeDialogPlus.dismiss();
                                }
                        }
                    })
                    .setOnDismissListener(dialog1 -> {
                        // Runs on every dismiss, whether an item was picked or not, so the label
                        // always matches the presenter's data.
                        Protocal0503Parser protocal0503Parser = presente.getGUestInfo();
                        String timeState = (protocal0503Parser.getLimitTime() == 0 ||
                                protocal0503Parser.getLimitTime() == -1) ? getString(R.string.guestnet_tip_nolimit) :
                                getString(R.string.guestnet_text_hour, protocal0503Parser.getLimitTime() / 60);
                        limitTimeState.setText(timeState);
                    })
                    .create();
        }
        // -1 comes from onClick when no limit is set, and it selects the last row, the no-limit
        // entry.
        if(time==-1){
            timeAdapter.setSelectPosition(timeArr.size()-1);
        }else{
            timeAdapter.setSelectPosition(time);
        }

        mLimitTimeDialogPlus.show();
    }




    @Override
    public void showLimitSpeedTip(int positio) {
        if (mLimiteNetDialogPlus==null||Build.VERSION.SDK_INT <= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
        // Row labels come from the guest_limit_net string array. Clicks are compared with the size
        // of the parser's rate-option list.
        netAdapter = new GuestAdapter(new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.guest_limit_net))), this);
        View mHeaderView = LayoutInflater.from(this).inflate(R.layout.layout_headerview_chooseday, null);
        ((TextView)mHeaderView.findViewById(R.id.dialog_tv_header)).setText(R.string.guest_net_share_speed);
        mLimiteNetDialogPlus = DialogPlus.newDialog(mContext)
                .setHeader(mHeaderView)
                .setAdapter(netAdapter)
                .setOnItemClickListener((dialog, item, view, position) -> {
                    if (position >= 0) {
                        netAdapter.setSelectPosition(position);
                        // Every row but the last sets the rate to 2^(p-1)*256, with the cast
                        // applied to the power before multiplying. Row 0 gives (int)0.5*256 = 0
                        // (no limit), row 1 gives 256, row 2 gives 512 and row 3 gives 1024. The
                        // last row opens manual entry.
                        if (position<presente.getGUestInfo().getRatetToptions().size()-1){
                        presente.setGUestInfo(presente.getGUestInfo().setLimitRate((int) Math.pow(2, position - 1) * 256));
                        }else{
                            showHandLimitRate();
                            // The flag tells the dismiss listener that the manual row was chosen.
                            // It then opens the entry dialog instead of refreshing the label, and
                            // clears the flag.
                            isHandNet=true;
                        }
                            if (mLimiteNetDialogPlus != null && mLimiteNetDialogPlus.isShowing()) {
                                mLimiteNetDialogPlus.dismiss();
                            }
                    }
                })
                .setOnDismissListener(dialog1 -> {
                    Protocal0503Parser protocal0503Parser = presente.getGUestInfo();
                    if (netAdapter.getSelectPosition()==presente.getGUestInfo().getRatetToptions().size()-1&&isHandNet){
                        showHandLimitRate();
                        isHandNet=false;
                    }else{
                    String rateState = (protocal0503Parser.getLimitRate() == 0 ||
                            protocal0503Parser.getLimitRate() == -1) ? getString(R.string.guestnet_tip_nolimit_speed) :
                            getString(R.string.guestnet_text_speed, protocal0503Parser.getLimitRate() / 128);
                    limitSpeedState.setText(rateState);
                }})
                .create();
        }
        // The row index comes from onClick, one below the rate's option index.
        netAdapter.setSelectPosition(positio);
        mLimiteNetDialogPlus.show();

    }

    @Override
    public void showForbidGuestNet() {
        hideLoadingDialog();
        guestSwitch.setChecked(false);
        mSettingContatin.setVisibility(View.GONE);
        tool.setSaveButtonEnable(false);
        // Consumes every touch so the switch can't be toggled, and shows a toast instead.
        // initGuestNetInfo removes this listener when valid data arrives.
        guestSwitch.setOnTouchListener((v, event) -> {
            CustomToast.ShowCustomToast(R.string.guestnet_tip_mainnet_isclose);
            return true;
        });

    }

    @Override
    public void showSaveingDialog() {
        showSaveDialog();
    }

    @Override
    public void hideSaveingDialog() {
        hideSaveDialog();
    }

    @Override
    public void showWifiRebootDialog() {
        // Shows only when the dialog is not already showing and the activity is not finishing;
        // hideWifiRebootDialog mirrors these checks.
        if (mWiFiRebootWaiting != null &&
                !mWiFiRebootWaiting.isShowing() &&
                !isFinishing()) {
            mWiFiRebootWaiting.show();
        }
    }

    @Override
    public void hideWifiRebootDialog() {
        if (mWiFiRebootWaiting != null &&
                mWiFiRebootWaiting.isShowing() &&
                !isFinishing()) {
            mWiFiRebootWaiting.dismiss();
        }
    }

    @Override
    public void finishActivity() {
        // Hides the soft keyboard of the focused view before finishing so it does not stay on
        // screen.
        View curFoc = getCurrentFocus();
        if (curFoc!=null){
            InputMethodManager imm =(InputMethodManager) getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(curFoc.getWindowToken(), 0);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        View curFoc = getCurrentFocus();
        if (curFoc!=null){
            InputMethodManager imm =(InputMethodManager) getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(curFoc.getWindowToken(), 0);
        }
        super.onBackPressed();
    }

    @Override
    public void toNextActivity(Class Activity) {

    }

    @Override
    public void ErrorHandle(int respcode) {
        hideLoadingDialog();
        // Response code 0 also disables the switch; any other code only hides the loading dialog.
        if (respcode==0&& guestSwitch !=null){
            guestSwitch.setEnabled(false);
        }
    }

    @Override
    public void setPresenter(GuestNetContract.GuestNetPresente persenter) {
    }
    EditText rateEditText;

    private void showHandLimitRate(){
        // Built once. Content clicks go to onClick(DialogPlus, View), and the text is cleared on
        // each show so an earlier entry does not reappear.
        if (mHandLimiteNetDialogPlus==null) {
                View v = getLayoutInflater().inflate(R.layout.new_layout_guest_hand_qos_dialogplus, null, false);
                rateEditText=(EditText) v.findViewById(R.id.id_dialogplus_hand_limit_guest_net);
                mHandLimiteNetDialogPlus = DialogPlus.newDialog(this)
                        .setContentHolder(new ViewHolder(v))
                        .setOnClickListener(GuestNetActivity.this)//内容布局的点击监听
                        .setMargin(Utils.dip2px(mContext, 38), 0, Utils.dip2px(mContext, 38), 0)
                        .setGravity(Gravity.CENTER)
                        .setContentBackgroundResource(R.drawable.new_bg_modify_alias_hand_header)
                        .setOnDismissListener(new OnDismissListener() {
                            @Override
                            public void onDismiss(DialogPlus dialog) {
                                View curFoc = getCurrentFocus();
                                if (curFoc!=null){
                                    InputMethodManager imm =(InputMethodManager) getSystemService(
                                            Context.INPUT_METHOD_SERVICE);
                                    imm.hideSoftInputFromWindow(curFoc.getWindowToken(), 0);
                                }
                            }
                        })
                        .create();
        }
        mHandLimiteNetDialogPlus.show();
        rateEditText.setText("");
    }


    @Override
    public void onClick(View v) {
        // The keyboard is hidden first. The limit rows do nothing until the presenter holds parsed
        // data.
        Protocal0503Parser protocal0503Parser = presente.getGUestInfo();
        View curFoc = getCurrentFocus();
        if (curFoc!=null){
            InputMethodManager imm =(InputMethodManager) getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(curFoc.getWindowToken(), 0);
        }
        if (protocal0503Parser !=null) {
            switch (v.getId()) {
                case R.id.id_guest_net_limit_speed:
                    int rateIndex;
                    // A rate at option index j opens the list at row j - 1. A rate not among the
                    // options opens it at row 4.
                    if (protocal0503Parser.getRatetToptions().contains(protocal0503Parser.getLimitRate())){
                        rateIndex=protocal0503Parser.getRatetToptions().indexOf(protocal0503Parser.getLimitRate())-1;
                    }else{
                        rateIndex=4;
                    }
                    showLimitSpeedTip(rateIndex);
                    break;
                case R.id.id_guest_net_limit_time:
                    int index;
                    // A time of 0 maps to -1, which selects the last row. Option index k maps to
                    // row k - 1, matching the row order built in showLimitTimeTip.
                    if (protocal0503Parser.getLimitTime()==0){
                        index=-1;
                    }else{
                        index=protocal0503Parser.getTimeoptions().indexOf(protocal0503Parser.getLimitTime())-1;
                    }
                    showLimitTimeTip(index);
                    break;
            }
        }
    }
    @Override
    public void onClick(DialogPlus dialog, View view) {
        switch (view.getId()){
            case R.id.id_dialogplus_cancel://取消
                dialog.dismiss();
                break;
            case R.id.id_dialogplus_ok://确定
                // Empty input counts as 0. The entry is checked against getMaxLimit()/128, the
                // same bound the error toast shows.
                int rate = Integer.valueOf(rateEditText.getEditableText().toString().equals("") ? 0 : Integer.valueOf(rateEditText.getEditableText().toString()));
                String s = getString(R.string.guest_speed_control_by_hand_err_tip);
                if (!DetectedDataValidation.VerifyHandBandwidthControl(presente.getGUestInfo().getMaxLimit()/128, rate + "")) {
                    CustomToast.ShowCustomToast(String.format(s,presente.getGUestInfo().getMaxLimit()/128));
                    return;
                }
                // Stores the entry times 128, so 10 becomes 1280, which the labels divide back by
                // 128. An entry of 0 is shown as no limit.
                if (presente.getGUestInfo()!=null){presente.setGUestInfo(presente.getGUestInfo().setLimitRate(rate * 128));}
                limitSpeedState.setText((rate == 0) ? getString(R.string.guestnet_tip_nolimit_speed) : getString(R.string.guestnet_text_speed, rate));
                dialog.dismiss();
                break;
        }

    }
    private String secToString(int time){
        // Values under 1 get the always-valid label. Other values show whole hours as time/60, so
        // 90 gives 1 and 30 gives 0.
        String string=(time<1)?getString(R.string.mesh_guest_always_validity):
                getString(R.string.mesh_guest_hour, time/60<1?0:time/60);
        return string;
    }
    boolean isHandNet;
}
