/*
 * Lets the user pick hosts from the router's host list and saves them as a new family access
 * group. On every resume the presenter fetches the host list and the current user group together.
 * showUserGroup records the existing devices and the free user ids. showHostList fills the
 * adapter. When Save is pressed, submitData gives each selected host the next free user id and
 * appends it to the existing devices. It then creates a family rule with the first free family id
 * and sends both groups through the presenter. Success opens FamilyAccessActivity.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.FamilyAccess.SelecteDevice;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Mesh.Adapter.SelecteDevAdapter;
import com.lanrobex.router.app.activity.Anew.Mesh.FamilyAccess.FamilyControl.FamilyAccessActivity;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Family;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.ArrayList;
import java.util.List;

public class SelectDeviceActivity extends BaseActivity<SelecteDevContract.selecetDevPresenter> implements View.OnClickListener, SelecteDevContract.selectDevView {

    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.select_dev_list)
    RecyclerView selectDevList;
    @Bind(R.id.select_dev_layout)
    LinearLayout selectDevLayout;
    @Bind(R.id.select_no_dev_layout)
    LinearLayout selectNoDevLayout;
    @Bind(R.id.select_online_num)
    TextView selectOnlineNum;

    private SelecteDevAdapter mAdapter;

    /**
     * Holds the existing user-group devices copied in showUserGroup, and submitData appends the
     * new ones to it; while it is still null, saving is refused.
     */
    private List<Family.DeviceInfo> devices;

    private List<Onhosts.hostInfo> mHosts;
    /**
     * Holds the free family ids in ascending order, computed once from mFamily; submitData uses
     * only the first entry.
     */
    private List<Integer> mCanFamilyId;
    /**
     * Holds the free user ids in ascending order, rebuilt on each showUserGroup; the i-th selected
     * host receives the i-th entry.
     */
    private List<Integer> mCanUseUserId;
    /**
     * Holds the user ids assigned in the current submit; they become the new rule's user
     * references.
     */
    private List<Integer> mUID;
    private List<Integer> mLimit;

    private String mac;
    private String familyName;
    private List<Family.familyRule> mFamily;
    private List<Onhosts.DevicMarks> marksList;
    private List<Onhosts.hostInfo> selectedItem;

    private int familyId = 0x00;
    private int userId = 0x00;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The order matters: the layout must exist before ButterKnife.bind looks up the views, and
        // the views must be bound before initValues uses them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_select_device);
        ButterKnife.bind(this);
        initValues();
    }

    private void initValues() {
        mCanFamilyId = new ArrayList<>();
        mCanUseUserId = new ArrayList<>();
        mac = Utils.getMAc();
        familyName = getIntent().getStringExtra("GROUP_NAME");
        marksList = mApp.getMarksList();
        mFamily = mApp.getFamilyRules();

        // This runs after mFamily is read. If mFamily is null, no family id is collected, but
        // submitData then refuses to save anyway.
        getCanUseFamilyId();

        ivGrayBack.setOnClickListener(this);
        tvBarMenu.setOnClickListener(this);
        // Save stays disabled until the selection listener reports at least one selected device.
        tvBarMenu.setEnabled(false);
        tvBarMenu.setTextColor(getResources().getColor(R.color.mesh_btn_save_disabled_color));
        // mHosts is still null at this point; the real list reaches the adapter later through
        // updateDataSet in showHostList.
        mAdapter = new SelecteDevAdapter(mContext, mHosts);
        selectDevList.setLayoutManager(new LinearLayoutManager(mContext));
        selectDevList.setAdapter(mAdapter);

        // Save is enabled for 1..20 selected devices
        mAdapter.setOnSelecteListener(new SelecteDevAdapter.RecyclerItemSelecte() {
            @Override
            public void selecteListener(int i) {
                // For example, a count of 3 enables Save. A count of 21 first enables it, then
                // disables it again and shows the maximum-selection toast. A count of 0 disables
                // it.
                if (i > 0) {
                    tvBarMenu.setEnabled(true);
                    tvBarMenu.setTextColor(getResources().getColor(R.color.mesh_btn_save_color));
                    if (i > 20) {
                        tvBarMenu.setEnabled(false);
                        tvBarMenu.setTextColor(getResources().getColor(R.color.mesh_btn_save_disabled_color));
                        CustomToast.ShowCustomToast(R.string.select_max_dev);
                    }
                } else {
                    tvBarMenu.setEnabled(false);
                    tvBarMenu.setTextColor(getResources().getColor(R.color.mesh_btn_save_disabled_color));
                }
            }

        });
        mAdapter.setItemClick(new SelecteDevAdapter.RecyclerItemClick() {
            @Override
            public void onRecyclerItemClickListener(int i) {
                // Checking is left to the adapter, and submitData later reads the selection back
                // through getSelectedItem.
                mAdapter.setItemChecked(i);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because the fetch runs on each resume, returning to this screen reloads the hosts. The
        // loading dialog is closed by showHostList or showHostError.
        showLoadingDialog();
        presenter.getMainDev();
    }

    @Override
    protected void initPresenter() {
        presenter = new SelecteDvePresenter(this);
    }

    // Collects family ids 0..9 that are not yet used
    private void getCanUseFamilyId() {
        List<Integer> mAllFamilyId = new ArrayList<>();
        if (mFamily != null) {
            for (Family.familyRule family : mFamily) {
                int id = family.getId();
                mAllFamilyId.add(id);
            }
            for (int i = 0; i < 10; i++) {
                if (!mAllFamilyId.contains(i)) {
                    mCanFamilyId.add(i);
                }
            }
        }
    }

    @Override
    public void showHostList(List<Onhosts.hostInfo> hostsList) {
        // The reply can arrive after the activity has started finishing, so the views are left
        // untouched in that case.
        if (!isFinishing()) {
            hideLoadingDialog();
            mHosts = hostsList;
            // A null or empty list swaps in the no-device layout, and the adapter still receives
            // the empty data.
            if (mHosts != null && mHosts.size() > 0) {
                selectDevLayout.setVisibility(View.VISIBLE);
                selectNoDevLayout.setVisibility(View.GONE);
            } else {
                selectDevLayout.setVisibility(View.GONE);
                selectNoDevLayout.setVisibility(View.VISIBLE);
            }
            mAdapter.updateDataSet(mHosts);
            mAdapter.upMarks(marksList);
        }
    }

    @Override
    public void showHostError(int code) {
        hideLoadingDialog();
        CustomToast.ShowCustomToast(R.string.mesh_toast_info_error);
    }

    // Keeps the existing devices and collects user ids 0..199 that are not yet used
    @Override
    public void showUserGroup(List<Family.DeviceInfo> devList) {
        if (!isFinishing()) {

            // The devices are copied into a new ArrayList because submitData appends to this list.
            devices = new ArrayList<>();
            devices.addAll(devList);
            List<Integer> mAllUserId = new ArrayList<>();
            if (devices != null) {
                for (Family.DeviceInfo info : devices) {
                    int id = info.getId();
                    mAllUserId.add(id);
                }
                // The list is cleared first so that a repeated fetch on a later resume does not
                // add the free ids twice.
                mCanUseUserId.clear();
                for (int i = 0; i < 200; i++) {
                    if (!mAllUserId.contains(i)) {
                        mCanUseUserId.add(i);
                    }
                }
            }
        }
    }

    @Override
    public void showOnlineNum(String s) {
    }

    @Override
    public void showSetSuccess() {
        hideSaveDialog();
        toNextActivity(FamilyAccessActivity.class);
    }

    @Override
    public void showSetFailed(int code) {

    }

    /**
     * Nothing is sent until both the user group and the family rules are known; otherwise Save is
     * re-enabled so the user can retry.
     */
    private void submitData() {
        if (devices != null && mFamily != null) {
            showSaveDialog();
            selectedItem = mAdapter.getSelectedItem();
            mUID = new ArrayList<>();
            mLimit = new ArrayList<>();
            // For example, if the existing user ids are 0, 1 and 5, the free list starts 2, 3, 4,
            // 6. Two selected hosts then get ids 2 and 3, and each keeps its MAC address and name.
            for (int i = 0; i < selectedItem.size(); i++) {
                Onhosts.hostInfo hostInfo = selectedItem.get(i);
                int newUserId = mCanUseUserId.get(i);
                Family.DeviceInfo deviceInfo = Family.DeviceInfo.newBuilder()
                        .setId(newUserId)
                        .setEthaddr(hostInfo.getEthaddr())
                        .setName(hostInfo.getName())
                        .build();
                devices.add(deviceInfo);
                mUID.add(newUserId);
            }
            // The group lists the old devices and the new ones together, because devices already
            // held the existing entries before this loop appended to it.
            Family.UserGroup group = Family.UserGroup.newBuilder()
                    .addAllDev(devices)
                    .setTimestamp(System.currentTimeMillis())
                    .build();

            // The rule takes the lowest free family id. For example, if rules 0 and 2 exist, the
            // new rule gets id 1. It is not blocked, has its time group enabled, and refers to the
            // user ids assigned above.
            Family.familyRule rule = Family.familyRule.newBuilder()
                    .setId(mCanFamilyId.get(0x00))
                    .setName(familyName)
                    .setBlock(false)
                    .setTmGrpEnable(true)
                    .addAllRefTmId(mLimit)
                    .addAllRefUsrId(mUID)
                    .build();
            // The full rule list, including the new rule, is sent, so the existing rules are sent
            // along with the new one.
            mFamily.add(rule);

            Family.familyGroup familyGroup = Family.familyGroup.newBuilder()
                    .addAllFamilyRule(mFamily)
                    .setTimestamp(System.currentTimeMillis())
                    .build();
            // Both requests are started together. Only the family group's success callback moves
            // on to FamilyAccessActivity.
            presenter.setFamilyGroup(familyGroup);
            presenter.setUserGroup(group);
        } else {
            tvBarMenu.setEnabled(true);
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.iv_gray_back:
                finish();
                break;
            case R.id.tv_bar_menu:
                // Save is disabled before submitting so that a second tap cannot send the groups
                // twice.
                tvBarMenu.setEnabled(false);
                submitData();
                break;
        }
    }

    @Override
    public void toNextActivity(Class Activity) {
        Intent intent = new Intent(mContext, Activity);
        startActivity(intent);
    }

    @Override
    public void setPresenter(SelecteDevContract.selecetDevPresenter persenter) {

    }

    @Override
    public void ErrorHandle(int respcode) {

    }
}
