/*
 * Shows the detail screen for one mesh node. It reads the node record passed in the launching
 * intent and fills status, connection quality, location, LED state and title from it. On resume it
 * asks the presenter for a fresh record, which showMasterDev feeds back through initValues.
 * Connection quality is either fixed as very good for a wired or MPP-role node, or graded by
 * setSignalLevel from the strongest 2G and 5G RSSI among the associated nodes. The menu's confirm
 * dialog sends a delete request for this serial number. The showDelSuccess and showDelFailed
 * callbacks close the progress pop after a delay.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MasterDevice;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.SharedPreferencesUtils;
import com.lanrobex.router.network.net.CommonKeyValue;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Node;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Serves as the click listener for its own views and as the view side of MasterDevContract.
 * initPresenter builds the presenter with this activity.
 */
public class MasterDeviceActivity extends BaseActivity <MasterDevContract.masterDevPresenter>implements View.OnClickListener,MasterDevContract.masterDevView  {

    @Bind(R.id.master_device_tv_status)
    TextView mDeviceStatus;
    @Bind(R.id.tv_offline_info)
    TextView tvOfflineInfo;
    @Bind(R.id.master_device_tv_connec_details)
    TextView mConnecDetails;
    @Bind(R.id.iv_connec_detail)
    ImageView ivConnecDetail;
    @Bind(R.id.master_device_tv_serial_num)
    TextView mSerialNum;
    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.iv_bar_menu)
    ImageView ivBarMenu;
    @Bind(R.id.group_layout)
    LinearLayout groupLayout;
    @Bind(R.id.tv_set_location)
    TextView tvSetLocation;
    @Bind(R.id.device_location_layout)
    RelativeLayout locationLayout;
    @Bind(R.id.tv_set_switch)
    TextView tvSetSwitch;
    @Bind(R.id.switch_layout)
    RelativeLayout switchLayout;
    @Bind(R.id.more_info_layout)
    RelativeLayout moreInfoLayout;
    @Bind(R.id.tv_gate_way)
    TextView tvGateWay;
    @Bind(R.id.tv_help_info)
    TextView tvHelpInfo;

    /**
     * Latest node record. It is replaced by showMasterDev and passed on to the LED and more-info
     * screens.
     */
    private Node.MxpInfo mInfo;
    /**
     * Stays -1 until a record is read. A value of 0 gives the offline display and 1 gives the
     * online grading; any other value leaves the status views as laid out.
     */
    private int status=-1;
    private String sn="";
    private int role = -1;
    /**
     * Starts at 1 until showNodeCount reports a count. It picks the delete dialog text and decides
     * whether a successful delete clears the saved manage keys.
     */
    private int nodeCount=1;
    /**
     * True at start so the first onResume fetches. It is set again before opening the LED or
     * location screen so that returning refreshes the record.
     */
    private boolean isRequest=true;
    /**
     * Chooses whether setSignalLevel grades signals weaker than -70 on the 5G value or on the 2G
     * value.
     */
    private boolean isHighModeOpen=false;
    private String mDefaultName = "Vektor_";
    private DialogPlus mDialog;
    private Node.MxpManage manage;
    private Node.MxpManageList manageList;
    private List<Node.AssocNodeInfo> assocListList;
    /**
     * Stands in for a missing band and sits below every threshold in setSignalLevel, so that band
     * can never earn a grade.
     */
    private final int MIN_WL5G_RSSI = -1000;
    private final int MIN_WL2G_RSSI = -1000;
    private final int MPP=1;
    private List<Integer> wl2gRssiValues;
    private List<Integer> wl5GRssiValues;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_master_device);
        // Binding must come before initCommon and setListener, because both use the bound views.
        ButterKnife.bind(this);
        initCommon();
        setListener();

    }

    private void setListener() {
        switchLayout.setOnClickListener(this);
        locationLayout.setOnClickListener(this);
        ivBarMenu.setOnClickListener(this);
        ivGrayBack.setOnClickListener(this);
        moreInfoLayout.setOnClickListener(this);
    }

    /**
     * With no extra, sn stays empty and role and status stay -1, which hides the gateway label.
     * role and sn are read only here, so records arriving later through showMasterDev leave them
     * unchanged.
     */
    private void initCommon() {
        mInfo= (Node.MxpInfo) getIntent().getSerializableExtra("MxpInfo");
        if (mInfo!=null){
            sn=mInfo.getSerialNum();
            role=mInfo.getRole();
            status=mInfo.getStatus();
            assocListList = mInfo.getAssocListList();
        }
        if (role == MPP) {
            tvGateWay.setVisibility(View.VISIBLE);
        } else {
            tvGateWay.setVisibility(View.GONE);
        }
        mSerialNum.setText(sn);
        // Read once here. Later changes to the app's mode are not seen until the activity is
        // recreated.
        isHighModeOpen = mApp.isHighModeOpen();
        initValues();
    }


    /**
     * With status 1 and role MPP, the node is shown as wired and very good without looking at its
     * associated nodes. Any other role goes to getAccessType.
     */
    private void initValues() {
        switch (status){
            case 0:
                showOffline();
                break;
            case 1:
                if (role == MPP) {
                    mConnecDetails.setText(getString(R.string.master_device_connect_very_good));
                    ivConnecDetail.setImageResource(R.mipmap.ic_wired);
                    showOnline();
                } else {
                    getAccessType(assocListList);
                }
                break;
        }
        tvSetLocation.setText(TextUtils.isEmpty(mInfo.getLocation())? getString(R.string.master_device_location_default):mInfo.getLocation());
        // Guards the substring below. For example, sn "AB123456" with no location gives
        // mDefaultName plus "3456". If sn is shorter than four characters and there is no
        // location, the title is left unchanged.
        if (sn.length()>=4||!TextUtils.isEmpty(mInfo.getLocation())){
            tvTitleName.setText(TextUtils.isEmpty(mInfo.getLocation())?mDefaultName+sn.substring(sn.length()-4,sn.length()):mInfo.getLocation());
        }
        // An LED value of 1 shows the open text; every other value shows closed.
        tvSetSwitch.setText(mInfo.getLed()==1?getString(R.string.master_device_led_open):getString(R.string.master_device_led_closed));
    }

    /**
     * Leaves tvHelpInfo alone, so each caller sets its visibility itself. showOffline, by
     * contrast, always hides it.
     */
    private void showOnline() {
        mDeviceStatus.setText(R.string.master_device_status_online);
        mDeviceStatus.setTextColor(getResources().getColor(R.color.text_green));
        ivConnecDetail.setVisibility(View.VISIBLE);
        tvOfflineInfo.setVisibility(View.GONE);
    }
    private void showOffline() {
        mDeviceStatus.setText(R.string.master_device_status_offline);
        mDeviceStatus.setTextColor(getResources().getColor(R.color.text_red));
        tvOfflineInfo.setVisibility(View.VISIBLE);
        tvHelpInfo.setVisibility(View.GONE);
        mConnecDetails.setText(getString(R.string.master_device_status_offline));
        ivConnecDetail.setVisibility(View.GONE);
    }

    /**
     * The lists are rebuilt on every call, so readings from an earlier record never mix with the
     * current ones.
     */
    private void getAccessType(List<Node.AssocNodeInfo> assocList) {
        wl2gRssiValues = new ArrayList<>();
        wl5GRssiValues = new ArrayList<>();
        if (status==0){
            return;
        }
        if (assocList.size() > 0) {
            for (Node.AssocNodeInfo nodeInfo : assocList) {
                // The first wired node ends the scan, so later nodes' RSSI values are ignored.
                if (nodeInfo.hasWiredEn() && nodeInfo.getWiredEn()) {
                    mConnecDetails.setText(getString(R.string.master_device_connect_very_good));
                    ivConnecDetail.setImageResource(R.mipmap.ic_wired);
                    showOnline();
                    return;
                }
                if (nodeInfo.hasWl2GRssi()) {
                    wl2gRssiValues.add(nodeInfo.getWl2GRssi());
                }
                if (nodeInfo.hasWl5GRssi()) {
                    wl5GRssiValues.add(nodeInfo.getWl5GRssi());
                }
            }
            // Sorting ascending and taking the last element yields the maximum. For example, 5G
            // values [-75, -68] give -68. If nodes exist but none carries either RSSI, no branch
            // below runs and the status views keep their earlier content.
            Integer maxWl5gRssi;
            Integer maxWl2gRssi;
            if (wl5GRssiValues.size() > 0 && wl2gRssiValues.size() > 0) {
                Collections.sort(wl5GRssiValues);
                Collections.sort(wl2gRssiValues);
                maxWl5gRssi = wl5GRssiValues.get(wl5GRssiValues.size() - 1);
                maxWl2gRssi = wl2gRssiValues.get(wl2gRssiValues.size() - 1);
                setSignalLevel(maxWl5gRssi, maxWl2gRssi);
            } else if (wl5GRssiValues.size() > 0) {
                Collections.sort(wl5GRssiValues);
                maxWl5gRssi = wl5GRssiValues.get(wl5GRssiValues.size() - 1);
                setSignalLevel(maxWl5gRssi, MIN_WL2G_RSSI);
            } else if (wl2gRssiValues.size() > 0) {
                Collections.sort(wl2gRssiValues);
                maxWl2gRssi = wl2gRssiValues.get(wl2gRssiValues.size() - 1);
                setSignalLevel(MIN_WL5G_RSSI, maxWl2gRssi);
            }
        } else if (status!=0&&assocList.size()==0){
                showOnline();
                mConnecDetails.setText("N/A");
                ivConnecDetail.setVisibility(View.GONE);
        }
    }

    /**
     * A 5G value of -70 or better is always very good, whatever the mode. Otherwise high mode
     * grades on 5G and normal mode grades on 2G. For example, with high mode off, 5G -1000 and 2G
     * -65: -65 is at least -70, so the result is signal3 "normal" with help shown. With high mode
     * on and 5G at -75, the value is at least -80, so the result is signal2 "bad".
     */
    private void setSignalLevel(int wl5gRssi, int wl2gRssi) {
        if (wl5gRssi >= -70) {
            showOnline();
            ivConnecDetail.setImageResource(R.mipmap.ic_master_signal5);
            mConnecDetails.setText(getString(R.string.master_device_connect_very_good));
            tvHelpInfo.setVisibility(View.GONE);
        } else if (isHighModeOpen) {
            if (wl5gRssi >= -73) {
                showOnline();
                ivConnecDetail.setImageResource(R.mipmap.ic_master_signal4);
                mConnecDetails.setText(getString(R.string.master_device_connect_very_good));
                tvHelpInfo.setVisibility(View.GONE);
            } else if (wl5gRssi >= -80) {
                showOnline();
                ivConnecDetail.setImageResource(R.mipmap.ic_master_signal2);
                mConnecDetails.setText(getString(R.string.master_device_connect_bad));
                tvHelpInfo.setVisibility(View.VISIBLE);
            } else {
                // A signal below every threshold is shown as offline even though status reported
                // the node online.
                showOffline();
                tvHelpInfo.setVisibility(View.GONE);
            }
        } else {
            if (wl2gRssi >= -60) {
                showOnline();
                ivConnecDetail.setImageResource(R.mipmap.ic_master_signal4);
                mConnecDetails.setText(getString(R.string.master_device_connect_good));
                tvHelpInfo.setVisibility(View.GONE);
            } else if (wl2gRssi >= -70) {
                showOnline();
                ivConnecDetail.setImageResource(R.mipmap.ic_master_signal3);
                mConnecDetails.setText(getString(R.string.master_device_connect_normal));
                tvHelpInfo.setVisibility(View.VISIBLE);
            } else if (wl2gRssi >= -80) {
                showOnline();
                ivConnecDetail.setImageResource(R.mipmap.ic_master_signal2);
                mConnecDetails.setText(getString(R.string.master_device_connect_bad));
                tvHelpInfo.setVisibility(View.VISIBLE);
            } else {
                showOffline();
                tvHelpInfo.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared straight after the request, so an ordinary pause and resume does not
        // fetch again.
        if (isRequest){
            presenter.getMasterDev(sn);
            isRequest=false;
        }
    }

    @Override
    protected void initPresenter() {
        presenter=new MasterDevPresenter(this);
    }

    @Override
    public void ErrorHandle(int respcode) {

    }

    @Override
    public void setPresenter(MasterDevContract.masterDevPresenter persenter) {

    }

    @Override
    public void showMasterDev(Node.MxpInfo info) {
        // A record arriving after finish has begun, or a null one, is dropped so the views are not
        // touched.
        if (isFinishing()||info==null){
            return;
        }
        mInfo=info;
        assocListList=mInfo.getAssocListList();
        status=mInfo.getStatus();
        initValues();
    }

    @Override
    public void showError(int code) {

    }

    @Override
    public void toNextActivity(Class Activity) {

    }

    @Override
    public void showNodeCount(int count) {
        // This count is read by showDeleteDialog and showDelSuccess, so it must arrive before the
        // delete is confirmed to change their choices.
        nodeCount=count;
        LogUtil.i("-----------节点数量",count+"");
    }

    @Override
    public void showDelSuccess() {
        // When the last node is deleted, MeshMainActivity.delAllNode is flagged and the saved
        // last-managed serial, mesh id and SSID are blanked.
        if (nodeCount==1){
            MeshMainActivity.delAllNode=true;
            SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey,"");
            SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageMeshIdkey,"");
            SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSsid,"");
        }
        // Waits 8000 ms, then swaps the progress pop for the success message and finishes 1100 ms
        // later. observeOn moves each step onto the main thread, because Observable.timer emits on
        // a background scheduler.
        Observable.timer(8000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        PopUtil.hideSavePop(true,R.string.normal_pop_delete_success);
                        Observable.timer(1100, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Action1<Long>() {
                                    @Override
                                    public void call(Long aLong) {
                                        finish();
                                    }
                                });
                    }
                });
    }

    @Override
    public void showDelFailed(int code) {
        // After 6 seconds the pop is hidden and a toast is shown. The activity stays open so the
        // user can try again.
        Observable.timer(6, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        PopUtil.hideSavePop();
                        CustomToast.ShowCustomToast(R.string.mesh_toast_delete);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()){
            case R.id.iv_gray_back:
                finish();
                break;
            case R.id.switch_layout:
                // Setting the flag makes onResume fetch again after the LED screen returns, so an
                // LED change is reflected here.
                isRequest=true;
                Intent led=new Intent(mContext,LEDSettingActivity.class);
                led.putExtra("MxpInfo",mInfo);
                startActivity(led);
                break;
            case R.id.device_location_layout:
                isRequest=true;
                Intent loca=new Intent(mContext,LocationListSelectActivity.class);
                loca.putExtra("Select",mInfo.getLocation());
                loca.putExtra("SN",mInfo.getSerialNum());
                startActivity(loca);
                break;
            case R.id.iv_bar_menu:
                initDeletePop(ivBarMenu);
                break;
            // This path does not set isRequest, so coming back from more-info does not refetch.
            case R.id.more_info_layout:
                intent=new Intent(mContext,MoreInfoActivity.class);
                intent.putExtra("MxpInfo",mInfo);
                intent.putExtra("STATUS",status);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    private void initDeletePop(View v){
        View view = LayoutInflater.from(mContext).inflate(R.layout.mesh_popup_header_delete, null, false);
        final PopupWindow window = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        // A background is set alongside setOutsideTouchable so that touches outside the popup can
        // dismiss it.
        window.setBackgroundDrawable(new BitmapDrawable());
        Button delete= (Button) view.findViewById(R.id.header_delete);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteDialog();
                window.dismiss();
            }
        });
        // getIdentifier returns 0 when the system dimension is absent. The offset then stays 0 and
        // the popup sits at the very top-right corner instead of just below the status bar.
        int statusBarHeight = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        window.showAtLocation(getWindow().getDecorView(), Gravity.TOP | Gravity.RIGHT, 0, statusBarHeight );
    }

    /**
     * Builds a full-screen popup that closes only through its close button.
     */
    private void showLowQualityPop() {
        View view=LayoutInflater.from(mContext).inflate(R.layout.ms_pop_connect_quality,null);
        final PopupWindow window=new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        Button mClose= (Button) view.findViewById(R.id.btn_connect_quality_close);
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        window.showAtLocation(getWindow().getDecorView(), Gravity.CENTER,0,0);
    }

    private void showDeleteDialog(){
        View mView= LayoutInflater.from(mContext).inflate(R.layout.ms_dialog_bottom_selecte,null);
        TextView headerTitle = (TextView) mView.findViewById(R.id.dialog_title);
        // When nodeCount is 1 and the role is not MPP, no branch runs, so the title keeps the
        // layout's own text.
        if ( nodeCount > 1) {
            if (role == MPP) { //网关
                headerTitle.setText(R.string.master_device_delete_info_gateway);
            } else {
                headerTitle.setText(R.string.master_device_delete_info_not_gateway);
            }
        } else if ( nodeCount == 1 && role == MPP) {
            headerTitle.setText(R.string.master_device_delete_info_gateway_last);
        }
        TextView confirmTv= (TextView) mView.findViewById(R.id.tv_confirm);
        confirmTv.setText(R.string.master_device_remove);
        confirmTv.setTextColor(getResources().getColor(R.color.text_red));
        mDialog = DialogPlus.newDialog(mContext)
                .setContentHolder(new ViewHolder(mView))
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()){
                            case R.id.tv_cancel:
                                dialog.dismiss();
                                break;
                            // deleteMesh runs before the dialog is dismissed, so the progress pop
                            // is already showing when the dialog disappears.
                            case R.id.tv_confirm:
                                deleteMesh();
                                dialog.dismiss();
                        }
                    }
                })
                .create();
        mDialog.show();
    }

    private void deleteMesh() {
        // This progress pop is closed by showDelSuccess or showDelFailed after their delays.
        PopUtil.showSavePop(mContext,getWindow().getDecorView(),R.string.normal_pop_delete);
        // Builds a one-entry manage list that carries opt 1 and this screen's sn, stamped with the
        // current time in milliseconds. Since sn is read only in initCommon, the request always
        // names the node this screen was opened for.
        manage = Node.MxpManage.newBuilder()
                .setOpt(1)
                .setSerialNum(sn)
                .build();
        manageList = Node.MxpManageList.newBuilder()
                .addMxp(manage)
                .setTimestamp(System.currentTimeMillis())
                .build();
        presenter.delMasterDev(manageList);
    }
}
