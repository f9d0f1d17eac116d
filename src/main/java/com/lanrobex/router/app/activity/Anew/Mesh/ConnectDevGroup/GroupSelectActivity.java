/*
 * Lets the user pick which family rule a device belongs to; the device is named by the MAC and
 * NAME intent extras. onCreate binds the views, and initValues reads the shared device list and
 * rule list from mApp and builds the list adapter. init then finds the device's user id by MAC,
 * the free ids from 0 to 199, and the rule that already holds that id. A tap closes the screen,
 * adds the device to the tapped rule, or moves it from its current rule to the tapped one. Both
 * changes send whole rebuilt groups through the presenter, and the screen closes when the
 * family-group request succeeds.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.ConnectDevGroup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Mesh.Adapter.GroupSelecteAdapter;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Family;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

//此处展示的id为family Rule中所有的id，可以将id列表作为展示的组
public class GroupSelectActivity extends BaseActivity<GroupSelecteContract.groupPresenter> implements View.OnClickListener, AdapterView.OnItemClickListener ,
        GroupSelecteContract.groupContract{
    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.iv_bar_menu)
    ImageView ivBarMenu;
    @Bind(R.id.btn_group_add)
    Button btnGroupAdd;
    /**
     * Ids held by the devices in allDev, and the ids from 0 to 199 that none of them hold, in
     * ascending order; init rebuilds both.
     */
    private List<Integer> mAllUserId = new ArrayList<Integer>();
    private List<Integer> mCanUseUserId = new ArrayList<Integer>();

    @Bind(R.id.no_group_layout)
    LinearLayout noGroupLayout;
    @Bind(R.id.select_group_list)
    ListView selectGroupList;
    @Bind(R.id.select_group_layout)
    LinearLayout mGroupLayout;
    private GroupSelecteAdapter mAdapter;
    private List<Family.familyRule> mFamilyRules;
    private String mac;
    private String devName;
    /**
     * Index in mFamilyRules of the rule that already lists devId, or -1 when none does; init sets
     * it and each tap compares against it.
     */
    private int currPosition = -1;
    /**
     * Index of the row last tapped; addDevice and moveDevice use it to pick the target rule and to
     * replace it.
     */
    private int alterPosition = -1;
    /**
     * Stays -1 when no entry in allDev has this MAC, and then addDevice assigns a free id.
     */
    private int devId = -1;//需要设置的设备ID
    /**
     * curRule is the rule at currPosition and is set together with it in init; alterRule is the
     * target rule that moveDevice reads.
     */
    private Family.familyRule curRule;
    private Family.familyRule alterRule;
    private List<Family.DeviceInfo> allDev;
    /**
     * The id that addDevice sends: devId when the device is already known, otherwise the first
     * free id.
     */
    private int userId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_group_select);
        ButterKnife.bind(this);
        // The MAC extra is the key that init uses to find this device in allDev; NAME is sent only
        // as the name of a newly added device.
        mac = getIntent().getStringExtra("MAC");
        devName = getIntent().getStringExtra("NAME");
        initValues();
    }
    @Override
    protected void initPresenter() {
        presenter = new GroupSelectePresenter(this);
    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initValues(){
        // Both lists are read once here; later edits work on copies, so these references stay as
        // they were loaded.
        allDev = mApp.getAllDev();
        mFamilyRules = mApp.getFamilyRules();
        tvTitleName.setText(R.string.group_select_title);
        ivGrayBack.setOnClickListener(this);
        ivBarMenu.setImageResource(R.mipmap.ic_menu_add);
        // Hidden until init finds at least one rule to show.
        ivBarMenu.setVisibility(View.GONE);
        ivBarMenu.setOnClickListener(this);
        btnGroupAdd.setOnClickListener(this);
        selectGroupList.setOnItemClickListener(this);
        // The adapter must exist before init runs, because init pushes the rules into it and marks
        // the current row.
        mAdapter = new GroupSelecteAdapter(mFamilyRules,mContext);
        selectGroupList.setAdapter(mAdapter);
        init();

    }

    @Override
    public void onClick(View v) {
        // One intent serves both add paths: the plain button opens AddNewGroupActivity with no
        // extras, while the menu flags a group edit and passes the current rule index, which can
        // be -1.
        Intent intent = new Intent(mContext, AddNewGroupActivity.class);
        switch (v.getId()){
            case R.id.iv_gray_back:
                finish();
                break;
            case R.id.btn_group_add:
                startActivity(intent);
                break;
            case R.id.iv_bar_menu:
                intent.putExtra("GROUP_FLAG",true);
                intent.putExtra("POSITION",currPosition);
                startActivity(intent);
                break;
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        alterPosition = position;
        mAdapter.setSelected(position);
        mAdapter.notifyDataSetInvalidated();
        if (currPosition == alterPosition){
            finish();
        } else if (currPosition == -1){
            addDevice();
        } else {
            moveDevice();
        }

    }

    /**
     * Rebuilds two rules: the tapped one gains devId and the current one loses it. Both go out in
     * one family group, and the other rules are unchanged.
     */
    private void moveDevice(){
        alterRule = mFamilyRules.get(alterPosition);
        List<Integer> alterUserIds = new ArrayList<>();
        alterUserIds.addAll(alterRule.getRefUsrIdList());
        // A rule holds at most 20 user ids; a target that already lists 20 gets a toast, and
        // nothing is sent.
        if(alterUserIds.size() >= 20){
            CustomToast.ShowCustomToast(getString(R.string.select_max_dev));
        } else {
            showSaveDialog();
            alterUserIds.add(devId);
            Family.familyRule newAlter = Family.familyRule.newBuilder()
                    .setId(alterRule.getId())
                    .setName(alterRule.getName())
                    .setTmGrpEnable(alterRule.getTmGrpEnable())
                    .setBlock(alterRule.getBlock())
                    .addAllRefTmId(alterRule.getRefTmIdList())
                    .addAllRefUsrId(alterUserIds)
                    .setUrlLimitType(alterRule.getUrlLimitType())
                    .setUrls(alterRule.getUrls())
                    .setRestricted(alterRule.getRestricted())
                    .build();
            // The rule is replaced at the same index so that currPosition, alterPosition and the
            // adapter still line up. The shared list stays as loaded, so a retry starts from it.
            List<Family.familyRule> rules = new ArrayList<>(mFamilyRules);
            rules.remove(alterPosition);
            rules.add(alterPosition,newAlter);

            // Removes every occurrence of devId from the copy of the current rule's ids, not only
            // the first.
            List<Integer> refUsrIdList = curRule.getRefUsrIdList();
            List<Integer> currUserIds = new ArrayList<>();
            currUserIds.addAll(refUsrIdList);
            Iterator<Integer> it = currUserIds.iterator();
            while (it.hasNext()){
                Integer integer = it.next();
                // integer is unboxed here, so the comparison is by value.
                if (integer == devId){
                    it.remove();
                }
            }
            Family.familyRule newCurr = Family.familyRule.newBuilder()
                    .setId(curRule.getId())
                    .setName(curRule.getName())
                    .setBlock(curRule.getBlock())
                    .setTmGrpEnable(curRule.getTmGrpEnable())
                    .addAllRefTmId(curRule.getRefTmIdList())
                    .addAllRefUsrId(currUserIds)
                    .setUrlLimitType(curRule.getUrlLimitType())
                    .setUrls(curRule.getUrls())
                    .setRestricted(curRule.getRestricted())
                    .build();
            rules.remove(currPosition);
            rules.add(currPosition,newCurr);
            // The whole rule list is sent, not just the two changed rules, stamped with the send
            // time in milliseconds.
            Family.familyGroup familyGroup = Family.familyGroup.newBuilder()
                    .addAllFamilyRule(rules)
                    .setTimestamp(System.currentTimeMillis())
                    .build();
            presenter.setFamilGroup(familyGroup);
        }
    }

    /**
     * Gives the device a fresh user id unless it already has one, adds it to the user group if
     * new and appends that id to the chosen rule.
     */
    private void addDevice(){
        Family.familyRule rule = mFamilyRules.get(alterPosition);
        List<Integer> idArray = new ArrayList<>();
        List<Integer> refUsrIdList = rule.getRefUsrIdList();
        idArray.addAll(refUsrIdList);
        // The same 20-id cap as in moveDevice, checked before any id is taken.
        if (idArray.size() >= 20){
            CustomToast.ShowCustomToast(getString(R.string.select_max_dev));
        } else if (devId == -1 && mCanUseUserId.isEmpty()){
            // No free id: the user group is not loaded (allDev is null) or 0 to 199 are all taken.
            CustomToast.ShowCustomToast(R.string.mesh_toast_info_error);
        } else {
            showLoadingDialog();
            // Keeps the existing id, else takes the lowest free id. For example, with ids 0, 1 and 3
            // in use it picks 2.
            userId = devId != -1 ? devId : mCanUseUserId.get(0);
            Family.DeviceInfo deviceInfo = Family.DeviceInfo.newBuilder()
                    .setId(userId)
                    .setEthaddr(mac)
                    .setName(devName)
                    .build();
            // The user group sent holds every existing device plus this one. The shared lists
            // stay as loaded, so a retry starts from them.
            List<Family.DeviceInfo> devs = new ArrayList<>(allDev);
            // A device that already has an id is already in the user group, so it is not added
            // twice.
            if (devId == -1){
                devs.add(deviceInfo);
            }
            Family.UserGroup userGroup = Family.UserGroup.newBuilder()
                    .addAllDev(devs)
                    .setTimestamp(System.currentTimeMillis())
                    .build();
            idArray.add(userId);
            Family.familyRule newRule = Family.familyRule.newBuilder()
                    .setBlock(rule.getBlock())
                    .setTmGrpEnable(rule.getTmGrpEnable())
                    .setName(rule.getName())
                    .setId(rule.getId())
                    .addAllRefTmId(rule.getRefTmIdList())
                    .addAllRefUsrId(idArray)
                    .setRestricted(rule.getRestricted())
                    .setUrls(rule.getUrls())
                    .setUrlLimitType(rule.getUrlLimitType())
                    .build();
            List<Family.familyRule> rules = new ArrayList<>(mFamilyRules);
            rules.remove(alterPosition);
            rules.add(alterPosition,newRule);
            Family.familyGroup familyGroup = Family.familyGroup.newBuilder()
                    .addAllFamilyRule(rules)
                    .setTimestamp(System.currentTimeMillis())
                    .build();
            // The two requests go out back to back; only the family-group reply ends the screen,
            // through setFamilySuccess.
            presenter.setUserGroup(userGroup);
            presenter.setFamilGroup(familyGroup);
        }
    }

    @Override
    public void setPresenter(GroupSelecteContract.groupPresenter persenter) {

    }

    @Override
    public void toNextActivity(Class Activity) {

    }

    @Override
    public void ErrorHandle(int respcode) {

    }

    /**
     * Sets the view state, then works out devId, the free ids and the current rule from
     * mFamilyRules and allDev. Call it after the adapter is set, as initValues does.
     */
    public void init(){

        // When there are rules, the list and the menu button show; when the list is null or empty,
        // only the empty layout shows.
        if (mFamilyRules != null && mFamilyRules.size() > 0){
            noGroupLayout.setVisibility(View.GONE);
            mGroupLayout.setVisibility(View.VISIBLE);
            ivBarMenu.setVisibility(View.VISIBLE);
        } else {
            noGroupLayout.setVisibility(View.VISIBLE);
            mGroupLayout.setVisibility(View.GONE);
            ivBarMenu.setVisibility(View.GONE);
        }
        mAdapter.updata(mFamilyRules);
        //获取当前device id
        if (allDev != null){
            for (Family.DeviceInfo info : allDev) {
                if (mac.equals(info.getEthaddr())){
                    devId = info.getId();
                    break;
                }
            }
        }
        //初始化可用UserId 列表
        mAllUserId = new ArrayList<>();
        mCanUseUserId = new ArrayList<>();
        if (allDev != null){
            for (Family.DeviceInfo info : allDev){
                int id = info.getId();
                mAllUserId.add(id);
            }

            // Candidate ids run from 0 to 199. For example, five devices holding 0 to 4 leave 195
            // free ids, from 5 to 199. When allDev is null, the list stays empty.
            for (int i = 0;i<200;i++){
                if (!mAllUserId.contains(i)){
                    mCanUseUserId.add(i);
                }
            }
        }
        //判断当前device属于哪个family rule
        if (mFamilyRules != null && mFamilyRules.size() > 0){
            // The first rule that lists devId becomes the current rule. If none does, currPosition
            // stays -1 and no row is selected.
            for (Family.familyRule rule : mFamilyRules) {
                List<Integer> refUsrIdList = rule.getRefUsrIdList();
                if (refUsrIdList.contains(devId)){
                    curRule = rule;
                    currPosition = mFamilyRules.indexOf(rule);
                    break;
                }
            }
            mAdapter.setSelected(currPosition);
            mAdapter.notifyDataSetInvalidated();
        }

    }

    @Override
    public void setUserSuccess() {

    }

    /**
     * Closes the saving dialog and the screen once the family group has been accepted.
     */
    @Override
    public void setFamilySuccess() {
        hideSaveDialog();
        finish();
    }
}
