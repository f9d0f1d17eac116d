/*
 * Shows and edits one family access rule, received as a serialized familyRule together with its
 * index among all rules. When isRefresh is set, onResume asks ControlPresenter for the family,
 * user and time groups, and the success callbacks fill mFamilies, mAllDevices, mDevices and
 * mTimeRules and redraw the screen. The edits (blocking, adding or removing devices, deleting the
 * rule) rebuild full groups from these cached lists and send them back, so the lists must be
 * loaded and position must point at this rule inside mFamilies. A failed store reloads the
 * matching group.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.FamilyAccess.ControlDevice;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Mesh.FamilyAccess.AddOrRemoveDev.AddOrRemoveActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.FamilyAccess.SchduleList.SchdulesActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.FamilyAccess.UrlControl.FamilyControlUrlLimitActivity;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.view.AORGroupView;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Family;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Serves as the click listener for the header, rows and popup button, and as the view the
 * presenter calls back.
 */
public class ControlConnectDeviceActivity extends BaseActivity<ControlContract.controlPresenter>
        implements View.OnClickListener, ControlContract.controlView {

    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.iv_bar_menu)
    ImageView ivBarMenu;
    @Bind(R.id.iv_access_control)
    ImageView ivAccessControl;
    @Bind(R.id.tv_access_info)
    TextView tvAccessInfo;
    @Bind(R.id.control_dev_num)
    TextView controlDevNum;
    @Bind(R.id.tv_time_rule)
    TextView tvTimeRule;
    @Bind(R.id.time_rule_layout)
    LinearLayout ruleLayout;
    @Bind(R.id.control_dev_list)
    AORGroupView controlDevList;
    @Bind(R.id.url_control_layout)
    LinearLayout urlControlLayout;
    @Bind(R.id.url_limit_tv)
    TextView tvUrlLimit;

    /**
     * Rule on screen; replaced by the entry with the same id on each family reload.
     */
    private Family.familyRule familyRule;
    /**
     * Index of this rule in mFamilies; -1 when the intent lacks POSITION, in which case the edit
     * paths show a timeout toast instead.
     */
    private int position;
    /**
     * Block flag read by init; changeNetControl sends its inverse.
     */
    private boolean block;

    /**
     * Time rule ids and device ids the rule references, refreshed from familyRule on each family
     * reload.
     */
    private List<Integer> currTimeIds;
    private List<Integer> currUserIds;

    /**
     * Devices linked to this rule, filtered out of mAllDevices by id in getUserSuccess.
     */
    private List<Family.DeviceInfo> mDevices = new ArrayList<>();
    /**
     * Full device list of the user group, sent back whole with every device change.
     */
    private List<Family.DeviceInfo> mAllDevices = new ArrayList<>();
    /**
     * Both stay null until the first family and time replies, and the edit paths treat null as not
     * loaded yet.
     */
    private List<Family.familyRule> mFamilies;
    private List<Family.TimeRule> mTimeRules;
    /**
     * Popup opened by the menu button; set in initDeletePop and dismissed after a delete.
     */
    private PopupWindow window;

    /**
     * Item positions in controlDevList: position 0 opens adding, any other position opens removal.
     */
    private final int ADD = 0;
    private final int DELETE = 1;

    /**
     * Request codes that tell onActivityResult which device change came back.
     */
    private final int ADD_CODE = 5;
    private final int DELETE_CODE = 10;

    private int mFamilyId;//某条规则的id

    /**
     * isRemove marks a pending rule deletion so the next user reply closes the screen; isLimite
     * records whether an enabled time rule applies.
     */
    private boolean isRemove = false;
    private boolean isLimite = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_control_connect_device);
        // Binds the @Bind fields; every view access below needs this to have run after
        // setContentView.
        ButterKnife.bind(this);

        // Makes the first onResume load all three groups.
        isRefresh = true;

        // FAMILY_INFO must be present; the next lines dereference familyRule without a null check.
        familyRule = (Family.familyRule) getIntent().getSerializableExtra("FAMILY_INFO");

        position = getIntent().getIntExtra("POSITION", -1);

        currUserIds = familyRule.getRefUsrIdList();
        currTimeIds = familyRule.getRefTmIdList();

        // The id, not position, is how getFamilySuccess finds this rule again after a reload; it
        // is also stored on mApp.
        mFamilyId = familyRule.getId();
        mApp.setFamilyId(mFamilyId);

        init();
        initValues();

    }

    private void initValues() {

        ivGrayBack.setOnClickListener(this);
        ivBarMenu.setOnClickListener(this);
        ruleLayout.setOnClickListener(this);
        ivAccessControl.setOnClickListener(this);
        urlControlLayout.setOnClickListener(this);

        ivBarMenu.setImageResource(R.mipmap.ic_menu_more);

        controlDevList.setmOnItemClickListener(new AORGroupView.OnItemClickListener() {

            @Override
            public void itemClick(View view, int pos) {

                // Editing needs the loaded family list and a valid index, because alterFamilyRule
                // rewrites mFamilies at position.
                if (mFamilies == null || position == -1) {

                    CustomToast.ShowCustomToast(R.string.connectdevices_tip_timeout);

                    return;

                }

                Intent intent = new Intent(mContext, AddOrRemoveActivity.class);
                // mDevices is always an ArrayList, which is Serializable; the cast lets the List
                // pass to putExtra.
                intent.putExtra("DEV", (Serializable) mDevices);
                // The item position travels as TYPE alongside the matching request code.
                intent.putExtra("TYPE", pos);
                if (pos == ADD) {
                    startActivityForResult(intent, ADD_CODE);
                } else {
                    startActivityForResult(intent, DELETE_CODE);
                }

            }
        });

    }

    private void init() {

        String name = familyRule.getName();
        block = familyRule.getBlock();
        tvTitleName.setText(name);
        if (block) {//开true就是没网络

            ivAccessControl.setImageResource(R.mipmap.ic_big_play);
            tvAccessInfo.setText(R.string.family_acc_item_not_access);

        } else {//关false就是有网络

            ivAccessControl.setImageResource(R.mipmap.ic_big_stop);
            tvAccessInfo.setText(R.string.family_acc_item_access);

        }

        // restricted 0 means no URL limit; any other value shows the limited label.
        tvUrlLimit.setText(familyRule.getRestricted() == 0 ? R.string.control_dev_unlimit : R.string.control_dev_limit);
    }

    /**
     * Being public and static, any class can set this so the next onResume reloads all groups.
     */
    public static boolean isRefresh = false;

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.i("-----------isRefresh", isRefresh + "");
        if (isRefresh) {

            // Only getUserSuccess or getUserFailed hides this dialog, so the user reply is what
            // ends the loading state.
            showLoadingDialog();
            presenter.getFamilyGroup();
            presenter.getUserGroup();
            presenter.getTimeGroup();

            // Clearing the flag makes later resumes skip the reload unless something sets it
            // again.
            isRefresh = false;

        }

    }

    @Override
    protected void initPresenter() {

        // The presenter created here serves onResume and every edit path.
        presenter = new ControlPresenter(this);

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.iv_gray_back:

                finish();

                break;
            case R.id.iv_bar_menu:

                initDeletePop(ivBarMenu);

                break;
            // The popup's delete button. The save dialog and isRemove are set first so
            // deleteFamilyRule can undo both when data is missing.
            case R.id.header_delete:

                showSaveDialog();

                isRemove = true;

                deleteFamilyRule();

                // window is non-null here because this button exists only inside the popup built
                // by initDeletePop.
                window.dismiss();

                break;
            case R.id.iv_access_control:

                changeNetControl();

                break;
            case R.id.time_rule_layout:

                // currTimeIds is a plain List, so it is copied into an ArrayList for
                // putIntegerArrayListExtra.
                if (currTimeIds != null) {

                    ArrayList<Integer> timeRuleIds = new ArrayList<>();

                    timeRuleIds.addAll(currTimeIds);

                    Intent intent = new Intent(mContext, SchdulesActivity.class);

                    intent.putIntegerArrayListExtra("TIME_RULE_LIST", timeRuleIds);

                    startActivity(intent);

                }

                break;
            case R.id.url_control_layout:
                Intent intent = new Intent(mContext, FamilyControlUrlLimitActivity.class);
                // The URL screen gets the rule as currently held, including changes picked up by
                // the last family reload.
                intent.putExtra(FamilyControlUrlLimitActivity.FAMILY_INFO, familyRule);
                startActivity(intent);
                break;

        }

    }

    /**
     * Replaces this rule in the full list with a copy whose block flag is flipped, then sends
     * every rule as a new group; for example block false at position 2 sends the list with entry 2
     * blocked. The labels change only on the next family reload, since setFamilySuccess does
     * nothing.
     */
    private void changeNetControl() {
        if (mFamilies == null || position == -1) {
            CustomToast.ShowCustomToast(R.string.connectdevices_tip_timeout);
            return;
        }
        mFamilies.remove(position);
        Family.familyRule changeRule = familyRule.toBuilder()
                .setBlock(!block).build();
        mFamilies.add(position, changeRule);
        Family.familyGroup familyGroup = Family.familyGroup.newBuilder()
                .addAllFamilyRule(mFamilies)
                .setTimestamp(System.currentTimeMillis())
                .build();
        presenter.setFamilyGroup(familyGroup);
    }

    /**
     * Removes this rule and drops from the cached lists every device and time rule it referenced,
     * then sends all three groups. For example, a rule referencing users 4 and 9 and time rule 1
     * turns devices 2, 4, 9 into just 2, and time rules 1, 3 into just 3.
     */
    private void deleteFamilyRule() {

        // Any list not loaded yet aborts and reverses the state the click handler set.
        if (mFamilies == null || mTimeRules == null || mAllDevices == null || position == -1) {

            isRemove = false;

            hideSaveDialog();

            CustomToast.ShowCustomToast(R.string.connectdevices_tip_timeout);

            return;

        }

        // remove returns the deleted rule, whose reference lists drive the two pruning loops
        // below.
        Family.familyRule remove = mFamilies.remove(position);

        List<Integer> refTmIdList = remove.getRefTmIdList();
        List<Integer> refUsrIdList = remove.getRefUsrIdList();

        // Iterator.remove is used because removing from the list inside a for-each loop would
        // throw ConcurrentModificationException.
        Iterator<Family.DeviceInfo> it = mAllDevices.iterator();
        while (it.hasNext()) {
            Family.DeviceInfo info = it.next();
            if (refUsrIdList.contains(info.getId())) {

                it.remove();

            }
        }

        Iterator<Family.TimeRule> ite = mTimeRules.iterator();
        while (ite.hasNext()) {
            Family.TimeRule rule = ite.next();
            if (refTmIdList.contains(rule.getId())) {
                ite.remove();
            }
        }

        Family.familyGroup familyGroup = Family.familyGroup.newBuilder()
                .addAllFamilyRule(mFamilies)
                .setTimestamp(System.currentTimeMillis())
                .build();

        Family.UserGroup userGroup = Family.UserGroup.newBuilder()
                .addAllDev(mAllDevices)
                .setTimestamp(System.currentTimeMillis())
                .build();

        Family.TimeGroup timeGroup = Family.TimeGroup.newBuilder()
                .addAllTmRule(mTimeRules)
                .setTimestamp(System.currentTimeMillis())
                .build();

        presenter.setFamilyGroup(familyGroup);

        presenter.setUserGroup(userGroup);

        presenter.setTimeGroup(timeGroup);

    }

    /**
     * Called after a device add or remove; writes the changed device ids into this rule and sends
     * the family and user groups, leaving time rules untouched.
     */
    private void alterFamilyRule() {

        // Returns without sending anything; by then onActivityResult has already changed mDevices
        // and mAllDevices.
        if (mFamilies == null || familyRule == null || mAllDevices == null) {

            return;

        }

        // The rebuilt rule takes its device ids from mDevices as updated by onActivityResult. The
        // listed fields are copied from familyRule, and any field not set on the builder keeps
        // its default.
        List<Integer> userIdList = new ArrayList<>();

        // Ids follow mDevices order; for example devices 5 and 8 give refUsrId 5, 8.
        for (Family.DeviceInfo info : mDevices) {
            userIdList.add(info.getId());
        }

        // Removing and then adding at the same index keeps every other rule in place.
        mFamilies.remove(position);

        Family.familyRule newRule  = Family.familyRule.newBuilder()
                .setId(familyRule.getId())
                .setBlock(familyRule.getBlock())
                .setTmGrpEnable(familyRule.getTmGrpEnable())
                .setName(familyRule.getName())
                .addAllRefTmId(familyRule.getRefTmIdList())
                .addAllRefUsrId(userIdList)
                .setUrlLimitType(familyRule.getUrlLimitType())
                .setUrls(familyRule.getUrls())
                .setRestricted(familyRule.getRestricted())
                .build();

        mFamilies.add(position, newRule);

        Family.familyGroup familyGroup= Family.familyGroup.newBuilder()
                .addAllFamilyRule(mFamilies)
                .setTimestamp(System.currentTimeMillis())
                .build();

        Family.UserGroup userGroup = Family.UserGroup.newBuilder()
                .addAllDev(mAllDevices)
                .setTimestamp(System.currentTimeMillis())
                .build();

        // getFamilySuccess or a store failure hides this dialog.
        showSaveDialog();

        presenter.setFamilyGroup(familyGroup);

        presenter.setUserGroup(userGroup);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both branches need RESULT_OK; a cancelled screen changes nothing.
        if (requestCode == ADD_CODE && resultCode == Activity.RESULT_OK) {

            List<Family.DeviceInfo> datas
                    = (List<Family.DeviceInfo>) data.getSerializableExtra("ADD_DEV");

            // New devices join both the rule's list and the full list, so the user group sent next
            // includes them.
            mDevices.addAll(datas);
            mAllDevices.addAll(datas);

            alterFamilyRule();


        }

        if (requestCode == DELETE_CODE && resultCode == Activity.RESULT_OK) {

            List<Family.DeviceInfo> datas
                    = (List<Family.DeviceInfo>) data.getSerializableExtra("DELETE_DEV");

            // Ids are collected once, then both lists drop every device with a listed id; for
            // example deleting id 7 turns mDevices 3, 7 into 3.
            List<Integer> delete = new ArrayList<>();

            for (Family.DeviceInfo info : datas) {

                delete.add(info.getId());

            }

            Iterator<Family.DeviceInfo> iterator = mAllDevices.iterator();
            while (iterator.hasNext()) {

                Family.DeviceInfo info = iterator.next();

                if (delete.contains(info.getId())) {

                    iterator.remove();

                }
            }

            Iterator<Family.DeviceInfo> it = mDevices.iterator();
            while (it.hasNext()) {
                Family.DeviceInfo next = it.next();
                if (delete.contains(next.getId())) {
                    it.remove();
                }
            }

            alterFamilyRule();

        }
    }

    @Override
    public void getTimeSuccess(List<Family.TimeRule> tmRuleList) {
        // Stops a late reply from touching views once the screen is closing.
        if (isFinishing()) {
            return;
        }
        isLimite = false;
        mTimeRules = new ArrayList<>();
        mTimeRules.addAll(tmRuleList);

        // isLimite becomes true if any referenced time rule is enabled; for example ids 2 and 4
        // with rule 2 disabled and rule 4 enabled show the limit label.
        for (Family.TimeRule rule : mTimeRules) {
            if (currTimeIds.contains(rule.getId())) {
                if (rule.getEnable()) {
                    isLimite = true;
                }
            }
        }

        if (isLimite) {
            tvTimeRule.setText(R.string.control_dev_limit);

        } else {
            tvTimeRule.setText(R.string.control_dev_unlimit);

        }

    }

    @Override
    public void getTimeFailed(int code) {

    }

    /**
     * Rebuilds both device lists: mAllDevices from the reply, and mDevices as the entries whose id
     * this rule references, in reply order.
     */
    @Override
    public void getUserSuccess(List<Family.DeviceInfo> devList) {
        if (isFinishing()) {
            return;
        }

        mAllDevices = new ArrayList<>();
        mAllDevices.addAll(devList);

        mDevices = new ArrayList<>();
        for (Family.DeviceInfo info : mAllDevices) {
            if (currUserIds.contains(info.getId())) {
                mDevices.add(info);
            }
        }

        controlDevList.setData(mDevices);
        // control_dev_num is a format string filled with the device count.
        controlDevNum.setText(getString(R.string.control_dev_num, mDevices.size()));

        hideLoadingDialog();

        // After a rule deletion, the first user reply closes the screen.
        if(isRemove){
            finish();
        }

    }

    @Override
    public void getUserFailed(int code) {

        hideLoadingDialog();

        CustomToast.ShowCustomToast(R.string.connectdevices_tip_timeout);

    }

    @Override
    public void getFamilySuccess(List<Family.familyRule> familyRules) {

        if (isFinishing()) {
            return;
        }

        mFamilies = new ArrayList<>();
        mFamilies.addAll(familyRules);

        // If no rule has mFamilyId, familyRule keeps its previous value.
        for (Family.familyRule rule : mFamilies) {

            if (mFamilyId == rule.getId()) {

                familyRule = rule;
                break;

            }

        }

        // Referenced ids come from the fresh rule, so later device and time filtering uses the
        // reloaded data.
        currTimeIds = familyRule.getRefTmIdList();
        currUserIds = familyRule.getRefUsrIdList();

        // init redraws the name, block state and URL label from the refreshed rule.
        init();

        mApp.setFamilyRules(mFamilies);//把familyRule放到application里缓存

        hideSaveDialog();


    }

    @Override
    public void setFamilySuccess() {

    }

    @Override
    public void setFamilyFailed(int code) {

        hideSaveDialog();

        CustomToast.ShowCustomToast(R.string.connectdevices_tip_timeout);

        // Reload the family list so the cached copy matches the router again.
        presenter.getFamilyGroup();

    }

    @Override
    public void setUserSuccess() {

    }

    @Override
    public void setUserFailed(int code) {

        hideSaveDialog();

        CustomToast.ShowCustomToast(R.string.connectdevices_tip_timeout);

        // Reload the user list so the cached copy matches the router again.
        presenter.getUserGroup();

    }

    @Override
    public void setTimeSuccess() {

    }

    @Override
    public void setTimeFailed(int code) {

        hideSaveDialog();

        CustomToast.ShowCustomToast(R.string.connectdevices_tip_timeout);

        // Reload the time rules so the cached copy matches the router again.
        presenter.getTimeGroup();

    }


    /**
     * The presenter is assigned in initPresenter, so this setter stores nothing.
     */
    @Override
    public void setPresenter(ControlContract.controlPresenter persenter) {

    }

    @Override
    public void ErrorHandle(int respcode) {

    }

    @Override
    public void toNextActivity(Class Activity) {

    }

    /**
     * Opens a popup holding the delete button, anchored at the top right of the screen.
     */
    private void initDeletePop(View v) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.mesh_popup_header_delete, null);
        window = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable is set so outside touches can dismiss the window.
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setOutsideTouchable(true);
        window.setFocusable(true);

        Button delete = (Button) view.findViewById(R.id.header_delete);

        delete.setOnClickListener(this);

        // Looks up the platform status bar height; result stays 0 if the dimen is not found,
        // putting the popup at the very top.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int result = 0;
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }

        // Top-right gravity with a y offset equal to the status bar height places the popup just
        // below the bar.
        window.showAtLocation(v, Gravity.TOP | Gravity.RIGHT, 0, result);

    }

}
