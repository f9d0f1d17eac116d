/*
 * Shows one network device's details: its name or remark, how it is connected, up and down speed,
 * user group, and a button that adds it to the MAC blacklist. onCreate reads the device from the
 * "INFO" intent extra, fills the views, shows a loading dialog and asks the presenter for the
 * blacklist. onResume then asks for user groups and remarks. The presenter answers through the
 * show* callbacks, which share state such as mac, devId and mRules with each other and with the
 * app object mApp. showUser must set devId before showFamily can find the device's group, and
 * adding to the blacklist needs showBlackList to have arrived first.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MSOneDeviceInfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Mesh.ConnectDevGroup.GroupSelectActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.DeviceRemarks.RemarksActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.NewUtils;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Family;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Macfilter;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Onhosts;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/***
 * 单个设备信息界面
 */
public class OneDeviceInfoActivity extends BaseActivity<OneDeviceContract.oneDevicePresent> implements View.OnClickListener,OneDeviceContract.oneDeviceView {
    /**
     * Filled by OneDeviceInfoActivity$$ViewBinder during ButterKnife.bind in onCreate; every view
     * access below assumes that bind already ran.
     */
    @Bind(R.id.tv_title_name) TextView tvTitleName;
    @Bind(R.id.dev_access_mark) TextView devAccessMark;
    @Bind(R.id.tv_dev_upload) TextView tvDevUpload;
    @Bind(R.id.tv_dev_download) TextView tvDevDownload;
    @Bind(R.id.tv_one_dev_remark) TextView tvOneDevRemark;
    @Bind(R.id.tv_one_dev_group) TextView tvOneDevGroup;
    @Bind(R.id.tv_one_dev_detail) TextView tvOneDevDetail;
    @Bind(R.id.tv_one_dev_black) TextView tvOneDevBlack;
    @Bind(R.id.iv_normal_back) ImageView ivNormalBack;
    @Bind(R.id.dev_center_line) ImageView devCenterLine;
    @Bind(R.id.tv_speed_up_unit) TextView mUpUnit;
    @Bind(R.id.tv_speed_down_unit) TextView mUnit;
    @Bind(R.id.remarks_layout) RelativeLayout remarksLayout;
    @Bind(R.id.group_layout) RelativeLayout groupLayout;
    @Bind(R.id.upload_speed_layout) RelativeLayout upLoadLayout;
    @Bind(R.id.download_speed_layout) RelativeLayout downLoadLayout;
    @Bind(R.id.dev_other_name) TextView mOtherName;//文字显示图标
    private final int REQUEST_CODE = 0x00065;// 请求码
    /**
     * Compared with mApp.getMode(); in this mode the speed rows and the group row are hidden, and
     * refreshSpeed writes nothing.
     */
    private final int BRIDGE = 0X00010;//桥接模式
    //上传，下载速率
    private int upRate = 0;
    private int downRate = 0;
    private int mode = -1;//当前模式
    private List<Macfilter.mf_rule> mRules;
    /**
     * Holds the size of the blacklist from showBlackList, not a fixed maximum; onClick refuses to
     * add more once it reaches 20, and it stays 0 until the list arrives.
     */
    private int maxBlackNum = 0;//当前黑名单最大数量
    private Onhosts.hostInfo hostInfo;
    /**
     * Set in showUser from the device entry with the same MAC; it stays -1 when no entry matches,
     * and showFamily looks for this value in each group's id list.
     */
    private int devId = -1;
    private String mac = "";//当前设备mac
    private String access = "";
    private String mRemark = "";
    private Macfilter.mf_rule rule;
    private String phoneMac = "";//手机MAC
    private String mGroupName = "";
    private DialogPlus mDialog;
    private Macfilter.mf_lists mfLists;
    /**
     * Starts true and is set back to true in onPause, so onResume fetches groups and remarks once
     * per return to the foreground.
     */
    private boolean isContinue = true;
    /**
     * Set in refreshView for access types 3 and 4 and never set back to false; it hides the group
     * row.
     */
    private boolean isGuest = false;//是否是访客设备 默认为非访客设备
    private List<Onhosts.DevicMarks> marksList;
    private List<Family.familyRule> mFamilyRules = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_one_device_info);
        // Must come before initValues, which sets listeners on the bound views.
        ButterKnife.bind(this);
        initValues();
        showLoadingDialog();
        // Until showBlackList answers, mRules is null, and addBlackList does nothing.
        presenter.getBlackList();
    }

    private void initValues() {
        ivNormalBack.setOnClickListener(this);
        tvOneDevBlack.setOnClickListener(this);
        tvOneDevDetail.setOnClickListener(this);
        groupLayout.setOnClickListener(this);
        remarksLayout.setOnClickListener(this);
        // refreshView and later handlers dereference hostInfo without a null check, so this
        // activity relies on the launching intent carrying "INFO".
        hostInfo = (Onhosts.hostInfo) getIntent().getSerializableExtra("INFO");
        mode = mApp.getMode();
        mApp.setmCurrDev(hostInfo);
        if (mode == BRIDGE) {
            downLoadLayout.setVisibility(View.GONE);
            upLoadLayout.setVisibility(View.GONE);
        }else {
            downLoadLayout.setVisibility(View.VISIBLE);
            upLoadLayout.setVisibility(View.VISIBLE);
        }
        // Runs after the mode check above, because refreshView reads mode to decide whether the
        // group row is shown.
        refreshView();
    }

    //根据当前设备信息刷新界面
    private void refreshView() {
        phoneMac = Utils.getMacAddr();
        mac = hostInfo.getEthaddr();
        int downrate = hostInfo.getDownrate();
        int uprate = hostInfo.getUprate();
        tvDevDownload.setText(NewUtils.formateSpeedKB_toMb(downrate)+"");
        tvDevUpload.setText(NewUtils.formateSpeedKB_toMb(uprate)+"");
        // A result of 0 means no specific logo: the device is then shown with a text label and a
        // generic icon instead of a logo resource.
        int id = Utils.getDeviceLogId(hostInfo.getEthaddr());
        String otherName = Utils.getDevTypeNmae(mac);
        if (id == 0){
            mOtherName.setVisibility(View.VISIBLE);
            mOtherName.setText(Utils.getSixFormatName(otherName));
            devCenterLine.setImageResource(R.mipmap.device_logo_other_no_shadow);
        }else {
            mOtherName.setVisibility(View.GONE);
            devCenterLine.setImageResource(id);
        }
        // 0 is wired, 1 is 2.4G, 2 is 5G, and 3 or 4 is guest. Any other value leaves access at
        // its previous value, initially the empty string.
        switch (hostInfo.getAccess()){//接入方式
            case 0:
                access = getString(R.string.one_dev_info_access_wired);//有线连接
                break;
            case 1:
                access = getString(R.string.one_dev_info_access_24g);//无线2.4G
                break;
            case 2:
                access = getString(R.string.one_dev_info_access_5g);//无线5G
                break;
            case 3:
            case 4:
                access = getString(R.string.one_dev_info_access_guest);//访客网络
                isGuest = true;
                break;
        }
        // An offline device shows the offline text whatever its access type.
        if(hostInfo.getOnline()){//设备在线
            devAccessMark.setText(access);
        }else{//设备已离线
            devAccessMark.setText(getString(R.string.connect_text_offlineaccess));
        }
        LogUtil.i("--------------","mac="+mac+"--phonemac="+phoneMac+"--"+hostInfo.getAccess());
        // The MAC comparison ignores case, so "AA:BB.." and "aa:bb.." count as this phone and the
        // button is hidden. Wired devices (access 0) never get the button either.
        if (!mac.equalsIgnoreCase(phoneMac) && hostInfo.getAccess() != 0){
            tvOneDevBlack.setEnabled(true);
            tvOneDevBlack.setVisibility(View.VISIBLE);
        }else{//本机及有线设备不能添加黑名单
            tvOneDevBlack.setEnabled(false);
            tvOneDevBlack.setVisibility(View.GONE);
        }
        if (isGuest || mode == BRIDGE){
            groupLayout.setVisibility(View.GONE);
        }else{
            groupLayout.setVisibility(View.VISIBLE);
        }
        //设备备注名
       marksList = mApp.getMarksList();
        if(marksList != null)initDevName(marksList);
    }

    //显示添加黑名单对话框
    private void showAddBlacklistDialog() {
        // The dialog is built once and reused on later clicks, so its texts and listener are set
        // only the first time.
        if (mDialog == null) {
            View mView = LayoutInflater.from(mContext).inflate(R.layout.ms_dialog_bottom_selecte, null);
            ((TextView) mView.findViewById(R.id.dialog_title)).setText(R.string.one_dev_dialog_title);
            ((TextView) mView.findViewById(R.id.tv_confirm)).setText(R.string.one_dev_dialog_confirm);
            mDialog = DialogPlus.newDialog(mContext)
                    .setContentHolder(new ViewHolder(mView))
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialogPlus, View view) {
                            switch (view.getId()) {
                                case R.id.tv_cancel://选取取消
                                    dialogPlus.dismiss();
                                    break;
                                // Dismisses before starting the save, so the save popup is not
                                // covered by the dialog.
                                case R.id.tv_confirm://选取添加黑名单
                                    dialogPlus.dismiss();
                                    addBlackList();
                                    break;
                            }
                        }
                    })
                    .create();
        }
        mDialog.show();
    }

    private void addBlackList() {
        // If the blacklist has not loaded (mRules null), nothing happens and no popup appears.
        if (mRules != null && hostInfo !=null) {
            PopUtil.showSavePop(mContext,getWindow().getDecorView(),R.string.normal_pop_saving);
            // The new rule is placed before all existing rules; the whole list is sent with mode 0
            // and the current time in milliseconds.
            rule = Macfilter.mf_rule.newBuilder()
                    .setEthaddr(mac).setName(hostInfo.getName()).build();
            mfLists = Macfilter.mf_lists.newBuilder()
                    .addRules(rule).addAllRules(mRules)
                    .setMode(0)
                    .setTimestamp(System.currentTimeMillis())
                    .build();
            presenter.addBlackList(mfLists);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isContinue){
            presenter.getUserGroup();
            presenter.getRemarkList();//备注名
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
        presenter = new OneDevicePresenter(this);
    }

    @Override
    public void onClick(View view) {
        Intent detail = null;
        switch (view.getId()) {
            case R.id.iv_normal_back:
                finish();
                break;
            case R.id.tv_one_dev_detail:
                //设备详情界面
                detail = new Intent(mContext,EquipmentDetailsActivity.class);
                detail.putExtra("ONE",hostInfo);
                startActivity(detail);
                break;
            case R.id.tv_one_dev_black://添加黑名单
                // maxBlackNum counts the existing entries, so with 20 rules already present the
                // toast appears instead of the dialog.
                if (maxBlackNum >= 20){
                    CustomToast.ShowCustomToast(R.string.block_dev_limit);
                }else{
                    showAddBlacklistDialog();
                }
                break;
            case R.id.group_layout:
                Intent mIntent = new Intent(mContext, GroupSelectActivity.class);
                mIntent.putExtra("MAC",mac);
                mIntent.putExtra("NAME",hostInfo.getName());
                startActivity(mIntent);
                break;
            case R.id.remarks_layout:
                //备注界面
                Intent intent = new Intent(mContext, RemarksActivity.class);
                intent.putExtra("Remarks",tvOneDevRemark.getText().toString());
                intent.putExtra("Mac",mac);
                startActivity(intent);
                break;
        }
    }

    /**
     * Matches MAC with case-sensitive equals, unlike the case-insensitive check in refreshView,
     * and uses only the first match.
     */
    @Override
    public void showSuccess(List<Onhosts.hostInfo> hostsList) {
        if (isFinishing())
            return;
        for (Onhosts.hostInfo info : hostsList){
            if (info.getEthaddr().equals(mac)){
                upRate = info.getUprate();
                downRate = info.getDownrate();
                refreshSpeed(upRate,downRate);
                break;
            }
        }
    }

    @Override
    public void showRemarks(List<Onhosts.DevicMarks> marksList) {
        if (isFinishing())
            return;
        mApp.setMarksList(marksList);
        initDevName(marksList);
    }

    /**
     * Display order is remark, then host name, then the "unknown" string; for example, an empty
     * remark and an empty name show the unknown text. mRemark is not reset when no entry matches,
     * so an earlier remark is kept.
     */
    private void initDevName(List<Onhosts.DevicMarks> marksList) {
        for (Onhosts.DevicMarks add : marksList){
            if (add.getEthaddr().equals(mac)){
                mRemark = add.getRemark();//备注名
                break;
            }
        }
        if (isFinishing())
            return;
        String otherName = hostInfo.getName();//其它名字
        tvOneDevRemark.setText(mRemark.equals("") ? (otherName.equals("") ? getString(R.string.connect_dev_unknow) : otherName) : mRemark);
        tvTitleName.setText(mRemark.equals("") ? (otherName.equals("") ? getString(R.string.connect_dev_unknow) : otherName) : mRemark);
    }

    @Override
    public void showGetError(int respcode) {
        if (respcode == 546){
            if (!isFinishing())
                tvOneDevGroup.setText(R.string.master_device_location_default);
        }
        hideLoadingDialog();
    }

    //添加黑名单成功
    @Override
    public void showAddSuccess() {
        if (isFinishing())
            return;
        PopUtil.hideSavePop(true,R.string.normal_pop_save_success);
        Observable.timer(1500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        finish();
                    }
                });
    }

    //添加黑名单失败
    @Override
    public void showAddError() {
        PopUtil.hideSavePop();
        CustomToast.ShowCustomToast(R.string.mesh_toast_add_black_failed);
    }

    //设备黑名单列表
    @Override
    public void showBlackList(List<Macfilter.mf_rule> rulesList) {
        if (isFinishing())
            return;
        mRules = new ArrayList<>();
        mRules.addAll(rulesList);
        maxBlackNum = mRules.size();
    }

    @Override
    public void showBlackError(int respcode) {
    }

    /**
     * Takes the first group whose id list contains devId; when none matches, the group text falls
     * back to the default label. Stores the groups in mApp and ends the loading dialog started in
     * onCreate.
     */
    @Override
    public void showFamily(List<Family.familyRule> familyRules) {
        if (isFinishing())
            return;
        mFamilyRules = new ArrayList<>();
        mFamilyRules.addAll(familyRules);
        mGroupName = "";
        //获取当前用户组
        for (Family.familyRule family : mFamilyRules){
            List<Integer> refUsrIdList = family.getRefUsrIdList();
            if (refUsrIdList.contains(devId)){
                //分组的名字
                mGroupName = family.getName();
                break;
            }
        }
        if (tvOneDevGroup != null )
            tvOneDevGroup.setText(mGroupName.equals("") ? getString(R.string.master_device_location_default) : mGroupName);
        mApp.setFamilyRules(mFamilyRules);
        hideLoadingDialog();
    }

    /**
     * Looks up devId first and only then requests family groups, because showFamily needs devId to
     * find the device's group; the full device list is also stored in mApp.
     */
    @Override
    public void showUser(List<Family.DeviceInfo> deviceInfos) {
        if (isFinishing())
            return;
        for (Family.DeviceInfo info : deviceInfos){
            if (mac.equals(info.getEthaddr())){
                devId = info.getId();
                break;
            }
        }
        //当前设备所属组
        List<Family.DeviceInfo> mDevs = new ArrayList<>();
        mDevs.addAll(deviceInfos);
        mApp.setAllDev(mDevs);
        presenter.getFamilyGroup();
    }

    /**
     * In bridge mode the speed rows are hidden, so nothing is written.
     */
    private void refreshSpeed(int up,int down){
        if (isFinishing())
            return;
        LogUtil.i("-----获取-----","上传="+up+"--下载="+down);
        if (mode != BRIDGE) {
            tvDevDownload.setText(NewUtils.formateSpeedKB_toMb(down)+"");
        tvDevUpload.setText(NewUtils.formateSpeedKB_toMb(up)+"");
        }
    }
    @Override
    public void setPresenter(OneDeviceContract.oneDevicePresent persenter) {

    }
    @Override
    public void toNextActivity(Class Activity) {

    }
    @Override
    public void ErrorHandle(int respcode) {

    }
}
