/*
 * Shows details of one connected host passed in through the intent: its MAC and IP address, how it
 * connects, the mesh node it is attached to, and either how long it has been online or when it
 * went offline. onCreate inflates the layout, binds the views and calls initValues. initValues
 * fills the fields from the host record and starts an asynchronous node status request. That
 * request's callback, on success or failure, calls showConnectMesh to fill in the connected node
 * from the sn, isOnline and location fields.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MSOneDeviceInfo;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.cons.TenApplication;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1700Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Node;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.Calendar;
import java.util.List;

public class EquipmentDetailsActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.tv_equipment_type)
    TextView mEquipmentType;
    @Bind(R.id.tv_equipment_connect)
    TextView mEquipmentConnect;
    @Bind(R.id.tv_equipment_is_online)
    TextView mEquipmentIsOnline;
    @Bind(R.id.tv_equipment_time)
    TextView mEquipmentTime;
    @Bind(R.id.tv_equipment_ip)
    TextView mEquipmentIp;
    @Bind(R.id.tv_equipment_mac)
    TextView mEquipmentMac;

    private Onhosts.hostInfo hostInfo;
    //连接方式
    private String access;
    //上线连接的Mesh名字,默认值
    private String mDefaultName = "Vektor_";
    private boolean isOnline;
    /**
     * Serial number of the node the host is associated with; empty means no association, which is
     * shown as N/A.
     */
    private String sn = "";
    /**
     * Location name of that node, filled in by the status callback; it stays empty when no node
     * matches.
     */
    private String location = "";

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_equipment_details);
        ButterKnife.bind(this);
        initValues();
    }

    /**
     * 初始化
     */
    private void initValues() {
        tvBarMenu.setVisibility(View.INVISIBLE);
        ivGrayBack.setOnClickListener(this);
        tvTitleName.setText(R.string.equip_detail_title);
        // The host record must be passed under the key "ONE"; a missing extra makes the next line
        // fail.
        hostInfo = (Onhosts.hostInfo) getIntent().getSerializableExtra("ONE");
        isOnline = hostInfo.getOnline();
        sn = hostInfo.getAssocSn();
        // isOnline and sn are set before this call because showConnectMesh reads them when the
        // reply arrives.
        getMasterDev(sn);
        mEquipmentMac.setText(hostInfo.getEthaddr().equals("") ? "N/A" : hostInfo.getEthaddr());
        if (isOnline) {
            mEquipmentIp.setText(hostInfo.getIpaddr().equals("") ? "N/A" : hostInfo.getIpaddr());
            mEquipmentIsOnline.setText(R.string.equip_detail_online_time);
            // Access codes 3 and 4 share the same label; any other code leaves access unchanged.
            switch (hostInfo.getAccess()){
                case 0:
                    access = TenApplication.getApplication().getString(R.string.connect_text_wiredaccess);
                    break;
                case 1:
                    access = TenApplication.getApplication().getString(R.string.connect_dev_24G_access);
                    break;
                case 2:
                    access = TenApplication.getApplication().getString(R.string.connect_dev_5G_access);
                    break;
                case 3:
                    access = TenApplication.getApplication().getString(R.string.connect_dev_custom_access);
                    break;
                case 4:
                    access = TenApplication.getApplication().getString(R.string.connect_dev_custom_access);
                    break;
                default:
                    break;
            }
        } else {
            access = TenApplication.getApplication().getString(R.string.connect_text_offlineaccess);
            mEquipmentIsOnline.setText(R.string.equip_detail_offline_time);
            mEquipmentIp.setText("N/A");

        }
        mEquipmentType.setText(access);
        // Shows N/A right away when there is no associated node; the later callback writes the
        // same value.
        if(sn.equals("")){
            mEquipmentConnect.setText("N/A");
        }
        int time = hostInfo.getCondtionTime();
        mEquipmentTime.setText(secTString(time));
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.iv_gray_back:
                finish();
                break;
            default:
                break;
        }
    }

    public void getMasterDev(final String sn) {
        // Both outcomes end in showConnectMesh, so a failed request still fills the field, using
        // the default name.
        mRequestService.GetNodeStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1700Parser protocal1700Parser = (Protocal1700Parser) result;
                List<Node.MxpInfo> list = protocal1700Parser.getMeshNodeList().getNodeList();
                if (list != null&&list.size()>0){
                    for (Node.MxpInfo item:list){
                        // The first node whose serial number matches supplies the location; with
                        // no match the location stays empty.
                        if (sn.equals(item.getSerialNum())) {
                            location = item.getLocation();
                            break;
                        }
                    }
                }
                showConnectMesh();
            }

            @Override
            public void onFailure(int responseCode) {
                showConnectMesh();
            }
        });
    }

    private void showConnectMesh(){
        // The reply can arrive after the user has left the screen, so the views are only updated
        // while the activity is still running.
        if(!isFinishing()){
            // With no location, the name falls back to the default prefix plus the last four
            // characters of sn, e.g. sn "ABC123456" gives "Vektor_3456"; Math.max keeps an sn
            // shorter than four characters whole.
            if (isOnline)
                mEquipmentConnect.setText(location.equals("")
                        ? (sn.equals("") ? "N/A" : mDefaultName+sn.substring(Math.max(0, sn.length() -4), sn.length()))
                        : location);
            else
                mEquipmentConnect.setText("N/A");
        }
    }

    /**
     * 在线时显示在线时长，离线时显示离线时间点（time为秒数）
     */
    private String secTString(int time) {
        String min = "";

        if (!isOnline) {
            // 离线时间单独处理
            Calendar calendar = Calendar.getInstance();
            // time is how many seconds ago the host went offline, so subtracting it from now gives
            // the moment shown as MM/dd HH:mm.
            calendar.setTimeInMillis(System.currentTimeMillis() - time * 1000L);
            min += formatTimeNumber(calendar.get(Calendar.MONTH) + 1) + "/" + formatTimeNumber(calendar.get(Calendar.DATE)) + " " + formatTimeNumber(calendar.get(Calendar.HOUR_OF_DAY)) + ":" + formatTimeNumber(calendar.get(Calendar.MINUTE));
        } else {
            int minute = time / 60;
            int hour = minute / 60;
            int day = hour / 24;
            // Under an hour shows minutes, rounded up to 1 when zero, so 30 seconds shows 1.
            // Otherwise hour is at least 1, so the hour form is used below a day: 5400 seconds
            // gives 1 h 30 min, and 90000 gives 1 day 1 h 0 min.
            if (minute < 60) {
                min += this.getString(R.string.equip_detail_online_minu, minute > 0 ? minute : 1);
            } else {
                if (day < 1 && hour >= 1) {
                    min += this.getString(R.string.equip_detail_online_hour, hour, minute % 60);
                } else {
                    min += this.getString(R.string.equip_detail_online_day, day, hour % 24, minute % 60);
                }
            }
        }
        return min;
    }

    private String formatTimeNumber(int number) {
        String numStr;
        // Pads single digits to two, so 7 becomes "07".
        if (number < 10) {
            numStr = "0" + number;
        } else {
            numStr = number + "";
        }
        return numStr;
    }
}
