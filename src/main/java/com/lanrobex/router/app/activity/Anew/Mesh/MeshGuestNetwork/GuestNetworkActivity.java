/*
 * Shows and edits the mesh router's guest Wi-Fi settings: an on/off switch, SSID, password and
 * validity time, plus a countdown until the guest network closes. On create it asks the presenter
 * for the config, and showSetting stores the returned parser, fills the views and starts the
 * countdown. Saving rebuilds a two-band config from the edited fields and sends it through the
 * presenter, while turning the switch off sends the loaded config with enable cleared. The
 * validity time is picked in GuestValidTimeActivity and returned through onActivityResult.
 * mStatus, timeOut and left are the state that the switch, save and countdown paths share.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshGuestNetwork;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.view.CleanableEditText;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.app.view.DisplayPasswordEditText;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1903Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wlan;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class GuestNetworkActivity extends BaseActivity<GuestNetContract.guestNetPresenter> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, GuestNetContract.guestNetView {
    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.btn_add)
    ImageButton btnAdd;
    @Bind(R.id.mesh_guest_ssid)
    CleanableEditText mWifiSsid;
    @Bind(R.id.mesh_guest_password)
    DisplayPasswordEditText mWifiPwd;
    @Bind(R.id.mesh_setting_wifi_share)
    Button mWiFiShare;
    @Bind(R.id.wifi_settings_btn_24g_switch)
    ToggleButton mWiFiSwtich;
    @Bind(R.id.mesh_guest_wifi_content_wrap)
    LinearLayout mGuestContentWrap;
    @Bind(R.id.mesh_guest_closetime_wrap)
    RelativeLayout mCloseTimeWrap;
    @Bind(R.id.mesh_guest_closetime_desc)
    TextView mCloseTimeTip;
    @Bind(R.id.mesh_guest_validtime_wrap)
    RelativeLayout mValidtimeItem;
    @Bind(R.id.mesh_guest_valid_time)
    TextView mGuestValidTime;


    /**
     * Last config received in showSetting. It is null until the first load, which makes submitData
     * fall back to defaults and makes switching off send nothing.
     */
    private Protocal1903Parser protocal1903Parser;
    private Wlan.WlanCfgAll wlanCfgAll;
    private Wlan.WlanCfg wlanCfg2, wlanCfg5;
    private List<Wlan.WlanCfg> wlanCfgList;
    private List<Integer> mOptions;
    private PopupWindow  window;
    private View mContent;
    private boolean mStatus = false;//访客wifi开关状态：false-关闭,true-打开
    /**
     * Copy of mOptions as an int array for the Bundle passed to the time picker; stays null if no
     * options were loaded.
     */
    private int[] mTimeList;
    private String wifiName = "";
    private String password = "";
    /**
     * Chosen validity in seconds, where values below 1 display as always valid. Starts at -1 and
     * is replaced by the loaded or picked value.
     */
    private int timeOut = -1;
    /**
     * Current one-second tick subscription, kept so a new tick or onDestroy can cancel it.
     */
    Subscriber mTimeSubscriber;
    /**
     * Seconds left before the guest network closes, decremented by the countdown.
     */
    private int left = 0;
    /**
     * Copied from the loaded enable flag; the countdown and its row only show while this is true.
     */
    private boolean countDown = false;
    /**
     * A switch callback caused by loading a config only updates the views. Later callbacks that
     * turn the switch off send a disable request.
     */
    private boolean isFirst = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_setting_guest);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * The config request is issued before the views are set up. Its reply lands in showSetting,
     * which relies on the bindings done in onCreate.
     */
    private void initView() {
        presenter.getGuestCfg();
        headerTitle.setText(R.string.mesh_guest_wifi_swtich);
        btnBack.setVisibility(View.VISIBLE);
        btnAdd.setImageResource(R.mipmap.ic_share_icon);
        btnBack.setOnClickListener(this);
        btnAdd.setOnClickListener(this);
        mValidtimeItem.setOnClickListener(this);
        mWiFiShare.setOnClickListener(this);
        mWiFiSwtich.setOnCheckedChangeListener(this);
        mWifiPwd.setTypeface(Typeface.DEFAULT);
        mWifiPwd.setFilters(new InputFilter[]{filterPass});
        mWifiSsid.addTextChangedListener(new Utils.EditChangedListener(32));
    }

    @Override
    public void setPresenter(GuestNetContract.guestNetPresenter persenter) {

    }


    @Override
    protected void initPresenter() {
        presenter = new GuestNetPresenter(this);
    }

    /**
     * Called for edits in both fields, through the annotation and the binder's watchers.
     */
    @OnTextChanged(value = {R.id.mesh_guest_password, R.id.mesh_guest_ssid}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable s) {
        isBtnEnable();
    }

    /**
     * Enables the button that submits the settings only when the SSID is non-empty and the
     * password is either empty or at least 8 bytes in the platform charset. Example: SSID guest
     * with password 1234567 is 7 bytes, so the button is disabled; an empty password keeps it
     * enabled.
     */
    private void isBtnEnable() {

          Boolean   isEnable =!TextUtils.isEmpty(mWifiSsid.getText().toString())
                            && (TextUtils.isEmpty(mWifiPwd.getText().toString()) || (mWifiPwd.getText().toString().getBytes().length >= 8));

            if (isEnable) {
                mWiFiShare.setEnabled(true);
            } else {
                mWiFiShare.setEnabled(false);
            }



    }

    /**
     * Drops a whole inserted chunk by returning an empty replacement when Utils.isChinese reports
     * it. Other input is handed to Utils.editTextFilter with 63 and the same arguments.
     */
    InputFilter filterPass = new InputFilter() {

        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            if (Utils.isChinese(source.toString())) {
                return "";
            }
            return Utils.editTextFilter(63, source, start, end, dest);
        }
    };

    @Override
    public void toNextActivity(Class Activity) {

    }

    @Override
    public void showSetting(Protocal1903Parser parser) {
        if (isFinishing())
            return;
        this.protocal1903Parser = parser;
        Wlan.WlanCfgAll wlanCfgAll = protocal1903Parser.getWlanCfgAll();
        if (null == wlanCfgAll)
            return;
        List<Wlan.WlanCfg> wlanList = wlanCfgAll.getWlanList();
        if (null == wlanList || wlanList.size() <= 0)
            return;
        Wlan.WlanCfg wlan = wlanList.get(0);
        mStatus = wlanCfgAll.getEnable();
        countDown = mStatus;
        List<Integer> optionList = wlanCfgAll.getTimeout().getOptionList();
        showChoiceTime(optionList);
        // isFirst is set only when setChecked will really flip the switch and so fire
        // onCheckedChanged, whose first run then just clears the flag. If the switch already
        // matches, no callback fires and the flag stays false, so the next user toggle takes
        // effect. Example: switch off and loaded enable true make isFirst true, and the resulting
        // callback sends nothing.
        isFirst = mWiFiSwtich.isChecked() != mStatus;
        mWiFiSwtich.setChecked(mStatus);
        wifiName = wlan.getSsid();
        password = wlan.getPasswd();
        mWifiSsid.setText(wifiName);
        mWifiPwd.setText(password);
        timeOut = wlan.getTimeout();
        left = wlan.getLeft();
        mGuestValidTime.setText(secToString(timeOut));
        // initValue must run after timeOut is loaded because it uses timeOut to decide whether the
        // countdown row shows.
        initValue();
        // No remaining time hides the countdown row and starts no ticks.
        if (left <= 0) {
            mCloseTimeWrap.setVisibility(View.GONE);
            return;
        }
        showLeft(left);
    }


    @Override
    public void showError(int err) {

    }

    @Override
    public void ErrorHandle(int respcode) {

    }




    @Override
    public void showSaveSuccess() {
        PopUtil.hideSavePop(true, R.string.normal_pop_save_success);
    }

    @Override
    public void showSaveFailed() {
        PopUtil.hideSavePop();
        CustomToast.ShowCustomToast(R.string.save_failed);

    }

    @Override
    public void showChoiceTime(List<Integer> optionList) {
        mOptions = optionList;
        if (null != mOptions && mOptions.size() > 0) {
            mTimeList = new int[mOptions.size()];
            for (int i = 0; i < mOptions.size(); i++) {
                mTimeList[i] = mOptions.get(i);
            }
        }

    }

    /**
     * Shows the remaining time and schedules one more tick. Nothing happens when countDown is
     * false, so a disabled network never counts down.
     */
    public void showLeft(int time) {
        if (null != mCloseTimeTip && countDown) {
            mCloseTimeTip.setText(secToTimeString(time));
            circleRequest();
        }
    }

    /**
     * Cancels any pending tick before starting a new one, so at most one timer drives left. The
     * subscriber stores itself in onStart so it can be cancelled later.
     */
    private void circleRequest() {
        if (null != mTimeSubscriber && !mTimeSubscriber.isUnsubscribed()) {
            mTimeSubscriber.unsubscribe();
        }
        Observable.timer(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        mTimeSubscriber = this;
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Each tick removes one second; at zero the config is fetched again, and
                        // showSetting restarts or hides the countdown from the new reply. Example:
                        // left 2 becomes 1 and shows again, then the next tick reaches 0 and
                        // refetches.
                        left -= 1;
                        if (left > 0) {
                            showLeft(left);
                        } else {
                            presenter.getGuestCfg();
                        }

                    }
                });
    }

    /**
     * Shares the guest SSID and password as plain text through the system chooser. It uses the
     * values last loaded or submitted, not unsaved edits in the fields.
     */
    private void chooseSysShare() {
        Intent intent = new Intent();
        intent.setType("text/plain");
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.mesh_setting_wifi_share_custome_content, wifiName, password));
        startActivity(Intent.createChooser(intent, getString(R.string.share)));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.mesh_setting_wifi_share:
                PopUtil.showSavePop(mContext, getWindow().getDecorView(), R.string.normal_pop_saving);
                submitData();
                break;
            case R.id.btn_add:
                chooseSysShare();
                break;
            case R.id.mesh_guest_validtime_wrap:
                // The picker opens only if the loaded config supplied options; otherwise an info
                // error toast shows. A current timeout of 1 or less is sent as -1, and the
                // picker's result comes back under request code 1000.
                if (null != mOptions && mOptions.size() > 0) {
                    Intent timeIntent = new Intent(this, GuestValidTimeActivity.class);
                    Bundle timeBundle = new Bundle();
                    timeBundle.putIntArray("timeArray", mTimeList);
                    timeBundle.putInt("time", (timeOut > 1) ? timeOut : -1);
                    timeIntent.putExtras(timeBundle);
                    startActivityForResult(timeIntent, 1000);
                } else {
                    CustomToast.ShowCustomToast(R.string.mesh_toast_info_error);
                }
                break;

            default:
                break;
        }
    }


    private void showShare() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        final View view = inflater.inflate(R.layout.ms_pop_share_layout, null);
        View empty = view.findViewById(R.id.empty_view);
        mContent = view.findViewById(R.id.content_layout);
        RelativeLayout mQQ = (RelativeLayout) view.findViewById(R.id.qq_layout);
        RelativeLayout mWeChat = (RelativeLayout) view.findViewById(R.id.wechat_layout);
        RelativeLayout mSina = (RelativeLayout) view.findViewById(R.id.sina_layout);
        RelativeLayout mFace = (RelativeLayout) view.findViewById(R.id.face_layout);
        RelativeLayout mTwiter = (RelativeLayout) view.findViewById(R.id.twiter_layout);
        TextView cancle = (TextView) view.findViewById(R.id.tv_cancel);
        empty.setOnClickListener(this);
        mQQ.setOnClickListener(this);
        mWeChat.setOnClickListener(this);
        mSina.setOnClickListener(this);
        mFace.setOnClickListener(this);
        mTwiter.setOnClickListener(this);
        cancle.setOnClickListener(this);
        ObjectAnimator animator = ObjectAnimator.ofFloat(mContent, "translationY", 500f, 0f);
        animator.setDuration(500);
        animator.start();
        window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void hideShare() {
        if (null != mContent) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(mContent, "translationY", 0f, 500f);
            animator.setDuration(300);
            animator.start();
        }

        Observable.timer(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        if (!isFinishing()) {
                            if (null != window && window.isShowing()) {
                                try {
                                    window.dismiss();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                });
    }

    private void doShareQQ(Context mContext) {
        ShareSDK.getPlatform(QQ.NAME);
        if (!Utils.isQQClientAvailable(mContext)) {
            CustomToast.ShowCustomToast(R.string.mesh_guest_install_qq);
            window.dismiss();
        } else {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.mesh_setting_wifi_share_custome_content, wifiName, password));
            sendIntent.setType("text/plain");
            try {
                sendIntent.setClassName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
                Intent chooser = Intent.createChooser(sendIntent, "选择分享途径");
                if (chooser == null) {
                    return;
                }
                mContext.startActivity(chooser);
            } catch (Exception e) {
                mContext.startActivity(sendIntent);
            }
            hideShare();
        }
    }


    private void doShare(String plat) {
        OnekeyShare oks = new OnekeyShare();
        if (plat != null) {
            oks.setPlatform(plat);
        }
        oks.disableSSOWhenAuthorize();
        if (plat.equals(SinaWeibo.NAME)) {
            oks.setUrl("http://www.router-vendor.example");
        }
        oks.setText(getString(R.string.mesh_setting_wifi_share_custome_content, wifiName, password));
        oks.show(mContext);
        hideShare();
    }

    /**
     * The fields are read into wifiName and password first, so sharing afterwards uses the
     * submitted values even if the save fails. Enable comes from the switch state in mStatus, and
     * the timeout from the last loaded or picked value.
     */
    private void submitData() {

        wifiName = mWifiSsid.getText().toString();
        password = mWifiPwd.getText().toString();
        // Both bands get the same SSID, password and timeout. Bands come from loaded entries 0 and
        // 1. The 2G/5G defaults apply when the matching entry was not loaded.
        wlanCfg2 = Wlan.WlanCfg.newBuilder()
                .setSsid(wifiName)
                .setPasswd(password)
                .setBand(loadedBand(0, Wlan.MESH_WIFI_TYPE.MESH_WIFI_2G))
                .setTimeout(timeOut)
                .build();
        wlanCfg5 = Wlan.WlanCfg.newBuilder()
                .setSsid(wifiName)
                .setPasswd(password)
                .setBand(loadedBand(1, Wlan.MESH_WIFI_TYPE.MESH_WIFI_5G))
                .setTimeout(timeOut)
                .build();
        wlanCfgList = new ArrayList();
        wlanCfgList.add(wlanCfg2);
        wlanCfgList.add(wlanCfg5);
        // The loaded time choices are sent back unchanged. Without a loaded config a fixed list of
        // 14400, 28800 and -1 is used, which secToString would show as 4 hours, 8 hours and always
        // valid.
        Wlan.WlanTimeChoice timeout = ((null != protocal1903Parser) && (null != protocal1903Parser.getWlanCfgAll()))
                ? protocal1903Parser.getWlanCfgAll().getTimeout() : null;
        if (null == timeout) {
            timeout = Wlan.WlanTimeChoice.newBuilder()
                    .addOption(14400)
                    .addOption(28800)
                    .addOption(-1)
                    .build();
        }

        // The request is marked as coming from the app and stamped with the current time in
        // milliseconds.
        wlanCfgAll = Wlan.WlanCfgAll.newBuilder()
                .addAllWlan(wlanCfgList)
                .setEnable(mStatus)
                .setFromApp(true)
                .setTimeout(timeout)
                .setTimestamp(System.currentTimeMillis())
                .build();
        presenter.setGuestCfg(wlanCfgAll);
    }

    /**
     * Returns the band of the loaded entry at index, or def when no config is loaded or it has no
     * entry there. Example: a config with one entry gives its band for index 0 and the 5G default
     * for index 1.
     */
    private Wlan.MESH_WIFI_TYPE loadedBand(int index, Wlan.MESH_WIFI_TYPE def) {
        Wlan.WlanCfgAll all = (protocal1903Parser != null) ? protocal1903Parser.getWlanCfgAll() : null;
        return (all != null && all.getWlanCount() > index) ? all.getWlan(index).getBand() : def;
    }

    @Override
    protected void onDestroy() {
        // Cancels a pending countdown tick so it cannot run after the screen is gone.
        if (null != mTimeSubscriber && !mTimeSubscriber.isUnsubscribed()) {
            mTimeSubscriber.unsubscribe();
        }
        super.onDestroy();
    }






    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 1001 for request 1000 updates the time. A missing extra yields -2,
        // which secToString shows as always valid; the new value is used on the next save, not
        // sent here.
        if (requestCode == 1000) {
            if (resultCode == 1001) {
                int checkedTime = data.getIntExtra("time", -2);
                mGuestValidTime.setText(secToString(checkedTime));
                timeOut = checkedTime;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Hides the soft keyboard from whichever view has focus before leaving.
        View curFoc = this.getCurrentFocus();
        if (curFoc != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(curFoc.getWindowToken(), 0);
        }
        super.onBackPressed();
    }

    private void initValue() {
        // Content and share icon follow mStatus. The countdown row needs the loaded enable flag,
        // the current switch state and a positive timeout, so switching on locally never reveals
        // it.
        mGuestContentWrap.setVisibility(mStatus ? View.VISIBLE : View.GONE);
        btnAdd.setVisibility(mStatus ? View.VISIBLE : View.GONE);
        if (countDown) {
            mCloseTimeWrap.setVisibility((mStatus && timeOut > 0) ? View.VISIBLE : View.GONE);
        } else {
            mCloseTimeWrap.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.wifi_settings_btn_24g_switch:
                mStatus = isChecked;
                initValue();
                if (isFirst) {
                    isFirst = false;
                } else {
                    if (!mStatus) {
                        if (null != protocal1903Parser) {
                            Wlan.WlanCfgAll cfgAll = protocal1903Parser.getWlanCfgAll();
                            cfgAll = cfgAll.toBuilder()
                                    .setEnable(false)
                                    .build();
                            presenter.setGuestCfg(cfgAll);
                            PopUtil.showSavePop(mContext, getWindow().getDecorView(), R.string.normal_pop_saving);
                        }
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * Formats remaining seconds as seconds under a minute, minutes under an hour, otherwise hours
     * and minutes, padding values under 10 with a zero. Example: 3725 gives minute 62, so hour 1
     * and minute 02; 45 gives 45 and 5 gives 05.
     */
    private String secToTimeString(int time) {
        String timeStr = null;
        int hour = 0;
        int minute = time / 60;
        if (time < 60) {
            timeStr = (time < 10) ? getString(R.string.mesh_guest_close_second_time, "0" + time) : getString(R.string.mesh_guest_close_second_time, "" + time);
        } else if (minute < 60) {
            timeStr = (minute < 10) ? getString(R.string.mesh_guest_close_time, "0" + minute) : getString(R.string.mesh_guest_close_time, "" + minute);
        } else {
            hour = minute / 60;
            minute = minute % 60;
            timeStr = (minute < 10) ? getString(R.string.mesh_guest_close_hour_time, hour, "0" + minute) : getString(R.string.mesh_guest_close_hour_time, hour, "" + minute);
        }
        return timeStr;
    }

    /**
     * Formats a validity setting: values below 1 use the always-valid text, otherwise the hour
     * count is passed to the hour text. Example: 28800 gives minute 480 and hour 8.
     */
    private String secToString(int time) {
        String timeStr = null;
        int hour = 0;
        int minute = time / 60;
        if (time < 1) {
            timeStr = getString(R.string.mesh_guest_always_validity);
        } else if (minute < 60) {
            timeStr = getString(R.string.mesh_guest_hour, hour);
        } else {
            hour = minute / 60;
            timeStr = getString(R.string.mesh_guest_hour, hour);
        }
        return timeStr;
    }
}
