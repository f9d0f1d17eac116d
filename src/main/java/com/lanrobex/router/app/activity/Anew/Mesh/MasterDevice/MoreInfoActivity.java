/*
 * Shows a read-only detail screen for one mesh node, taking a Node.MxpInfo and a status code from
 * the launching Intent. onCreate sets the layout, binds the views through ButterKnife and then
 * calls initValues. initValues copies the node's fields into strings and writes each one to its
 * TextView, with a fallback text when the string is empty. The back arrow in the title bar is the
 * only click handled, and it closes the screen.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MasterDevice;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Node;

public class MoreInfoActivity extends BaseActivity implements View.OnClickListener{



    @Bind(R.id.more_info_title)
    TextView mTitle;
    @Bind(R.id.more_info_software_version)
    TextView mSoftwareVersion;
    @Bind(R.id.more_info_ip_address)
    TextView mIpAddress;
    @Bind(R.id.more_info_mac_address)
    TextView mMacAddress;
    @Bind(R.id.more_info_2G_wifi)
    TextView m2GWifi;
    @Bind(R.id.more_info_5G_wifi)
    TextView m5GWifi;
    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.more_info_lan_address)
    TextView mLanAddress;
    @Bind(R.id.tv_serial_num)
    TextView tvSerialNum;
    @Bind(R.id.tv_nova_location)
    TextView tvNovaLocation;

    /**
     * Online status from the STATUS extra; it stays -1 when the extra is absent, which counts as
     * not online below.
     */
    private int status = -1;
    /**
     * The strings start empty so that, when no MxpInfo arrives, every TextUtils.isEmpty check in
     * initValues picks its fallback text.
     */
    private String sn = "";
    private String location = "";
    private String mode = "";
    private String fwversion = "";
    private String ipaddr = "";
    private String ethaddrL = "";
    private String ethaddrR = "";
    private String bssidNband = "";
    private String bssidAband = "";
    private Node.MxpInfo mInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_more_info);
        // Binding must come before initValues, which writes to the bound views; in the other order
        // those fields would still be null.
        ButterKnife.bind(this);
        initValues();
    }

    @Override
    protected void initPresenter() {

    }

    private void initValues() {
        // A missing "MxpInfo" extra yields null, and every display string then keeps its empty
        // default.
        mInfo = (Node.MxpInfo) getIntent().getSerializableExtra("MxpInfo");
        status = getIntent().getIntExtra("STATUS",-1);
        if(mInfo != null) {
            sn = mInfo.getSerialNum();
            location = mInfo.getLocation();
            // The reported mode is only logged; whenever mInfo is non-null, the title shows the
            // fixed name set on the next line.
            LogUtil.v("kamisama","product = " + mInfo.getMode());
            mode = "Vektor";
            fwversion = mInfo.getFwversion();
            ipaddr = mInfo.getIpaddr();
            ethaddrL = mInfo.getEthaddrL();
            ethaddrR = mInfo.getEthaddrR();
            bssidNband = mInfo.getBssidNband();
            bssidAband = mInfo.getBssidAband();
        }

        // INVISIBLE hides the menu text but keeps its space, so the title bar layout does not
        // shift.
        tvBarMenu.setVisibility(View.INVISIBLE);

        tvTitleName.setText(R.string.master_device_more_info);

        ivGrayBack.setOnClickListener(this);
        // mode is empty only when mInfo was null, so the unknown-product string appears in exactly
        // that case.
        mTitle.setText(TextUtils.isEmpty(mode)?getString(R.string.unknown_product):mode);

        // Firmware version and IP are only meaningful when the node is online
        if(status > 0) {
            // Any positive status counts as online, and an empty value still falls back to N/A;
            // for example, status 1 with an empty fwversion shows N/A.
            mSoftwareVersion.setText(TextUtils.isEmpty(fwversion) ? "N/A": fwversion);
            mIpAddress.setText(TextUtils.isEmpty(ipaddr)?"N/A":ipaddr);
        } else {
            // Status 0, or the -1 default, lands here, so firmware and IP show N/A even when
            // MxpInfo carried values.
            mSoftwareVersion.setText("N/A");
            mIpAddress.setText("N/A");
        }
        // The rows from here on ignore status. The LAN row shows ethaddrL and the MAC row shows
        // ethaddrR.
        mLanAddress.setText(TextUtils.isEmpty(ethaddrL) ? "N/A" : ethaddrL);
        mMacAddress.setText(TextUtils.isEmpty(ethaddrR) ? "N/A" : ethaddrR);
        m2GWifi.setText(TextUtils.isEmpty(bssidNband)?"N/A":bssidNband);
        m5GWifi.setText(TextUtils.isEmpty(bssidAband)?"N/A":bssidAband);
        tvSerialNum.setText(TextUtils.isEmpty(sn) ? "N/A" : sn);
        // Location falls back to a localized default string rather than N/A.
        tvNovaLocation.setText(TextUtils.isEmpty(location) ? getString(R.string.master_device_location_default): location);
    }

    @Override
    public void onClick(View v) {
        // Only the back arrow registers this listener, so any other id falls through and nothing
        // happens.
        switch (v.getId()) {
            case R.id.iv_gray_back:
                finish();
                break;
        }
    }
}
