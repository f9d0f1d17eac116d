/*
 * Lets the user read and change the router's LAN address and mask with four number wheels.
 * onCreate asks the presenter for the current DHCP config. showGetSuccess shows it and places the
 * wheels through setIPAddress, while getFaild shows the default instead. The wheel listeners keep
 * ipp in step with what is shown, and a save turns ipp into mIp and mMask and sends a DhcpCfg
 * through the presenter. When the phone is on the router's own Wi-Fi, the save first needs
 * confirmation; showSetSuccess then points the local socket at the new address and runs delay,
 * which drops and rejoins Wi-Fi and ends with a success popup or the break dialog.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshDhcp;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.DetectedDataValidation;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.util.WiFiUtil;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.app.view.LoopWheel.adapter.ArrayWheelAdapter;
import com.lanrobex.router.app.view.LoopWheel.lib.WheelView;
import com.lanrobex.router.app.view.LoopWheel.listener.OnItemSelectedListener;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1901Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2306Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Advance;
import com.lanrobex.router.network.net.socket.SocketManagerLocal;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Screen for choosing the router's LAN address with four wheels, one per octet. Only three private
 * ranges are offered, and the mask is taken from the first octet rather than chosen by the user.
 */
public class DhcpNewActivity extends BaseActivity<DhcpContract.dhcpPresenter> implements DhcpContract.dhcpView {
    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.dhcp_conflict_ip)
    TextView dhcpConflictIp;
    @Bind(R.id.loop_wheel1)
    WheelView loopWheel1;
    @Bind(R.id.loop_wheel2)
    WheelView loopWheel2;
    @Bind(R.id.loop_wheel3)
    WheelView loopWheel3;
    @Bind(R.id.loop_wheel4)
    WheelView loopWheel4;

    /**
     * 标记IP地址的字符串数组
     **/
    private String[] ipp = new String[4];
    /**
     * Dotted address built from ipp on each save click; showSetSuccess reads it again for the
     * label.
     */
    private String mIp = "";
    /**
     * Looked up in maskMap from the first octet at save time, e.g. "172" gives 255.240.0.0.
     */
    private String mMask = "";
    /**
     * Read once in initValues, so isLocal and the reconnect check in delay both compare against
     * the network the screen was opened on.
     */
    private String mWiFiName = "";
    /**
     * Split into ipp at startup and shown in the label by getFaild.
     */
    private String defauleIp = "10.0.0.1";

    /**
     * mData1 holds the first octets, mData2 16..31, mData3 only 168, mData4 0..255 and mData5
     * 1..254. Wheel 2 switches among mData4, mData2 and mData3; wheel 3 always uses mData4 and
     * wheel 4 always uses mData5.
     */
    private List<String> mData1, mData2, mData3, mData4, mData5;

    /**
     * Keyed by the three first-octet strings in mData1.
     */
    private HashMap<String, String> maskMap;
    /**
     * Break-connection dialog, built on first use in showBreak.
     */
    private DialogPlus mBreak;
    /**
     * The last config sent; showSetSuccess reads its address to repoint the local socket.
     */
    private Advance.DhcpCfg mDhcp;

    /**
     * The polling subscription from delay. It is unsubscribed on success, on give-up, on error and
     * in onDestroy.
     */
    private Subscription subscribe;
    private WiFiUtil mWiFi;
    /**
     * Network id taken at startup and passed to disconnectWifi and reConnectWiFi, so the same
     * network is dropped and rejoined.
     */
    private int netId;
    /**
     * Count of 5 s ticks in delay(); reset to 0 on each save.
     */
    private int circle = 0;
    /**
     * Set on each save click; showSetSuccess picks the plain path or the reconnect path from it.
     */
    private boolean isLocal = false;
    /**
     * Confirmation dialog for a save made on the router's own Wi-Fi, built on first use.
     */
    private DialogPlus mModity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_dhcp_new);
        ButterKnife.bind(this);
        // Must run before getDhcp, because the reply callbacks use the wheels and the data lists
        // set up here.
        initValues();
        // The loading dialog is hidden by showGetSuccess or getFaild.
        presenter.getDhcp();
        showLoadingDialog();
    }


    private void initValues() {
        btnBack.setVisibility(View.VISIBLE);
        tvSave.setVisibility(View.VISIBLE);
        headerTitle.setText(R.string.mesh_dhcpserver_title);
        tvSave.setEnabled(true);
        tvSave.setTextColor(getResources().getColor(R.color.mesh_btn_save_color));
        mWiFiName = mApp.getmSsid();
        mWiFi = new WiFiUtil(mContext);
        netId = mWiFi.getNetworkId();
        loopWheel1.setCyclic(false);
        loopWheel2.setCyclic(false);
        loopWheel3.setCyclic(false);
        loopWheel4.setCyclic(false);
        initBaseData();
    }

    private void initBaseData() {
        mData1 = new ArrayList<>();
        mData2 = new ArrayList<>();
        mData3 = new ArrayList<>();
        mData4 = new ArrayList<>();
        mData5 = new ArrayList<>();
        maskMap = new HashMap<>();
        mData1.add("10");
        mData1.add("172");
        mData1.add("192");
        for (int i = 16; i <= 31; i++) {
            mData2.add("" + i);
        }
        // 192 allows only 168 as the second octet, so that range is always 192.168.x.x.
        mData3.add("168");
        for (int i = 0; i <= 255; i++) {
            mData4.add("" + i);
        }
        // The last octet runs 1..254 only; 0 and 255 are never offered.
        for (int i = 1; i <= 254; i++) {
            mData5.add("" + i);
        }
        // The masks give /8 for 10, /12 for 172 and /24 for 192.
        maskMap.put("10", "255.0.0.0");
        maskMap.put("172", "255.240.0.0");
        maskMap.put("192", "255.255.255.0");

        // Seeds ipp with {"10","0","0","1"}, which matches index 0 of each initial wheel list, so
        // a save before any reply or wheel move still has four octets.
        ipp = defauleIp.split("\\.");
        initWheelData();
    }

    private void initWheelData() {
        // The order 10, 172, 192 in mData1 is the index order that the wheel 1 listener and
        // setIPAddress rely on.
        loopWheel1.setAdapter(new ArrayWheelAdapter<>(mData1));
        // Wheel 2 starts with 0..255 because the default first octet is 10.
        loopWheel2.setAdapter(new ArrayWheelAdapter<>(mData4));
        loopWheel3.setAdapter(new ArrayWheelAdapter<>(mData4));
        loopWheel4.setAdapter(new ArrayWheelAdapter<>(mData5));
        loopWheel1.setDividerColor(getResources().getColor(R.color.edit_hint_color));
        loopWheel2.setDividerColor(getResources().getColor(R.color.edit_hint_color));
        loopWheel3.setDividerColor(getResources().getColor(R.color.edit_hint_color));
        loopWheel4.setDividerColor(getResources().getColor(R.color.edit_hint_color));
        loopWheel1.setLineSpacingMultiplier(2.5f);
        loopWheel2.setLineSpacingMultiplier(2.5f);
        loopWheel3.setLineSpacingMultiplier(2.5f);
        loopWheel4.setLineSpacingMultiplier(2.5f);
        // Listeners are attached after the adapters are in place.
        setWheelSelectListener();
    }

    private void setWheelSelectListener() {
        loopWheel1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Acts only when the first octet actually changes, so landing on the same value
                // keeps the second octet. On a change, ipp[1] is set directly to the first entry
                // of the new list, matching the wheel reset to item 0.
                if (!mData1.get(index).equals(ipp[0])) {
                    ipp[0] = mData1.get(index);
                    // Example: moving from 10 to 172 installs mData2, shows 16 and sets ipp[1] to
                    // "16"; ipp[2] and ipp[3] keep their earlier values.
                    switch (ipp[0]) {
                        case "10":
                            loopWheel2.setAdapter(new ArrayWheelAdapter<>(mData4));
                            loopWheel2.setCurrentItem(0);
                            ipp[1] = "0";
                            break;
                        case "172":
                            loopWheel2.setAdapter(new ArrayWheelAdapter<>(mData2));
                            loopWheel2.setCurrentItem(0);
                            ipp[1] = "16";
                            break;
                        case "192":
                            loopWheel2.setAdapter(new ArrayWheelAdapter<>(mData3));
                            loopWheel2.setCurrentItem(0);
                            ipp[1] = "168";
                            break;
                    }
                }
            }
        });

        loopWheel2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The index means a different list for each first octet. It has to match the
                // adapter that the wheel 1 listener or setIPAddress installed.
                switch (ipp[0]) {
                    case "10":
                        ipp[1] = mData4.get(index);
                        break;
                    case "172":
                        ipp[1] = mData2.get(index);
                        break;
                    case "192":
                        // Wheel 2 holds only 168 in this range, so the index is not used.
                        ipp[1] = "168";
                        break;
                }
            }
        });

        loopWheel3.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // mData4 starts at 0, so the index equals the octet, e.g. index 5 gives "5".
                ipp[2] = mData4.get(index);
            }
        });

        loopWheel4.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // mData5 starts at 1, so index i gives octet i+1, e.g. index 0 gives "1".
                ipp[3] = mData5.get(index);
            }
        });

    }

    /**
     * ButterKnife routes both header views to this handler.
     */
    @OnClick({R.id.btn_back, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.tv_save:
                // Checked at save time. On the router's own Wi-Fi, changing the LAN address cuts
                // the connection, so the user must confirm first, and showSetSuccess then runs the
                // reconnect sequence.
                isLocal = WiFiUtil.isWifiConnected(mContext, mWiFiName);
                mIp = ipp[0] + "." + ipp[1] + "." + ipp[2] + "." + ipp[3];
                mMask = maskMap.get(ipp[0]);
                if (!mIp.equals("") && !mMask.equals("")) {
                    // Resets the reconnect tick counter so each save starts a fresh polling cycle.
                    circle = 0;
                    if (!isLocal) {
                        // Off the router's network, the saving popup and the request go out at
                        // once, with no confirmation.
                        PopUtil.showSavePop(mContext, getWindow().getDecorView(), R.string.normal_pop_saving);
                        setDhcp();
                    } else {
                        showModifyDialog();
                    }
                }
                break;
        }
    }

    private void showModifyDialog() {
        // Built on first use and reused on later saves.
        if (mModity == null) {
            View mView = LayoutInflater.from(mContext).inflate(R.layout.ms_dialog_bottom_selecte, null);
            TextView title = (TextView) mView.findViewById(R.id.dialog_title);
            title.setText(R.string.mesh_dhcp_modify_dialog_content);
            TextView button = (TextView) mView.findViewById(R.id.tv_confirm);
            button.setText(R.string.mesh_internet_setting_dialog_confirm);
            // Cancel only dismisses the dialog. Confirm runs the same steps as the non-local
            // branch of the save click.
            mModity = DialogPlus.newDialog(mContext)
                    .setContentHolder(new ViewHolder(mView))
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            switch (view.getId()) {
                                case R.id.tv_cancel:
                                    dialog.dismiss();
                                    break;
                                case R.id.tv_confirm:
                                    dialog.dismiss();
                                    PopUtil.showSavePop(mContext, getWindow().getDecorView(), R.string.normal_pop_saving);
                                    setDhcp();
                                    break;
                            }
                        }
                    }).create();
        }
        mModity.show();
    }

    private void setDhcp() {
        // Built from mIp and mMask as captured at the save click, so wheel moves after that click
        // are not sent until the next save.
        mDhcp = Advance.DhcpCfg.newBuilder()
                .setLanip(mIp)
                .setDhcpmask(mMask)
                .setTimestamp(System.currentTimeMillis()).build();
        // The outcome comes back through showSetSuccess or showFailed.
        presenter.setDhcp(mDhcp);
    }

    @Override
    protected void initPresenter() {
        // The presenter is given this activity as its view, so its results arrive in the show and
        // get callbacks below.
        presenter = new DhcpPresenter(this);
    }

    @Override
    public void setPresenter(DhcpContract.dhcpPresenter persenter) {

    }

    @Override
    public void toNextActivity(Class Activity) {

    }

    @Override
    public void ErrorHandle(int respcode) {

    }

    @Override
    public void showGetSuccess(Protocal2306Parser parser) {
        // The router can reply after the screen is closing; the reply is then ignored.
        if (isFinishing()) return;
        // The label shows the router's current address and mask, while the wheels show what will
        // be saved.
        Advance.DhcpCfg dhcpCfg = parser.getDhcpCfg();
        String ip = dhcpCfg.getLanip();
        String mask = dhcpCfg.getDhcpmask();
        dhcpConflictIp.setVisibility(View.VISIBLE);
        // The formatted address text is followed by "/" and the mask the router reported.
        String s = getString(R.string.mesh_dhcpserver_confict_desc, ip) + "/" + mask;
        dhcpConflictIp.setText(s);
        // If the reply is out of range, the wheels are placed from the ipp already held.
        setIPAddress(ip);
        hideLoadingDialog();
    }

    private void setIPAddress(String ipString) {
        // VerifyIP checks the format; the range checks below then keep only addresses the wheels
        // can show.
        if (DetectedDataValidation.VerifyIP(ipString)) {
            String[] splitip = ipString.split("\\.");
            int i1 = Integer.valueOf(splitip[0]);
            int i2 = Integer.valueOf(splitip[1]);
            int i3 = Integer.valueOf(splitip[2]);
            int i4 = Integer.valueOf(splitip[3]);
            boolean isRightIp = false;

            if (i1 == 10) {
                if (0 <= i2 && i2 <= 255 && 0 <= i3 && i3 <= 255 && 1 <= i4 && i4 <= 254) {
                    isRightIp = true;
                }
            } else if (i1 == 172) {
                if (16 <= i2 && i2 <= 31 && 0 <= i3 && i3 <= 255 && 1 <= i4 && i4 <= 254) {
                    isRightIp = true;
                }
            } else if (i1 == 192) {
                if (i2 == 168 && 0 <= i3 && i3 <= 255 && 1 <= i4 && i4 <= 254) {
                    isRightIp = true;
                }
            }
            if (isRightIp) {
                // ipp becomes the split array itself, so later wheel edits write into it.
                ipp = splitip;
            }
        }
        switch (ipp[0]) {
            case "10":
                loopWheel2.setAdapter(new ArrayWheelAdapter<>(mData4));
                loopWheel1.setCurrentItem(mData1.indexOf("10"));
                loopWheel2.setCurrentItem(mData4.indexOf(ipp[1]));
                loopWheel3.setCurrentItem(mData4.indexOf(ipp[2]));
                loopWheel4.setCurrentItem(mData5.indexOf(ipp[3]));
                break;
            case "172":
                loopWheel2.setAdapter(new ArrayWheelAdapter<>(mData2));
                loopWheel1.setCurrentItem(mData1.indexOf("172"));
                loopWheel2.setCurrentItem(mData2.indexOf(ipp[1]));
                loopWheel3.setCurrentItem(mData4.indexOf(ipp[2]));
                loopWheel4.setCurrentItem(mData5.indexOf(ipp[3]));
                break;
            case "192":
                loopWheel2.setAdapter(new ArrayWheelAdapter<>(mData3));
                loopWheel1.setCurrentItem(mData1.indexOf("192"));
                // mData3 holds only 168, so its one entry is chosen.
                loopWheel2.setCurrentItem(0);
                loopWheel3.setCurrentItem(mData4.indexOf(ipp[2]));
                loopWheel4.setCurrentItem(mData5.indexOf(ipp[3]));
                break;
        }
    }

    @Override
    public void showSetSuccess() {
        if (isFinishing()) return;
        // mIp and mMask hold the values from the last save click.
        String s = getString(R.string.mesh_dhcpserver_confict_desc, mIp) + "/" + mMask;
        dhcpConflictIp.setText(s);
        if (!isLocal) {
            // Off the router's network, the flow ends here with the success popup.
            PopUtil.hideSavePop(true, R.string.normal_pop_save_success);
        } else {
            // Points the local socket at the new LAN address before the phone reconnects, because
            // the old address stops answering after the change.
            SocketManagerLocal.getInstance().setLocalHost(mDhcp.getLanip());
            PopUtil.changPopContent(false, R.string.normal_pop_save_success);
            // Gives the success text 1 s on screen before switching to the reconnect popup and
            // starting the polling.
            Observable.timer(1000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            PopUtil.reconncetPop(mContext, R.string.mesh_setting_wifi_reconnect);
                            delay();
                        }
                    });
        }

    }

    @Override
    public void showFailed(int Code) {
        if (isFinishing()) return;
        // The saving popup is closed on both branches before the toast is shown.
        PopUtil.hideSavePop();
        // 4098 / 4097: timeout error codes
        if (Code != 4098 && Code != 4097) {
            CustomToast.ShowCustomToast(R.string.mesh_toast_fialed);
        } else {
            CustomToast.ShowCustomToast(R.string.connectdevices_tip_timeout);
        }
    }

    /**
     * Polls every 5 s after a local save. Tick n (n=1..7) runs with circle = n-1. At about 20 s
     * (circle 3) Wi-Fi is dropped, at 25 s (circle 4) it reconnects, and from then on each tick
     * checks the link. The 8th tick, at about 40 s, finds circle == 7 and gives up with the break
     * dialog.
     */
    private void delay() {
        // The interval first emits 5 s after subscribing and delivers each tick on the main
        // thread.
        subscribe = Observable.interval(5000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        // Ticks that arrive while the screen is closing do nothing; onDestroy then
                        // unsubscribes.
                        if (isFinishing()) return;
                        if (circle < 7) {
                            if (circle == 3) {
                                mWiFi.disconnectWifi(netId);
                            }
                            if (circle == 4) {
                                mWiFi.reConnectWiFi(netId);
                            }
                            // The socket is reset once any Wi-Fi is up. Success requires the
                            // original SSID again; on another network the loop keeps counting.
                            if (circle >= 4 && WiFiUtil.isWifiConnected(mContext)) {
                                SocketManagerLocal.getInstance().resetSocket();
                                if (WiFiUtil.isWifiConnected(mContext, mWiFiName)) {
                                    // Stops the interval so the success popup is shown once and no
                                    // later tick runs.
                                    if (subscribe != null && !subscribe.isUnsubscribed()) {
                                        subscribe.unsubscribe();
                                    }
                                    PopUtil.hideSavePop(true, R.string.mesh_trouble_network_success);
                                    return;
                                }
                            }
                            // Only ticks that do not end in success advance the count.
                            circle++;
                        } else {
                            // Gives up once seven ticks have passed without rejoining the original
                            // SSID.
                            if (subscribe != null && !subscribe.isUnsubscribed()) {
                                subscribe.unsubscribe();
                            }
                            PopUtil.hideSavePop();
                            showBreak();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On an error the popup is closed without the break dialog, and polling
                        // stops.
                        PopUtil.hideSavePop();
                        if (subscribe != null && !subscribe.isUnsubscribed()) {
                            subscribe.unsubscribe();
                        }
                    }
                });
    }


    /**
     * The dialog is built once and reused. It is shown 1.2 s later, after the save popup has been
     * hidden.
     */
    private void showBreak() {
        // The SSID text is set only when the dialog is built, from the name read at startup.
        if (mBreak == null) {
            View mView = LayoutInflater.from(mContext).inflate(R.layout.ms_dialog_break_connect, null);
            TextView mConnect = (TextView) mView.findViewById(R.id.tv_dialog_name);
            if (mConnect != null) {
                mConnect.setText(mWiFiName);
            }
            // Side margins of 38 dp are converted to pixels for the dialog.
            mBreak = DialogPlus.newDialog(mContext)
                    .setCancelable(true)
                    .setGravity(Gravity.CENTER)
                    .setContentHolder(new ViewHolder(mView))
                    .setContentBackgroundResource(R.drawable.ms_down_load_bg)
                    .setMargin(Utils.dip2px(mContext, 38), 0, Utils.dip2px(mContext, 38), 0)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            switch (view.getId()) {
                                case R.id.btn_dialog_connect:
                                    // Opens the system Wi-Fi settings so the user can rejoin the
                                    // network by hand.
                                    startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                                    dialog.dismiss();
                                    break;
                                default:
                                    // Any other click in the dialog only closes it.
                                    dialog.dismiss();
                                    break;
                            }
                        }
                    })
                    .create();
        }
        Observable.timer(1200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        mBreak.show();
                    }
                });

    }


    /**
     * The view interface requires this callback; it does nothing here.
     */
    @Override
    public void getSuccess(Protocal1901Parser protocal1901Parser) {

    }

    @Override
    public void getFaild(int errorCode) {
        if (isFinishing()) return;
        dhcpConflictIp.setVisibility(View.VISIBLE);
        // Shows the default address with the mask that maskMap gives for 10, while the wheels keep
        // the default set in initBaseData.
        String s = getString(R.string.mesh_dhcpserver_confict_desc, defauleIp) + "/255.0.0.0";
        dhcpConflictIp.setText(s);
        // The loading dialog opened in onCreate is closed on this path too.
        CustomToast.ShowCustomToast(R.string.mesh_toast_info_error);
        hideLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        // Stops the polling so no tick disconnects or reconnects Wi-Fi after the screen is gone.
        if (subscribe != null && !subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
        }
        super.onDestroy();
    }
}
