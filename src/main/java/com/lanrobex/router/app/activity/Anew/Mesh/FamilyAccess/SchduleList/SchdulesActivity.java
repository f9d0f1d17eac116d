/*
 * Lists the time rules tied to the current family id and opens AddSchduleActivity to add a rule or
 * to pass one along. onCreate picks an initial layout from the id list in the intent. Each
 * onResume then reloads the data. The presenter fetches the family group, getFamilySuccess
 * collects the matching entry's time rule ids and requests those rules, and showTimeRules fills
 * the adapter and switches between the list and empty layouts. mTimeRules is shared by the item
 * click handler and the add limit.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.FamilyAccess.SchduleList;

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
import com.lanrobex.router.app.activity.Anew.Mesh.Adapter.SchduleAdapter;
import com.lanrobex.router.app.activity.Anew.Mesh.FamilyAccess.AddSchdule.AddSchduleActivity;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Family;

import java.util.ArrayList;
import java.util.List;

public class SchdulesActivity extends BaseActivity<SchduleContract.schdulePresenter> implements View.OnClickListener,
        SchduleContract.schduleView {

    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.iv_bar_menu)
    ImageView ivBarMenu;
    @Bind(R.id.schdule_list)
    RecyclerView schduleList;
    @Bind(R.id.schdule_layout)
    LinearLayout schduleLayout;
    @Bind(R.id.btn_schdule_add)
    Button btnSchduleAdd;
    @Bind(R.id.empty_layout)
    LinearLayout emptyLayout;
    private SchduleAdapter mAdapter;
    //时间定义列表
    private List<Family.TimeRule> mTimeRules;
    //时间定义的id
    private List<Integer> timeRuleIds;
    /**
     * Stays -1 until initValues reads it from mApp; getFamilySuccess matches family rules against
     * it.
     */
    private int familyId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_schdules);
        ButterKnife.bind(this);
        // initValues must run before setListener, because setListener registers on the mAdapter
        // that initValues creates.
        initValues();
        setListener();
    }


    private void initValues() {
        familyId = mApp.getFamilyId();
        timeRuleIds = getIntent().getIntegerArrayListExtra("TIME_RULE_LIST");
        // This first layout choice uses only the intent's id count; showTimeRules redoes it once
        // server data arrives.
        if (timeRuleIds.size() > 0) {
            ivBarMenu.setImageResource(R.mipmap.ic_menu_add);
            tvTitleName.setText(R.string.schdule_title);
            schduleLayout.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        } else {
            ivBarMenu.setVisibility(View.GONE);
            tvTitleName.setText(R.string.add_schdule_title);
            schduleLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
        // mTimeRules has not been loaded yet at this point; rows are supplied later through upData
        // in showTimeRules.
        mAdapter = new SchduleAdapter(mTimeRules, mContext);
        schduleList.setLayoutManager(new LinearLayoutManager(mContext));
        schduleList.setAdapter(mAdapter);
    }

    private void setListener() {
        ivBarMenu.setOnClickListener(this);
        ivGrayBack.setOnClickListener(this);
        btnSchduleAdd.setOnClickListener(this);
        mAdapter.setItemClickListener(new SchduleAdapter.ItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                // Ignores clicks until rules are loaded; after that, position indexes mTimeRules,
                // the list last passed to upData.
                if (null == mTimeRules || mTimeRules.size() <= 0) {
                    return;
                }
                Family.TimeRule schduleData = mTimeRules.get(position);
                Intent intent = new Intent(mContext, AddSchduleActivity.class);
                // The chosen TimeRule travels as the TIME_RULE extra, while both add paths send
                // IS_NEW as true instead.
                intent.putExtra("TIME_RULE", schduleData);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initPresenter() {
        presenter = new SchdulePresenter(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The loading dialog is closed by showTimeRules, showError or getFamilyFailed, whichever
        // ends the request chain.
        showLoadingDialog();
        // Runs on every resume, so coming back from AddSchduleActivity reloads the list.
        presenter.getFamilyGroup();

    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_schdule_add:
                Intent intent = new Intent(mContext, AddSchduleActivity.class);
                intent.putExtra("IS_NEW", true);
                startActivity(intent);
                break;
            case R.id.iv_bar_menu:
                // The menu icon enforces a limit of six. With six rules loaded, a toast appears
                // and nothing opens; with five, the add screen opens. A null mTimeRules passes the
                // check.
                if (null != mTimeRules && mTimeRules.size() >= 6) {
                    CustomToast.ShowCustomToast(R.string.add_schdule_max_count);
                    return;
                }
                intent = new Intent(mContext, AddSchduleActivity.class);
                intent.putExtra("IS_NEW", true);
                startActivity(intent);
                break;
            case R.id.iv_gray_back:
                finish();
                break;
            default:
                break;
        }

    }


    @Override
    public void setPresenter(SchduleContract.schdulePresenter persenter) {

    }

    @Override
    public void toNextActivity(Class Activity) {

    }

    @Override
    public void ErrorHandle(int respcode) {

    }

    @Override
    public void showError(int code) {
        hideLoadingDialog();
        CustomToast.ShowCustomToast(R.string.mesh_toast_info_error);
    }

    @Override
    public void getFamilyFailed(int code) {
        hideLoadingDialog();
        CustomToast.ShowCustomToast(R.string.mesh_toast_info_error);
    }

    @Override
    public void getFamilySuccess(List<Family.familyRule> familyRules) {
        // Skips the follow-up request once the activity is finishing.
        if (!isFinishing()) {
            timeRuleIds = new ArrayList<>();
            // Uses the first family rule whose id equals familyId. For example, familyId 3 with
            // entries 1 and 3 takes entry 3's ref ids. With no match, the list stays empty,
            // getTimeGroup keeps no rules and the empty layout appears.
            for (Family.familyRule fr : familyRules) {
                int id = fr.getId();
                if (familyId == id) {
                    timeRuleIds.addAll(fr.getRefTmIdList());
                    break;
                }
            }
            presenter.getTimeGroup(timeRuleIds);
        }
    }

    @Override
    public void showTimeRules(List<Family.TimeRule> timeRules) {
        // Rebuilt before the finishing check, so the click handler and the limit see the latest
        // result even when the views are not updated.
        mTimeRules = new ArrayList<>();
        mTimeRules.addAll(timeRules);
        if (!isFinishing()) {
            if (mTimeRules.size() > 0) {
                ivBarMenu.setImageResource(R.mipmap.ic_menu_add);
                tvTitleName.setText(R.string.schdule_title);
                ivBarMenu.setVisibility(View.VISIBLE);
                schduleLayout.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
            } else {
                ivBarMenu.setVisibility(View.GONE);
                tvTitleName.setText(R.string.add_schdule_title);
                schduleLayout.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
            }
            mAdapter.upData(mTimeRules);
            hideLoadingDialog();
        }
    }

}
