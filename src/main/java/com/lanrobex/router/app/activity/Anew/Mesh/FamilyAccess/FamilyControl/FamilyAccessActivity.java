/*
 * Lists the family access rules stored on the router and lets the user open a rule, toggle its
 * block flag or start creating a new group. Each onResume shows a loading dialog and asks the
 * presenter for the group. The presenter answers through showFamilyGroup or showGroupError, which
 * switch between the list and the empty layout and hide the dialog. A toggle rebuilds the whole
 * group locally and sends it; on success the presenter reloads the group, which redraws the list.
 * The isClick flag lets only one toggle go out until the next reload or load error.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.FamilyAccess.FamilyControl;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Mesh.Adapter.FamilyAccessAdapter;
import com.lanrobex.router.app.activity.Anew.Mesh.FamilyAccess.ControlDevice.ControlConnectDeviceActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.FamilyAccess.FamilyNewGroupActivity;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Family;

import java.util.ArrayList;
import java.util.List;

public class FamilyAccessActivity extends BaseActivity<FamilyContract.familyPresenter> implements View.OnClickListener, FamilyContract.familyView {

    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;

    @Bind(R.id.btn_family_add_group)
    Button mAddGroup;//新增按钮

    @Bind(R.id.iv_bar_menu)
    ImageView ivBarMenu;//添加

    @Bind(R.id.family_access_empty_layout)
    LinearLayout mEmptyLayout;

    @Bind(R.id.family_access_list)
    RecyclerView mAccessList;
    /**
     * Holds the rules last received from the presenter. It is replaced on every showFamilyGroup
     * and edited in place by submitData.
     */
    private List<Family.familyRule> mFamily;//家长控制数据源
    private FamilyAccessAdapter mAdapter;
    /**
     * Blocks a second toggle while one is pending. A toggle clears it, and showFamilyGroup or
     * showGroupError set it again.
     */
    private boolean isClick = true;
    private Family.familyGroup mGroup;
    private Family.familyRule family;

    @Override
    protected void initPresenter() {
        presenter = new FamilyPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_family_access);
        ButterKnife.bind(this);
        initValues();
    }

    @Override
    protected void onResume() {
        super.onResume();
        showLoadingDialog();
        // Reloading on every resume keeps the list current after returning from any screen started
        // from here.
        presenter.getFamilyGroup();
    }

    private void initValues() {
       tvTitleName.setText(R.string.family_acc_title);
       ivBarMenu.setImageResource(R.mipmap.ic_menu_add);
       ivGrayBack.setOnClickListener(this);
       mAddGroup.setOnClickListener(this);
       ivBarMenu.setOnClickListener(this);
       // The add icon stays hidden until a non-empty group is shown.
       ivBarMenu.setVisibility(View.GONE);
       mAdapter = new FamilyAccessAdapter(mContext,mFamily);
       mAccessList.setLayoutManager(new LinearLayoutManager(mContext));
       mAccessList.setAdapter(mAdapter);
       setListener();
    }

    private void setListener() {

        mAdapter.setRecyclerItemClick(new FamilyAccessAdapter.RecyclerItemClick() {
            @Override
            public void itemClick(View v, int position) {
                // The adapter position is checked against mFamily before use. The chosen rule and
                // its index go to ControlConnectDeviceActivity as extras.
                if (position >= 0 &&  position < mFamily.size()) {
                    Intent intent = new Intent(mContext,ControlConnectDeviceActivity.class);
                    Family.familyRule family = mFamily.get(position);
                    if (family != null) {
                        intent.putExtra("FAMILY_INFO",family);
                        intent.putExtra("POSITION", position);
                        startActivity(intent);
                    }

                }
            }
        });
        mAdapter.setClickListener(new FamilyAccessAdapter.ItemImgClick() {
            @Override
            public void imgClick(boolean b, int position) {
                if (isClick) {
                    submitData(b, position);
                    isClick = false;
                }
            }
        });
    }

    /**
     * Builds a copy of the rule with block set to disability and swaps it into mFamily at the same
     * index. It then sends a group that holds every rule, stamped with the current time. For
     * example, with three rules and position 1, the sent group holds rule 0, the changed rule 1
     * and rule 2, in their original order.
     */
    private void submitData(boolean disability, int position) {
            Family.familyRule rule = mFamily.get(position);
            //使用构造器新建family来填充
            family = rule.toBuilder().setBlock(disability).build();//禁用启用
            mFamily.remove(position);
            mFamily.add(position,family);

            mGroup =  Family.familyGroup.newBuilder().addAllFamilyRule(mFamily).setTimestamp(System.currentTimeMillis()).build();
            presenter.setFamilyGroup(mGroup);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gray_back:
                finish();
                break;
            case R.id.btn_family_add_group:
                toNextActivity(FamilyNewGroupActivity.class);
                break;
            case R.id.iv_bar_menu:
                // The add icon refuses a new group once the adapter already shows 10 or more
                // items, and shows a toast instead.
                boolean maxCount = mAdapter.getItemCount() >= 10;
                if (maxCount) {
                    CustomToast.ShowCustomToast(R.string.family_acc_max_num);
                }else {
                    toNextActivity(FamilyNewGroupActivity.class);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setPresenter(FamilyContract.familyPresenter persenter) {
    }

    @Override
    public void toNextActivity(Class activity) {
        Intent intent = new Intent(mContext,activity);
        startActivity(intent);
    }

    @Override
    public void ErrorHandle(int respcode) {

    }

    @Override
    public void showFamilyGroup(List<Family.familyRule> familyRuleList) {
        isClick = true;//重置操作
        // submitData removes and inserts on this list, so the rules are copied into a new
        // ArrayList instead of keeping the list passed in.
        mFamily = new ArrayList<>();
        mFamily.addAll(familyRuleList);
        // UI updates are skipped once the activity is finishing, because the reply can arrive
        // after the user has left.
        if (!isFinishing()) {
            if (mFamily.size() > 0) {
                mEmptyLayout.setVisibility(View.GONE);
                mAccessList.setVisibility(View.VISIBLE);
                ivBarMenu.setVisibility(View.VISIBLE);
            } else {
                mAccessList.setVisibility(View.GONE);
                ivBarMenu.setVisibility(View.GONE);
                mEmptyLayout.setVisibility(View.VISIBLE);
            }
            mAdapter.upData(mFamily);
            // The application object gets this same list, so later edits made by submitData are
            // visible there too.
            mApp.setFamilyRules(mFamily);
            hideLoadingDialog();
        }
    }

    @Override
    public void showGroupError(int code) {
        isClick = true;
        hideLoadingDialog();
        CustomToast.ShowCustomToast(R.string.mesh_toast_info_error);
    }

    @Override
    public void showSetFailed(int code) {
        // A failed save only shows a toast.
        CustomToast.ShowCustomToast(R.string.mesh_toast_fialed);
    }
}
