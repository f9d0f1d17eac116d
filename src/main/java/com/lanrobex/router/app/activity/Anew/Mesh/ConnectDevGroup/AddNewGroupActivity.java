/*
 * Creates a new family group, named by the user, that contains the current device. It loads the
 * devices and rules from mApp and computes the free ids: user ids 0–199 and family ids 0–9. On
 * save it builds pending copies of those lists and sends them through the presenter. If the screen
 * was opened with GROUP_FLAG set and a POSITION, the device's id is moved out of the rule at that
 * position into the new rule. Otherwise the device is added as a new user and a new rule
 * references it. Only when setSuccess arrives are the pending lists copied into the loaded lists,
 * and the screen then moves on to OneDeviceInfoActivity.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.ConnectDevGroup;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Mesh.MSOneDeviceInfo.OneDeviceInfoActivity;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Family;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AddNewGroupActivity extends BaseActivity<AddNewContract.addNewPresenter> implements View.OnClickListener, AddNewContract.addNewView {

    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.btn_save_new_group)
    Button btnSaveNewGroup;
    @Bind(R.id.et_set_group_name)
    EditText mSetName;
    private List<Family.DeviceInfo> mAllDev;
    private boolean isNoGroup;
    private List<Family.familyRule> familyRules;
    private Onhosts.hostInfo mCurrDev;
    /**
     * Free ids in ascending order. A new rule or device always takes the first entry.
     */
    private List<Integer> mCanUseFamliyId = new ArrayList<>();
    private List<Integer> mCanUseUserId = new ArrayList<>();
    private int newFamilyId = 0;
    private int newUserId = 0;
    /**
     * The number of rules when the screen opened. It caps the total at 10 and is not updated after
     * a save.
     */
    private int count = 0;
    private String name = "";
    /**
     * -1 when the intent has no POSITION, which forces the plain new-group path.
     */
    private int position;
    private int curDevId;
    private Family.familyRule beforRule;
    /**
     * Both stay null until a save builds them. setSuccess checks for null because the move path
     * never builds mPendingDev.
     */
    private List<Family.familyRule> mPendingRules;
    private List<Family.DeviceInfo> mPendingDev;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_add_new_group);
        ButterKnife.bind(this);
        initValues();
    }

    private void initValues() {
        mAllDev = mApp.getAllDev();
        familyRules = mApp.getFamilyRules();
        count = familyRules.size();
        tvBarMenu.setVisibility(View.GONE);
        tvTitleName.setText(R.string.group_select_add_new);
        btnSaveNewGroup.setOnClickListener(this);
        ivGrayBack.setOnClickListener(this);
        mCurrDev = mApp.getmCurrDev();
        isNoGroup = getIntent().getBooleanExtra("GROUP_FLAG", false);
        position = getIntent().getIntExtra("POSITION", -1);
        getInfoId();
    }

    public void getInfoId() {
        List<Integer> mAllUserId = new ArrayList<>();
        if (mAllDev.size() > 0) {
            for (Family.DeviceInfo mDevice : mAllDev) {
                int id = mDevice.getId();
                mAllUserId.add(id);
            }
        }

        // Collects every id below 200 that no device uses. For device ids 0, 1 and 3, the list
        // starts 2, 4, 5.
        for (int i = 0; i < 200; i++) {
            if (!mAllUserId.contains(i)) {
                mCanUseUserId.add(i);
            }
        }

        List<Integer> mAllFamilyId = new ArrayList<>();
        if (familyRules.size() > 0) {
            for (Family.familyRule mFamilyRule : familyRules) {
                int id = mFamilyRule.getId();
                mAllFamilyId.add(id);
            }
        }

        // The same scan over rule ids, limited to 0–9. For rule ids 0 and 2, the new rule gets id
        // 1.
        for (int i = 0; i < 10; i++) {
            if (!mAllFamilyId.contains(i)) {
                mCanUseFamliyId.add(i);
            }
        }
    }

    private String shieldChar(String str) {
        // Strips every semicolon from the name.
        if (str.contains(";")) {
            str = str.replaceAll(";", "");
        }
        return str;
    }

    @Override
    protected void initPresenter() {
        presenter = new AddNewPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save_new_group:
                name = mSetName.getText().toString();
                // Checks run in order: the rule count, then that the name has a non-whitespace
                // character. The save dialog shows before the request goes out.
                if (count < 10) {
                    if (hasNonSpace(name)) {
                        showSaveDialog();
                        // The move path runs only when the flag is set and a position was passed;
                        // every other combination creates a new user.
                        if (!isNoGroup || position == -1) {
                            saveNewGroup();
                        } else {
                            saveAndRemove();
                        }
                    } else {
                        CustomToast.ShowCustomToast(R.string.faimly_group_name_rule);
                    }
                } else {
                    CustomToast.ShowCustomToast(R.string.family_acc_max_num);
                }
                break;
            case R.id.iv_gray_back:
                this.finish();
                break;
        }
    }

    private boolean hasNonSpace(String s) {
        // Removes all whitespace, so "  " counts as empty and " a " does not.
        String withoutSpaces = s.replaceAll("\\s", "");
        return withoutSpaces.length() > 0;
    }

    private void saveAndRemove() {
        // position indexes familyRules directly.
        beforRule = familyRules.get(position);
        // Matches the current device by MAC address. If several devices match, the last one wins.
        // If none match, curDevId keeps its previous value, which starts at 0.
        for (Family.DeviceInfo mDevice : mAllDev) {
            if (mCurrDev.getEthaddr().equals(mDevice.getEthaddr())) {
                curDevId = mDevice.getId();
            }
        }

        List<Integer> userIds = new ArrayList<>();
        List<Integer> idList = beforRule.getRefUsrIdList();
        userIds.addAll(idList);

        // The iterator's remove avoids a ConcurrentModificationException. The comparison unboxes
        // each Integer, so it compares values.
        for (Iterator<Integer> ite = userIds.iterator(); ite.hasNext(); ) {
            Integer integer = ite.next();
            if (integer == curDevId) {
                ite.remove();
            }
        }
        // Working on a copy leaves familyRules unchanged until the router confirms. Removing and
        // re-inserting at the same position keeps the rule order while swapping in the updated
        // rule.
        mPendingRules = new ArrayList<>(familyRules);
        mPendingRules.remove(position);
        // The protobuf message cannot be edited in place, so it is rebuilt with every field copied
        // except the user ids, which now exclude the current device.
        Family.familyRule newBefor = Family.familyRule.newBuilder().setId(beforRule.getId())
                .setName(beforRule.getName())
                .setBlock(beforRule.getBlock())
                .setTmGrpEnable(beforRule.getTmGrpEnable())
                .addAllRefTmId(beforRule.getRefTmIdList())
                .addAllRefUsrId(userIds)
                .setRestricted(beforRule.getRestricted())
                .setUrls(beforRule.getUrls())
                .setUrlLimitType(beforRule.getUrlLimitType()).build();
        mPendingRules.add(position,newBefor);
        // get(0) throws if all ten family ids are taken.
        newFamilyId = mCanUseFamliyId.get(0);
        List<Integer> refTmIds = new ArrayList<>();
        Family.familyRule newRule = Family.familyRule.newBuilder().setBlock(false)
                .setId(newFamilyId)
                .setName(name)
                .addAllRefTmId(refTmIds)
                .addRefUsrId(curDevId)
                .setTmGrpEnable(false).build();
        // The new rule holds only the current device and is appended after the existing rules.
        mPendingRules.add(newRule);
        Family.familyGroup familyGroup = Family.familyGroup.newBuilder()
                .setTimestamp(System.currentTimeMillis())
                .addAllFamilyRule(mPendingRules).build();
        presenter.setFamilyGroup(familyGroup);
    }

    private void saveNewGroup() {

        // This path sends two requests: the user group, then the family group. The user group's
        // callbacks do nothing, so only the family group's success calls setSuccess and commits
        // both lists.
        newUserId = mCanUseUserId.get(0);
        Family.DeviceInfo dev = Family.DeviceInfo.newBuilder().setEthaddr(mCurrDev.getEthaddr())
                .setName(mCurrDev.getName())
                .setId(newUserId).build();
        mPendingDev = new ArrayList<>(mAllDev);
        // The new device entry copies the current device's MAC address and name and takes the
        // first free user id.
        mPendingDev.add(dev);
        Family.UserGroup userGroup = Family.UserGroup.newBuilder()
                .addAllDev(mPendingDev)
                .setTimestamp(System.currentTimeMillis())
                .build();
        presenter.setUserGroup(userGroup);

        List<Integer> refTmIds = new ArrayList<>();
        List<Integer> userIds = new ArrayList<>();
        // The new rule references the device id just assigned, tying it to the device added above.
        userIds.add(newUserId);
        newFamilyId = mCanUseFamliyId.get(0);
        Family.familyRule familyRule = Family.familyRule.newBuilder().setBlock(false)
                .setId(newFamilyId)
                .setName(name)
                .addAllRefTmId(refTmIds)
                .addAllRefUsrId(userIds)
                .setTmGrpEnable(false).build();
        mPendingRules = new ArrayList<>(familyRules);
        mPendingRules.add(familyRule);
        Family.familyGroup familyGroup = Family.familyGroup.newBuilder()
                .addAllFamilyRule(mPendingRules)
                .setTimestamp(System.currentTimeMillis())
                .build();
        presenter.setFamilyGroup(familyGroup);
    }

    @OnTextChanged(value = R.id.et_set_group_name, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        // Deletes everything from the index returned by Utils.editTextFilter(32, ...) to the end
        // of the text.
        s.delete(Utils.editTextFilter(32,s.toString()),s.length());
        String content = mSetName.getText().toString();
        String afterFilter = shieldChar(content);
        if (!content.equals(afterFilter)) {
            // setText runs this watcher again. On that pass the text has no semicolons, so this
            // branch is skipped and the call does not recurse again.
            mSetName.setText(afterFilter);
            // Moves the cursor to the end, since setText would otherwise leave it at the start.
            mSetName.setSelection(afterFilter.length());
        }
        boolean isEmpty = TextUtils.isEmpty(afterFilter);
        // Empty text disables the save button. Whitespace-only text still enables it, and onClick
        // then rejects it with hasNonSpace.
        if (isEmpty) {
            btnSaveNewGroup.setEnabled(false);
        } else {
            btnSaveNewGroup.setEnabled(true);
        }

    }

    @Override
    public void setPresenter(AddNewContract.addNewPresenter persenter) {

    }

    @Override
    public void toNextActivity(Class Activity) {
        Intent mIntent = new Intent(mContext, Activity);
        // The next screen receives the current device under the key "INFO".
        mIntent.putExtra("INFO", mCurrDev);
        startActivity(mIntent);
        // Finishing removes this screen, so back navigation does not return to the form.
        this.finish();
    }

    @Override
    public void ErrorHandle(int respcode) {

    }

    @Override
    public void setSuccess() {
        // Commits the pending lists into the loaded lists only after the router accepts the family
        // group.
        if (mPendingRules != null) {
            familyRules.clear();
            familyRules.addAll(mPendingRules);
        }
        if (mPendingDev != null) {
            mAllDev.clear();
            mAllDev.addAll(mPendingDev);
        }
        hideSaveDialog();
        toNextActivity(OneDeviceInfoActivity.class);
    }

    @Override
    public void setFailed(int code) {

    }

    @Override
    public void setUserSuccess() {

    }

    @Override
    public void setUserFailed(int code) {

    }
}
