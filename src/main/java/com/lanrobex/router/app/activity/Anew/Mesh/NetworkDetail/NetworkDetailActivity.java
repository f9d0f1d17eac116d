/*
 * Shows the router's WAN details: connection state, access type, address, mask, gateway, DNS and
 * live up/down speed. On create it reads the cached link state and WAN status from the application
 * object. It then either fills the fields at once or asks the presenter for the WAN config behind
 * a loading dialog, and the presenter reports back through the view methods. The diagnosis and
 * rate requests rerun on resume after each pause, and the mode field decides both the access label
 * and whether speeds update.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.NetworkDetail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.NewUtils;
import com.lanrobex.router.network.net.NetWorkUtils;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1800Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wan;

/**
 * 网络详情界面
 */

public class NetworkDetailActivity extends BaseActivity<NetworkConstract.networkPresenter> implements View.OnClickListener, NetworkConstract.networkView {


    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.net_detail_status)
    TextView netDetailStatus;
    @Bind(R.id.tv_version_title)
    TextView tvVersionTitle;
    @Bind(R.id.net_detail_up_speed)
    TextView upSpeed;
    @Bind(R.id.net_detail_unit)
    TextView upUnit;
    @Bind(R.id.net_detail_down_speed)
    TextView downSpeed;
    @Bind(R.id.net_detail_down_unit)
    TextView downUnit;
    @Bind(R.id.net_detail_inter_access)
    TextView netDetailInterAccess;
    @Bind(R.id.net_detail_mask)
    TextView netDetailMask;
    @Bind(R.id.net_detail_gateway)
    TextView netDetailGateway;
    @Bind(R.id.net_detail_dns1)
    TextView netDetailDns1;
    @Bind(R.id.net_detail_dns2)
    TextView netDetailDns2;
    @Bind(R.id.net_check_version_layout)
    RelativeLayout mCheckVersion;

    @Bind(R.id.net_detail_inter_ip)
    TextView mIp;


    /**
     * Placeholder written in place of any empty address field.
     */
    private final String DEFAULT = "0.0.0.0";
    private String access = "";
    /**
     * WAN mode codes that mode is compared against; BRIDGE also greys the speed text and stops
     * speed updates.
     */
    private final int DHCP = 0, STATIC = 1, PPPoE = 2, RUSSIA_PPPOE = 3, RUSSIA_PPTP = 4, RUSSIA_L2TP = 5, BRIDGE = 16, CLOUND_OFFLINE = 255;
    /**
     * Last known WAN status: it starts as the application cache and is replaced by each presenter
     * result.
     */
    private Protocal1800Parser.WanPortStatus wanPortStatus;
    /**
     * Counts WAN re-requests made after errors; it goes back to 0 once the error values are shown.
     */
    private int retry = 0;
    /**
     * Last diagnosis state, set only by showDiag.
     */
    private Wan.MESH_CONN_STA mStatus;
    /**
     * Stays -1 until initValues copies the app's mode; initWanStatus later overwrites it with the
     * WAN port's own mode.
     */
    private int mode = -1;

    /**
     * Starts true and is set true again on every pause, so onResume reruns the diagnosis and rate
     * requests once per return to the foreground.
     */
    private boolean isContinue = true;
    private boolean isCloud = false, isConnectNet = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_network_detail);
        // Views must be bound before initValues, which writes to them right away.
        ButterKnife.bind(this);
        initValues();
    }


    /**
     * 初始化数据
     */
    private void initValues() {


        NetWorkUtils nt = NetWorkUtils.getInstence();
        isCloud = nt.isCloudDirectLink();
        mode = mApp.getMode();
        isConnectNet = mApp.isConnectNet();

        wanPortStatus = mApp.getWanPortStatus();


        LogUtil.i("---------云桥", isCloud + "--" + mode);

        tvTitleName.setText(R.string.net_detail_title);
        ivGrayBack.setOnClickListener(this);
        tvBarMenu.setVisibility(View.INVISIBLE);

        // In bridge mode the speed text is greyed, and showRate also skips updates.
        if (mode == BRIDGE) {
            upSpeed.setTextColor(getResources().getColor(R.color.light_s_gray));
            downSpeed.setTextColor(getResources().getColor(R.color.light_s_gray));
        } else {
            upSpeed.setTextColor(getResources().getColor(R.color.third_title_font_color));
            downSpeed.setTextColor(getResources().getColor(R.color.third_title_font_color));

        }


        if (isConnectNet) {
            netDetailStatus.setText(R.string.net_detail);
            netDetailStatus.setTextColor(getResources().getColor(R.color.text_green));
        } else {
            netDetailStatus.setText(R.string.net_detail_failed);
            netDetailStatus.setTextColor(getResources().getColor(R.color.text_red));

            // With no internet on a cloud direct link, the access type shows N/A until a later
            // initWanStatus overwrites it.
            if (isCloud) {
                netDetailInterAccess.setText("N/A");
            }

        }


        //初始化为上次的拨号状态
        if (wanPortStatus != null && !wanPortStatus.getIpaddr().equals("0.0.0.0")) {

            initWanStatus();
        } else {
            presenter.getWan();
            showLoadingDialog();
        }


        // The rate is requested here and again in the first onResume, since isContinue starts
        // true.
        presenter.getNetRate();
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (isContinue) {
            presenter.getWanDialog();
            presenter.getNetRate();
            isContinue = false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isContinue = true;
    }

    @Override
    protected void initPresenter() {
        presenter = new NetworkPresenter(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_gray_back:
                onBackPressed();
                break;
        }
    }

    /**
     * 根据拨号模式 设置拨号状态
     */
    private void setAccessType(int mode) {
        // Maps a WAN mode code to its label in access; unlisted codes and 255 both give N/A.
        // Example: mode 2 gives the PPPoE description.
        switch (mode) {
            case DHCP:
                access = getString(R.string.mesh_internet_dhcp_desc);
                break;
            case STATIC:
                access = getString(R.string.mesh_internet_staticip_desc);
                break;
            case PPPoE:
                access = getString(R.string.mesh_internet_pppoe_desc);
                break;
            case RUSSIA_PPPOE:
                access = getString(R.string.ms_choose_net_type_ppoe_russia);
                break;
            case RUSSIA_PPTP:
                access = getString(R.string.ms_choose_net_type_pptp_russia);
                break;
            case RUSSIA_L2TP:
                access = getString(R.string.ms_choose_net_type_l2tp_russia);
                break;
            case BRIDGE:
                access = getString(R.string.mesh_internet_repeater_desc);
                break;
            case CLOUND_OFFLINE:
                access = "N/A";
                break;
            default:
                access = "N/A";
                break;
        }
    }


    @Override
    public void showWanCfg(Protocal1800Parser.WanPortStatus wanCfg) {
        // The result is stored first so that initWanStatus reads this config rather than the
        // cached one.
        this.wanPortStatus = wanCfg;
        hideLoadingDialog();
        initWanStatus();
    }

    /**
     * 初始化WAN口信息
     */
    public void initWanStatus() {
        // No view updates are made once the activity is finishing.
        if (!isFinishing()) {

            if (wanPortStatus != null) {
                String ip = wanPortStatus.getIpaddr();
                String mask = wanPortStatus.getMask();
                String gw = wanPortStatus.getGateway();
                String dns1 = wanPortStatus.getDns1();
                String dns2 = wanPortStatus.getDns2();

                mIp.setText(TextUtils.isEmpty(ip) ? DEFAULT : ip);
                netDetailMask.setText(TextUtils.isEmpty(mask) ? DEFAULT : mask);
                netDetailGateway.setText(TextUtils.isEmpty(gw) ? DEFAULT : gw);
                netDetailDns1.setText(TextUtils.isEmpty(dns1) ? DEFAULT : dns1);
                netDetailDns2.setText(TextUtils.isEmpty(dns2) ? DEFAULT : dns2);
                // This also updates mode, so later showRate calls follow the router's reported
                // mode rather than the app value.
                mode = wanPortStatus.getMode();
                setAccessType(mode);
                netDetailInterAccess.setText(access);

            } else {
                // A null status takes the retry path as if the request had failed; the code 546 is
                // never read there.
                showWanErrror(546);
            }
        }

    }

    @Override
    public void showWanErrror(int respcode) {
        if (!isFinishing()) {
            if (retry < 3) {
                presenter.getWan();
                retry++;
            } else {
                hideLoadingDialog();
                mIp.setText("0.0.0.0");
                netDetailMask.setText("0.0.0.0");
                netDetailGateway.setText("0.0.0.0");
                netDetailDns1.setText("0.0.0.0");
                netDetailDns2.setText("0.0.0.0");
                netDetailInterAccess.setText("N/A");
                retry = 0;
            }
        }
    }

    @Override
    public void showRate(int up, int dowm) {
        // Speeds are left unchanged in bridge mode or while finishing. Values pass through
        // NewUtils.formateSpeedKB_toMb before they are shown.
        if (!isFinishing() && mode != BRIDGE) {
            upSpeed.setText("" + NewUtils.formateSpeedKB_toMb(up));
            downSpeed.setText("" + NewUtils.formateSpeedKB_toMb(dowm));
        }
    }


    /**
     * Empty, because this screen opens no other activity.
     */
    @Override
    public void toNextActivity(Class next) {
    }


    /**
     * 显示网络诊断结果
     *
     * @param diag
     */
    @Override
    public void showDiag(Wan.WanDiag diag) {
        // The status is read before the null check, and netDetailStatus is checked instead of
        // isFinishing. Only CONNECTED shows the green success text; any other state shows the red
        // failure text.
        mStatus = diag.getStatus();
        if (netDetailStatus != null) {
            if (mStatus == Wan.MESH_CONN_STA.CONNECTED) {
                netDetailStatus.setText(R.string.net_detail);
                netDetailStatus.setTextColor(getResources().getColor(R.color.text_green));
            } else {
                netDetailStatus.setText(R.string.net_detail_failed);
                netDetailStatus.setTextColor(getResources().getColor(R.color.text_red));
            }
        }
    }

    /**
     * 网络诊断失败
     *
     * @param respcode
     */
    @Override
    public void showDiagError(int respcode) {
        // respcode is not used; any diagnosis error shows the same failure text as a non-connected
        // result.
        if (!isFinishing()) {
            netDetailStatus.setText(R.string.net_detail_failed);
            netDetailStatus.setTextColor(getResources().getColor(R.color.text_red));
        }
    }

    /**
     * Empty, because the presenter is assigned in initPresenter rather than through this callback.
     */
    @Override
    public void setPresenter(NetworkConstract.networkPresenter persenter) {
    }

    /**
     * Empty, so general errors get no handling on this screen.
     */
    @Override
    public void ErrorHandle(int respcode) {

    }
}
